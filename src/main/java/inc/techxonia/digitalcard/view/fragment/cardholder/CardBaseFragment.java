/*
 * Shows the id cards of one category in a list and turns each row action into a screen change or a
 * database change. onCreateView builds the list, the FAB and the empty-state views. Cards then
 * arrive only through observeCards: each emitted list gets its pictures looked up one card at a
 * time, then goes to the adapter or to an empty-state message. Add and edit open
 * AddCardDetailsActivity, and view opens IdCardViewActivty, with the category timestamp as an
 * extra. Delete, favourite and secret go through the two view models that fetchArgumentValue
 * stored, so it must run before any row can be tapped.
 */
package inc.techxonia.digitalcard.view.fragment.cardholder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomMaterialDialog;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.cardholder.AddCardDetailsActivity;
import inc.techxonia.digitalcard.view.activity.cardholder.IdCardViewActivty;
import inc.techxonia.digitalcard.view.adapter.cardholder.CardListAdapter;
import inc.techxonia.digitalcard.viewmodel.IdCardViewModel;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list screen for the id cards of one category. Subclasses pass the category timestamp,
 * view models, FAB visibility and page type through fetchArgumentValue from onCreate, then hand
 * each query's LiveData to observeCards, which feeds its results to setDataToAdapter.
 */
public class CardBaseFragment extends BaseFragment implements View.OnClickListener, CardListAdapter.RowClickListener {

    /**
     * These views exist only after onCreateView. setDataToAdapter reaches them safely because
     * observeCards registers against the fragment's lifecycle, and LiveData delivers values only
     * once that lifecycle is started, which is after the views are made.
     */
    private RecyclerView rvCardList;
    private FloatingActionButton fab;
    private RelativeLayout frameContainer;
    private LinearLayout noAddedLayout;
    private ImageView ivNoData;
    private TextView noDataFound;

    private CardListAdapter cardListAdapter;
    /**
     * Kept from onAttach for the toast, share and snackbar helpers, which run only from row taps
     * while the fragment is attached.
     */
    private Context context;
    /**
     * The category's timestamp. It is the parentId of its cards' pictures and the parent_timestamp
     * extra that every screen opened from here receives.
     */
    private long parentTimeStamp;
    /**
     * Read only once, in onCreateView, so a call to fetchArgumentValue after the view is built
     * does not move the FAB.
     */
    private boolean isFabShow = true;
    /**
     * Chooses the empty-state text. ALL shows the picture and a no-cards message, FAV and any
     * other type show a hint to tap the heart.
     */
    private Constant.PAGE_TYPE pageType = Constant.PAGE_TYPE.ALL;
    private IdCardViewModel idCardViewModel;
    private ImageViewModel imageViewModel;
    /**
     * The LiveData observed at present, kept only so that the next observeCards call can detach
     * it.
     */
    private LiveData<List<IdCardEntity>> observedCards;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_card, container, false);
        rvCardList = view.findViewById(R.id.rv_card_list);
        fab = view.findViewById(R.id.fab);
        frameContainer = view.findViewById(R.id.container);
        noAddedLayout = view.findViewById(R.id.no_added_layout);
        ivNoData = view.findViewById(R.id.iv_no_data);
        noDataFound = view.findViewById(R.id.no_data_found);
        if (isFabShow) {
            fab.show();
        } else {
            fab.hide();
        }
        rvCardList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows. Each setDataToAdapter call replaces its data, and this
        // fragment receives every row callback.
        cardListAdapter = new CardListAdapter(getContext(), new ArrayList<>(), this);
        rvCardList.setAdapter(cardListAdapter);
        // Keeps taps on empty space from reaching views behind the page.
        frameContainer.setOnClickListener(null);
        // onClick checks the view id, so the FAB is the only view whose clicks open the add
        // screen.
        fab.setOnClickListener(this);
        return view;
    }

    /**
     * Must be called from onCreate: onCreateView reads isFabShow and every row action uses the
     * view models.
     */
    void fetchArgumentValue(long parentTimeStamp, IdCardViewModel idCardViewModel, ImageViewModel imageViewModel,
                            boolean isFabShow, Constant.PAGE_TYPE pageType) {
        this.parentTimeStamp = parentTimeStamp;
        this.idCardViewModel = idCardViewModel;
        this.imageViewModel = imageViewModel;
        this.isFabShow = isFabShow;
        this.pageType = pageType;
    }

    /**
     * Shows the cards of the given query from now on; the query observed before is dropped, so an
     * old search does not answer again when the table changes.
     */
    void observeCards(LiveData<List<IdCardEntity>> cards, String searchKeyword) {
        if (observedCards != null) {
            // removeObservers(this) detaches only observers registered with this fragment as
            // owner, which is how observeCards registers them.
            observedCards.removeObservers(this);
        }
        observedCards = cards;
        // The lambda keeps the keyword of this query, so an empty result names the text that
        // produced it. Every emission, including one caused by a later table change, looks the
        // pictures up again.
        cards.observe(this, list -> setDataToAdapter(list, searchKeyword));
    }

    /**
     * Attaches each card's first picture, then shows the rows or an empty-state message chosen by
     * pageType and the search text.
     */
    void setDataToAdapter(List<IdCardEntity> data, String searchKeyword) {
        // A null list is treated as empty, so the empty-state branch below still runs.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Pictures are set before setData, so rows are bound with them. The cost is one getImage
        // query per card on every emission.
        attachImages(data);
        cardListAdapter.setData(data);
        // When there is any row, the empty layout is hidden and its texts are left as they were.
        if (data.size() > 0) {
            noAddedLayout.setVisibility(View.GONE);
            return;
        }
        noAddedLayout.setVisibility(View.VISIBLE);
        // A search takes precedence over the page type. For example, a search for "visa" with no
        // hits hides the picture and formats no_record_found with the id card label and "visa".
        if (searchKeyword != null && !searchKeyword.isEmpty()) {
            ivNoData.setVisibility(View.GONE);
            noDataFound.setText(String.format(getString(R.string.no_record_found), getString(R.string.id_card), searchKeyword));
        } else if (pageType == Constant.PAGE_TYPE.ALL) {
            ivNoData.setVisibility(View.VISIBLE);
            noDataFound.setText(getString(R.string.no_id_card_found));
        } else {
            ivNoData.setVisibility(View.GONE);
            noDataFound.setText(getString(pageType == Constant.PAGE_TYPE.FAV
                    ? R.string.click_heart_to_fav_card : R.string.click_heart_to_sec_card));
        }
    }

    /**
     * A card's pictures are keyed by its category's timestamp (parentId) and its own (childID).
     */
    private void attachImages(List<IdCardEntity> data) {
        for (IdCardEntity idCardEntity : data) {
            // LIMIT 1 keeps only one picture per card. The two keys are the card's parentRowId and
            // its own timestamp.
            ImageEntity imageEntity = imageViewModel.getImage(new SimpleSQLiteQuery(
                    "SELECT * FROM image_table WHERE parentId = ? AND childID = ? LIMIT 1",
                    new Object[]{idCardEntity.getParentRowId(), idCardEntity.getTimeStamp()}));
            // When no picture matches, null is set, so a picture from an earlier emission does not
            // stay on the card.
            idCardEntity.setImage(imageEntity != null ? imageEntity.getImage() : null);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fab) {
            // Passing null is allowed because openAddCardActivity reads the entity only when
            // isEdit is true.
            openAddCardActivity(false, null);
        }
    }

    /**
     * The extras AddCardDetailsActivity reads. A new card gets this category's timestamp and zeros.
     */
    private void openAddCardActivity(boolean isEdit, IdCardEntity idCardEntity) {
        Intent intent = new Intent(getContext(), AddCardDetailsActivity.class);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("parent_timestamp", parentTimeStamp);
        // Both ternaries leave idCardEntity unread for a new card. For an edit they pass the
        // card's row id and its timestamp.
        intent.putExtra("id", isEdit ? idCardEntity.getId() : 0L);
        intent.putExtra("child_timestamp", isEdit ? idCardEntity.getTimeStamp() : 0L);
        startActivity(intent);
    }

    @Override
    public void onDeleteClickListener(IdCardEntity idCardEntity) {
        // Nothing is deleted until the positive button is pressed. The negative button does
        // nothing.
        CustomMaterialDialog customMaterialDialog = new CustomMaterialDialog(getContext(), new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                // The card's pictures go first, then the card.
                imageViewModel.delete(new SimpleSQLiteQuery("DELETE FROM image_table WHERE parentId = ? AND childID = ?",
                        new Object[]{idCardEntity.getParentRowId(), idCardEntity.getTimeStamp()}));
                // The entity passed to delete is the row's object as the adapter holds it.
                idCardViewModel.delete(idCardEntity);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        customMaterialDialog.setButtonProperty(true, Constant.PostiveButtonType.OK, Constant.NegativeButtonType.CANCEL);
        customMaterialDialog.showDialog("Delete", "Are you sure you want to delete this?");
    }

    @Override
    public void onEditClickListener(IdCardEntity idCardEntity) {
        openAddCardActivity(true, idCardEntity);
    }

    @Override
    public void onViewClickListener(IdCardEntity idCardEntity) {
        Intent intent = new Intent(getContext(), IdCardViewActivty.class);
        intent.putExtra("parent_timestamp", parentTimeStamp);
        // Unlike the edit path, only the two timestamps are passed, with no row id.
        intent.putExtra("child_timestamp", idCardEntity.getTimeStamp());
        startActivity(intent);
    }

    @Override
    public void share(IdCardEntity idCardEntity) {
        // Each field becomes a labelled block. For example, holder "Asha" with an empty number
        // gives "<holder label> : Asha", a blank line, then "<number label> : N/A" and a blank
        // line.
        String text = getRespectiveString(getString(R.string.card_holder_name), idCardEntity.getCardHolderName())
                + getRespectiveString(getString(R.string.card_number), idCardEntity.getCardNumber())
                + getRespectiveString(getString(R.string.country), idCardEntity.getCountry())
                + getRespectiveString(getString(R.string.issue_date), idCardEntity.getIssueDate())
                + getRespectiveString(getString(R.string.expiry_date), idCardEntity.getExpiryDate());
        Utils.showToastShort(context, "Share Text Only");
        Utils.shareRecord(text, context);
    }

    @Override
    public void setFavUnFav(IdCardEntity idCardEntity) {
        // The message is read before the flip below. For example, a card that is a favourite shows
        // remove_from_favorite and then becomes not a favourite.
        Utils.showSnackBar(context, frameContainer, getString(idCardEntity.isFavorite()
                ? R.string.remove_from_favorite : R.string.move_to_favorite));
        // The row's own object is changed in place before update writes it, so the adapter's copy
        // agrees even before any new list arrives.
        idCardEntity.setFavorite(!idCardEntity.isFavorite());
        idCardViewModel.update(idCardEntity);
    }

    @Override
    public void setSecret(IdCardEntity idCardEntity) {
        // The same order as for favourites applies: the message reflects the old secret state,
        // then the flag flips and is saved.
        Utils.showSnackBar(context, frameContainer, getString(idCardEntity.isSecret()
                ? R.string.remove_from_secrets : R.string.move_to_secret));
        idCardEntity.setSecret(!idCardEntity.isSecret());
        idCardViewModel.update(idCardEntity);
    }

    /**
     * "Label : value" and a blank line; a missing value reads "N/A".
     */
    private String getRespectiveString(String label, String value) {
        // For example, ("Country", null) gives "Country : N/A\n\n". An empty string is also
        // treated as missing.
        return label + " : " + (value == null || value.isEmpty() ? "N/A" : value) + "\n\n";
    }
}
