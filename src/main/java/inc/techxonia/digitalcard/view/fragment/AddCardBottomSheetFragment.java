/*
 * Shows a bottom-sheet dialog for creating a new card category or editing an existing one, with a
 * name field and a one-row horizontal strip of eight selectable icons. onCreateView reads the
 * "isEdit" flag and the "cardEntity" parcel from the arguments, then builds the strip, starts a
 * category query and wires the buttons. A tap on an icon stores its drawable and position in icon
 * and iconPos. Create checks the trimmed name and inserts a new entity or updates the edited one
 * through CardCategoryViewModel, then closes the dialog.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.listener.PushDownListener;
import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.animation.pushdown.PushButtonAnimation;
import inc.techxonia.digitalcard.view.adapter.bottomsheet.CategoryAdapter;
import inc.techxonia.digitalcard.view.model.CategoryIcon;
import inc.techxonia.digitalcard.viewmodel.CardCategoryViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddCardBottomSheetFragment extends BottomSheetDialogFragment implements PushDownListener, CategoryAdapter.OnIconClickListener {
    /**
     * The bound fields are package-visible because the binding class assigns them directly, and
     * they are filled only after ButterKnife.bind in onCreateView.
     */
    @BindView(R.id.cardCategoryInputEditText)
    TextInputEditText cardCategoryEditText;
    @BindView(R.id.cardCategoryInputLayout)
    TextInputLayout cardCategoryInputLayout;
    @BindView(R.id.create)
    TextView create;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.discard)
    TextView discard;

    @BindView(R.id.rv_category_icon)
    RecyclerView rvCategoryIcon;

    private CategoryAdapter categoryAdapter;

    private CardCategoryViewModel cardCategoryViewModel;
    /**
     * Set only in edit mode; stays null when creating, which setDataToAdapter relies on.
     */
    private CardCategoryEntity cardEntity;
    private boolean isEdit;
    private int icon = R.drawable.ic_other_svg;

    /**
     * Lower-cased names from the latest query result. It stays empty until the first result
     * arrives, so a duplicate typed before then is not caught.
     */
    private ArrayList<String> tempCategoryName = new ArrayList<>();
    /**
     * iconPosition is the scroll target, fixed when the dialog opens; iconPos starts equal to it
     * but follows each icon tap and is what gets saved.
     */
    private int iconPosition = 0;
    private int iconPos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.card_category_dialog, container, false);
        ButterKnife.bind(this, rootView);

        // With no arguments the dialog runs in create mode with icon 0 preselected.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("isEdit", false);
            if (isEdit) {
                cardEntity = getArguments().getParcelable("cardEntity");
                iconPosition = iconPos = cardEntity.getCardPosition();
                icon = cardEntity.getCardIcon();
            }
        }

        // Order matters: setDataToAdapter needs the adapter built here, and initViewModel fills
        // the title and text for edit mode.
        setupRecyclerAndAdapter();
        initViewModel();
        setDataToAdapter();
        initButtonListener();

        cardCategoryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the text clears an earlier "empty" or "duplicate" error.
                cardCategoryInputLayout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        return rootView;
    }


    private void initViewModel() {
        cardCategoryViewModel = ViewModelProviders.of(this).get(CardCategoryViewModel.class);

        // In edit mode the query is narrowed to the edited row's id, so tempCategoryName then
        // holds only that row's name; the duplicate check runs only in create mode.
        String where = "";
        if (isEdit) {
            where = where.concat(" where id = " + cardEntity.getId());
        }

        String sqlQuery = "SELECT * FROM card_category_table" + where;


        // The observer is tied to this fragment's lifecycle, and each new result rebuilds the
        // whole list.
        cardCategoryViewModel.getAllCardCategory(new SimpleSQLiteQuery(sqlQuery))
                .observe(this,
                        cardCategoryEntities -> {
                            tempCategoryName = new ArrayList<>();
                            for (CardCategoryEntity entity : cardCategoryEntities) {
                                // Names are lower-cased so the check ignores case: if "Travel" is
                                // stored and the user types " travel", it is trimmed and
                                // lower-cased to "travel" and rejected.
                                tempCategoryName.add(entity.getCategoryName().toLowerCase());
                            }
                        });


        if (isEdit) {
            title.setText(getString(R.string.edit_category));
            cardCategoryEditText.setText(cardEntity.getCategoryName());
        }
    }

    private void initButtonListener() {
        PushButtonAnimation.setPushButtonAnimationWithListener(create,this);
        PushButtonAnimation.setPushButtonAnimationWithListener(discard,this);
    }

    private void setDataToAdapter() {
        List<CategoryIcon> categoryIcons = new ArrayList<>();
        // The first argument runs 0 to 7 in list order and is the value saved as iconPos and later
        // used as the scroll target.
        categoryIcons.add(new CategoryIcon(0, R.drawable.ic_other_svg, true));
        categoryIcons.add(new CategoryIcon(1, R.drawable.ic_passport_svg, false));
        categoryIcons.add(new CategoryIcon(2, R.drawable.ic_shopping_svg, false));
        categoryIcons.add(new CategoryIcon(3, R.drawable.ic_driving_svg, false));
        categoryIcons.add(new CategoryIcon(4, R.drawable.ic_business_card, false));
        categoryIcons.add(new CategoryIcon(5, R.drawable.ic_rcbook_svg, false));
        categoryIcons.add(new CategoryIcon(6, R.drawable.ic_office_svg, false));
        categoryIcons.add(new CategoryIcon(7, R.drawable.ic_transport_svg, false));

        // In edit mode the selection moves to the icon whose drawable id equals the stored one; if
        // none matches, no icon stays selected.
        if (cardEntity != null) {
            for (CategoryIcon categoryIcon : categoryIcons) {
                if (categoryIcon.getIcon() == cardEntity.getCardIcon()) {
                    categoryIcon.setSelect(true);
                } else {
                    categoryIcon.setSelect(false);
                }
            }
        }

        categoryAdapter.setIcon(categoryIcons);

        // The scroll is posted 100 ms after the icons are handed to the adapter rather than run at
        // once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                rvCategoryIcon.smoothScrollToPosition(iconPosition);
            }
        }, 100);

    }

    private void setupRecyclerAndAdapter() {
        StaggeredGridLayoutManager horizontalLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rvCategoryIcon.setLayoutManager(horizontalLayoutManager);
        // Starts with an empty list; setDataToAdapter supplies the icons.
        categoryAdapter = new CategoryAdapter(getContext(), new ArrayList<>(), this);
        rvCategoryIcon.setAdapter(categoryAdapter);
    }

    @Override
    public void pushDownClickListener(View view) {
        switch (view.getId()) {
            case R.id.discard:
                getDialog().dismiss();
                break;
            case R.id.create:
                // Input is trimmed, so a name made only of spaces becomes empty and shows the
                // error.
                String categoryName = cardCategoryEditText.getText().toString().trim();
                if (categoryName.isEmpty()) {
                    cardCategoryInputLayout.setError(getString(R.string.please_enter_category));
                } else {
                    if (!isEdit) {
                        boolean isExist = false;

                        if (tempCategoryName.contains(categoryName.toLowerCase())) {
                            isExist = true;
                        }
                        if (isExist) {
                            cardCategoryInputLayout.setError(getString(R.string.already_in_category_list));
                        } else {
                            // A new category is stamped with the current time in milliseconds and
                            // medium priority.
                            CardCategoryEntity cardCategoryEntity = new CardCategoryEntity(
                                    icon, iconPos,
                                    categoryName,
                                    System.currentTimeMillis(),
                                    Constant.PriorityType.MEDIUM.getValue());

                            cardCategoryViewModel.insert(cardCategoryEntity);
                            getDialog().dismiss();
                        }
                    } else {
                        // In edit mode there is no duplicate check; the parcelled entity is
                        // changed in place and passed to update, keeping its id.
                        cardEntity.setCategoryName(categoryName);
                        cardEntity.setCardIcon(icon);
                        cardEntity.setCardPosition(iconPos);
                        cardCategoryViewModel.update(cardEntity);
                        getDialog().dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void onCategoryIcon(CategoryIcon categoryIcon) {
        // Only the choice is recorded here; nothing is saved until Create is pressed.
        icon = categoryIcon.getIcon();
        iconPos = categoryIcon.getPosition();
    }

}
