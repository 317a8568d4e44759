/*
 * Lists the saved card categories from card_category_table, filtered by search text and sorted by
 * an order read from shared preferences. onCreate binds the views and builds the adapter with an
 * empty list, then runs a first query. Each query is a raw SQL LiveData whose results pass through
 * setUpDataToAdapter, which attaches each category's id card count and switches the empty-state
 * layout. Row callbacks open the bottom sheet to add or edit, delete a category together with its
 * images and id cards after confirmation, or open the category's dashboard. A successful return
 * from the dashboard reruns the unfiltered query.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.base.activity.ObservableValue;
import inc.techxonia.digitalcard.base.listener.PushDownListener;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;
import inc.techxonia.digitalcard.model.entity.cardholder.CardCategoryEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomMaterialDialog;
import inc.techxonia.digitalcard.utils.animation.pushdown.PushButtonAnimation;
import inc.techxonia.digitalcard.view.adapter.cardholder.CardCategoryAdapter;
import inc.techxonia.digitalcard.view.fragment.AddCardBottomSheetFragment;
import inc.techxonia.digitalcard.viewmodel.CardCategoryViewModel;
import inc.techxonia.digitalcard.viewmodel.IdCardViewModel;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

import java.util.ArrayList;
import java.util.List;

public class CardTypeActivity extends BaseActivity implements PushDownListener,
        CardCategoryAdapter.RowClickListener, View.OnClickListener{

    @BindView(R.id.rc_card_category)
    RecyclerView rcCardCategory;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.no_added_layout)
    LinearLayout noAddedLayout;
    @BindView(R.id.no_data_found)
    TextView noDataFound;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    private CardCategoryViewModel cardCategoryViewModel;
    private IdCardViewModel idCardViewModel;
    private CardCategoryAdapter cardCategoryAdapter;
    /**
     * The LiveData currently observed, kept so the next searchQuery call can detach its observers
     * before observing a new one.
     */
    private LiveData<List<CardCategoryEntity>> categories;
    private ImageViewModel imageViewModel;
    private SharedPreferenceManager sharedPreferenceManager;
    /**
     * Prefix for the preference keys, giving "CardTypeActivity_SORT" and "CardTypeActivity_ORDER"
     * as read in searchQuery.
     */
    private String TAG = "CardTypeActivity_";
    /**
     * Column names of card_category_table, used as ORDER BY values and in the LIKE filter.
     */
    private String NAME = "name";
    private String DATE = "date";
    private String PRIORITY = "priority";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAnimation();
        setContentView(R.layout.activity_card_type);
        // Views must be bound here, before the fab and RecyclerView are used in the lines below.
        ButterKnife.bind(this);
        displayBothAds(false,true);
        // Must be set before initViewModel and observeButtonClick, because searchQuery reads the
        // sort keys from it.
        sharedPreferenceManager = SharedPreferenceManager.getInstance(CardTypeActivity.this);
        PushButtonAnimation.setPushButtonAnimationWithListener(fab,this);
        setupRecyclerAndAdapter();
        // Runs after setupRecyclerAndAdapter, because the query results are written into
        // cardCategoryAdapter.
        initViewModel();
        setBackPressed();
        observeButtonClick();
        searchQueryListener("");

    }

    /**
     * Whenever the ObservableValue notifies, the observer reruns searchQuery with its current
     * search text, which rereads the sort preferences.
     */
    private void observeButtonClick() {
        ObservableValue observableValue = new ObservableValue();
        observableValue.addObserver((o, arg) -> {
            String searchText = observableValue.getSearchQuery();
            searchQuery(searchText);
        });
        sortByButtonListener(TAG,sharedPreferenceManager,observableValue,false);
    }

    private void setupRecyclerAndAdapter() {
        cardCategoryAdapter = new CardCategoryAdapter(CardTypeActivity.this,
                new ArrayList<>(),this);
        rcCardCategory.setLayoutManager(new LinearLayoutManager(CardTypeActivity.this));
        rcCardCategory.setAdapter(cardCategoryAdapter);
    }

    private void initViewModel() {
        cardCategoryViewModel = ViewModelProviders.of(CardTypeActivity.this).get(CardCategoryViewModel.class);
        imageViewModel = ViewModelProviders.of(CardTypeActivity.this).get(ImageViewModel.class);
        idCardViewModel = ViewModelProviders.of(CardTypeActivity.this).get(IdCardViewModel.class);
        searchQuery("");
    }

    /**
     * Example: with no stored preferences, orderBy is "date" and there is no search, so the SQL is
     * "SELECT * FROM card_category_table ORDER BY date" followed by the ASC value. With order
     * "name" and search "vis", it becomes "... WHERE name LIKE ? ORDER BY name COLLATE NOCASE",
     * with the bind argument "%vis%".
     */
    private void searchQuery(String searchQuery) {
        String sortType = sharedPreferenceManager.getString(TAG + "SORT",
                Constant.SORTTYPE.ASC.getValue());
        String orderBy = sharedPreferenceManager.getString(TAG + "ORDER",
                DATE);
        if(orderBy.equals(NAME)){
            // Makes ordering by name ignore letter case.
            orderBy = orderBy.concat(" COLLATE NOCASE");
        }
        // A null or empty search gives no WHERE clause and null bind arguments.
        boolean hasSearch = searchQuery != null && (!searchQuery.isEmpty()
                || !searchQuery.equals(""));
        // The search text is passed as a bind argument, not spliced into the SQL
        String whereClause = hasSearch ? " WHERE " + NAME + " LIKE ? " : " ";
        Object[] bindArgs = hasSearch ? new Object[]{"%" + searchQuery + "%"} : null;
        SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT * FROM card_category_table"
                + whereClause + "ORDER BY " + orderBy + " " + sortType, bindArgs);
        // Registers an observer tied to this activity's lifecycle, in place of the previous query's,
        // so an old search does not answer again when the table changes. Each result goes to
        // setUpDataToAdapter with the search text that produced it.
        if (categories != null) categories.removeObservers(CardTypeActivity.this);
        categories = cardCategoryViewModel.getAllCardCategory(sqLiteQuery);
        categories.observe(CardTypeActivity.this,
                cardCategoryEntities -> setUpDataToAdapter(cardCategoryEntities,searchQuery));

    }

    /**
     * Each category's timestamp is the key its id cards store in parentRowId, so one COUNT query
     * per category fills the count shown on the row.
     */
    private void setUpDataToAdapter(List<CardCategoryEntity> cardCategoryEntities,String search) {
        for(CardCategoryEntity cardCategoryEntity : cardCategoryEntities){
            SimpleSQLiteQuery sqLiteQuery = new SimpleSQLiteQuery("SELECT COUNT(id) " +
                    " FROM id_card_table Where parentRowId = "+cardCategoryEntity.getTimeStamp());
            cardCategoryEntity.setCount(idCardViewModel.getCount(sqLiteQuery));
        }
        if(cardCategoryEntities != null)
            cardCategoryAdapter.setData(cardCategoryEntities);
        // An empty result shows the empty-state layout with its image and the generic "no
        // category" text.
        if(cardCategoryEntities != null && cardCategoryEntities.size() > 0){
            noAddedLayout.setVisibility(View.GONE);
        }else {
            noAddedLayout.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.VISIBLE);
            noDataFound.setText(getString(R.string.no_category_found));
            // This search is the text captured when the query was built. When it is non-empty, the
            // image is hidden and the message names the card category and the search text.
            if(search != null && !search.isEmpty()){
                ivNoData.setVisibility(View.GONE);
                String error = String.format(getString(R.string.no_record_found),
                        getString(R.string.card_category),search);
                noDataFound.setText(error);
            }
        }
    }

    @Override
    public void pushDownClickListener(View view) {
        // Only the fab is registered with this listener, and it opens the sheet in add mode with
        // no entity.
        if (view.getId() == R.id.fab) {
            openBottomSheetDialog(false, null);
        }
    }

    /**
     * The sheet reads "isEdit" and, only when editing, the category as "cardEntity".
     */
    private void openBottomSheetDialog(boolean edit,CardCategoryEntity cardCategoryEntity) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit",edit);
        if(cardCategoryEntity != null)
            bundle.putParcelable("cardEntity",cardCategoryEntity);
        AddCardBottomSheetFragment addCardBottomSheetFragment = new AddCardBottomSheetFragment();
        addCardBottomSheetFragment.setArguments(bundle);
        addCardBottomSheetFragment.show(getSupportFragmentManager(),
                addCardBottomSheetFragment.getTag());

    }

    /**
     * On confirmation, deletes in this order: images whose parentId is the category timestamp,
     * then id cards whose parentRowId is that timestamp, then the category row. Cancel does
     * nothing.
     */
    @Override
    public void onDeleteClickListener(CardCategoryEntity category) {
        CustomMaterialDialog materialDialog = new CustomMaterialDialog(
                CardTypeActivity.this, new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                SimpleSQLiteQuery deleteImagesQuery = new SimpleSQLiteQuery("DELETE FROM image_table" +
                        " WHERE parentId = "+category.getTimeStamp());
                imageViewModel.delete(deleteImagesQuery);
                SimpleSQLiteQuery deleteIdCardsQuery = new SimpleSQLiteQuery("DELETE FROM id_card_table" +
                        " WHERE parentRowId = "+category.getTimeStamp());
                idCardViewModel.deleteWithRawQuery(deleteIdCardsQuery);
                cardCategoryViewModel.delete(category);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        materialDialog.setButtonProperty(true, Constant.PostiveButtonType.OK, Constant.NegativeButtonType.CANCEL);
        materialDialog.showDialog("Delete", "Are you sure you want to delete this?");
    }

    @Override
    public void onEditClickListener(CardCategoryEntity category) {
        openBottomSheetDialog(true,category);
    }

    /**
     * Passes the category id, name and timestamp. Request code 1212 is the one checked in
     * onActivityResult.
     */
    @Override
    public void onViewClickListener(CardCategoryEntity category) {
        Intent intent = new Intent(CardTypeActivity.this, CardHolderDashboardActivity.class);
        intent.putExtra("id",category.getId());
        intent.putExtra("name",category.getCategoryName());
        intent.putExtra("parent_timestamp",category.getTimeStamp());
        startActivityForResult(intent,1212);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the dashboard triggers a refresh, and it queries with an empty
        // search.
        if(requestCode == 1212 && resultCode == RESULT_OK){
            searchQuery("");
        }
    }
}
