/*
 * Bottom sheet where the user picks a card category (debit, credit or unknown) by tapping one of
 * three image checkboxes. Each tap redraws all three boxes so only the chosen one shows a check,
 * and reports the category number at once through CardCategoryListener. The OK text only dismisses
 * the sheet. In edit mode, the category passed in the arguments is drawn and reported when the
 * view is created. setCategoryListener must be called before any tap, and before the view is
 * created in edit mode, since the listener is called without a null check.
 */
package inc.techxonia.digitalcard.view.fragment.debitcredit.bottemsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.Constant;

public class CardCategoryBottomSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.debit_card_checkbox)
    ImageView debitCardCheckbox;
    @BindView(R.id.credit_card_checkbox)
    ImageView creditCardCheckbox;
    @BindView(R.id.unknown_card_checkbox)
    ImageView unknownCardCheckbox;
    @BindView(R.id.ok)
    TextView ok;
    private CardCategoryListener cardCategoryListener;
    /**
     * Holds only the starting category from the arguments; taps pass their value straight to
     * setSelectedCategory and never update this field.
     */
    private int selectCardCategory = Constant.DEBIT_CREDIT_CATEGORY.UNKNOWN.getValue();
    private boolean isEdit = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debit_credit_card_category, container, false);
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            selectCardCategory = getArguments().getInt("selectCardCategory", Constant.DEBIT_CREDIT_CATEGORY.UNKNOWN.getValue());
            isEdit = getArguments().getBoolean("isEdit", false);
        }
        // Outside edit mode no box is redrawn and nothing is reported until the first tap.
        if (isEdit)
        setSelectedCategory(selectCardCategory);
        ok.setOnClickListener((button) -> dismiss());
        return view;
    }

    private void setSelectedCategory(int selectCardCategory) {
        // All three boxes are reset first, so a new choice clears the previous check.
        debitCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        creditCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        unknownCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_unchecked, null));
        // The cases use the numbers 1 to 3 directly. Any other value, such as 0, matches no case
        // and leaves all three boxes unchecked, but it is still reported to the listener.
        switch (selectCardCategory){
            case 1: //Debit
                debitCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 2: //Credit
                creditCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
            case 3: //Unknown
                unknownCardCheckbox.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_check, null));
                break;
        }
        cardCategoryListener.onCategoryClick(selectCardCategory);
    }

    @OnClick({R.id.credit_card_checkbox, R.id.debit_card_checkbox, R.id.unknown_card_checkbox})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.credit_card_checkbox:
                setSelectedCategory(Constant.DEBIT_CREDIT_CATEGORY.CREDIT.getValue());
                break;
            case R.id.debit_card_checkbox:
                setSelectedCategory(Constant.DEBIT_CREDIT_CATEGORY.DEBIT.getValue());
                break;
            case R.id.unknown_card_checkbox:
                setSelectedCategory(Constant.DEBIT_CREDIT_CATEGORY.UNKNOWN.getValue());
                break;
        }
    }

    public void setCategoryListener(CardCategoryListener cardCategoryListener) {
        this.cardCategoryListener = cardCategoryListener;
    }

    public interface CardCategoryListener {
        void onCategoryClick(int selectedCategory);
    }
}
