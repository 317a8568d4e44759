/*
 * Lets the user add a new ID card or edit an existing one, then writes the card and its pictures
 * through two ViewModels. onCreate reads the edit flag, id and timestamps from the intent. In edit
 * mode it loads the stored card into the fields. The picture fragment reports its current image
 * list through a listener, and the save button hands both the text fields and that list to
 * saveToDataBase. Saving inserts or updates the card row, replaces or adds image rows keyed by
 * parent and child timestamps, and then closes the screen.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.entity.cardholder.IdCardEntity;
import inc.techxonia.digitalcard.utils.LazyDatePicker;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.fragment.AddPictureFragment;
import inc.techxonia.digitalcard.view.model.TempImage;
import inc.techxonia.digitalcard.viewmodel.IdCardViewModel;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;

import java.util.Calendar;
import java.util.List;

public class AddCardDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.et_card_holder_name)
    EditText etCardHolderName;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.et_religions)
    EditText etReligions;
    @BindView(R.id.lp_issued_date)
    LazyDatePicker lpIssuedDate;
    @BindView(R.id.lp_expiry_date)
    LazyDatePicker lpExpiryDate;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Read once in onCreate and used again as the save mode; it defaults to false, so a missing
     * extra means a new card.
     */
    private boolean isEdit;
    private long id;
    /**
     * Parent timestamp written to the card's parent row id and to every image's parentId; together
     * with childTimeStamp it selects which image rows an edit replaces.
     */
    private long parentTimeStamp;
    private long childTimeStamp;
    /**
     * Latest picture list reported by AddPictureFragment; it stays null until the fragment's
     * listener has fired at least once.
     */
    private List<TempImage> tempImageList;
    private ImageViewModel imageViewModel;
    private String finalIssueDate;
    private String finalExpiryDate;
    /**
     * Start as "" and hold the stored date strings in edit mode, so a save keeps the old text when
     * the picker has no date.
     */
    private String issueDate = "";
    private String expiryDate = "";
    private IdCardViewModel idCardViewModel;
    private IdCardEntity idCardEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_card_details);
        ButterKnife.bind(this);
        displayBothAds(true, true);
        setBackPressed();

        /*
          getting edit flag, id and timestamps from previous page
         */
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            id = getIntent().getLongExtra("id", 0);
            parentTimeStamp = getIntent().getLongExtra("parent_timestamp", 0);
            childTimeStamp = getIntent().getLongExtra("child_timestamp", 0);
        }

        // Must run before the edit branch, which queries idCardViewModel.
        initViewModel();
        toolbarTitle.setText(getString(R.string.add_new_card));
        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        // Runs after the intent extras are read, because the fragment's arguments use the two
        // timestamps.
        addPictureFragment();

        if (isEdit) {
            // Loads the card row whose id matches the id extra; with no id extra the id is 0.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM id_card_table WHERE id = " + id);
            idCardEntity = idCardViewModel.getIdCard(query);
            tvSave.setText(getString(R.string.update));
            etCardHolderName.setText(idCardEntity.getCardHolderName());
            etCountry.setText(idCardEntity.getCountry());
            etCardNumber.setText(idCardEntity.getCardNumber());
            // Carries the stored priority forward so that a save without changes writes the same
            // value back.
            priority = idCardEntity.getPriority();
            toolbarTitle.setText(getString(R.string.update_new_card));

            /*
              Setting Issue and expiry date
             */
            issueDate = idCardEntity.getIssueDate();
            // The picker is only filled when the stored text parses to a date, so an empty or
            // unparseable string leaves it blank.
            if (Utils.getDate(issueDate) != null) {
                lpIssuedDate.setDate(Utils.getDate(issueDate));
            }
            expiryDate = idCardEntity.getExpiryDate();
            if (Utils.getDate(expiryDate) != null) {
                lpExpiryDate.setDate(Utils.getDate(expiryDate));
            }
        } else {
            toolbarTitle.setText(getString(R.string.add_new_card));
        }

        /*
         Saving data in table
         */
        tvSave.setOnClickListener(v -> {
            saveToDataBase(isEdit);
        });

        setLazyPicker();

        addPriorityFragment();
    }

    /**
     * LazyDatePicker
     */
    private void setLazyPicker() {
        lpIssuedDate.setDateFormat(LazyDatePicker.DateFormat.MM_DD_YYYY);
        Calendar calStart = Calendar.getInstance();
        calStart.set(Calendar.YEAR, 1900);
        calStart.set(Calendar.MONTH, Calendar.JANUARY);
        calStart.set(Calendar.DAY_OF_MONTH, 1);
        lpIssuedDate.setMinDate(calStart.getTime());
        Calendar calEnd = Calendar.getInstance();
        lpIssuedDate.setMaxDate(calEnd.getTime());

        lpExpiryDate.setDateFormat(LazyDatePicker.DateFormat.MM_DD_YYYY);
        Calendar calStart1 = Calendar.getInstance();
        calStart1.set(Calendar.YEAR, 2018);
        calStart1.set(Calendar.MONTH, Calendar.JANUARY);
        calStart1.set(Calendar.DAY_OF_MONTH, 1);
        lpExpiryDate.setMinDate(calStart1.getTime());
        Calendar calEnd1 = Calendar.getInstance();
        // For example, opened during 2024 the expiry picker allows dates up to the same day and
        // time in 2054.
        calEnd1.add(Calendar.YEAR, 30);
        lpExpiryDate.setMaxDate(calEnd1.getTime());
    }

    /**
     * Initializing ViewModel
     */
    private void initViewModel() {
        idCardViewModel = ViewModelProviders.of(this).get(IdCardViewModel.class);
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
    }

    /**
     * Method to store text data into database
     */
    private void saveToDataBase(boolean isEdit) {
        if (lpIssuedDate.getDate() != null) {
            // The picker's date is stored as text in the "EEE, MMM d, yyyy" pattern, so January 1
            // 2018 becomes "Mon, Jan 1, 2018". If the picker holds no date, the earlier string is
            // kept: "" for a new card, or the stored text when editing.
            finalIssueDate = Utils.getDateInRequiredFormat(lpIssuedDate.getDate(), "EEE, MMM d, yyyy");
        } else {
            finalIssueDate = issueDate;
        }
        if (lpExpiryDate.getDate() != null) {
            finalExpiryDate = Utils.getDateInRequiredFormat(lpExpiryDate.getDate(), "EEE, MMM d, yyyy");
        } else {
            finalExpiryDate = expiryDate;
        }
        if (!isEdit) {
            // This local value shadows the id field. One clock reading serves both as the new
            // card's timestamp and as the childId of each image, and that shared value is what
            // links the pictures to this card.
            long id = System.currentTimeMillis();
            IdCardEntity idCardEntity = new IdCardEntity();
            idCardEntity.setCardHolderName(etCardHolderName.getText().toString());
            idCardEntity.setCardNumber(etCardNumber.getText().toString());
            idCardEntity.setCountry(etCountry.getText().toString());
            idCardEntity.setPriority(priority);
            idCardEntity.setIssueDate(finalIssueDate);
            idCardEntity.setExpiryDate(finalExpiryDate);
            idCardEntity.setParentRowId(parentTimeStamp);
            idCardEntity.setTimeStamp(id);

            long rowId = idCardViewModel.insert(idCardEntity);
            /**
             * Adding images
             */
            if (rowId > 0) {
                if (tempImageList != null) {
                    for (TempImage tempImage : tempImageList) {
                        ImageEntity entity = new ImageEntity();
                        entity.setParentId(parentTimeStamp);
                        entity.setChildId(id);
                        entity.setImage(tempImage.getBlob());
                        imageViewModel.insert(entity);
                    }
                }
                Utils.showToastShort(this, getString(R.string.card_added_sucessfully));
                finish();
            } else {
                Utils.showToastShort(this, "Something Went Wrong");
                finish();
            }
        } else {
            idCardEntity.setCardHolderName(etCardHolderName.getText().toString());
            idCardEntity.setCardNumber(etCardNumber.getText().toString());
            idCardEntity.setCountry(etCountry.getText().toString());
            idCardEntity.setPriority(priority);
            idCardEntity.setIssueDate(finalIssueDate);
            idCardEntity.setExpiryDate(finalExpiryDate);
            idCardEntity.setParentRowId(parentTimeStamp);
            idCardEntity.setTimeStamp(idCardEntity.getTimeStamp());

            /**
             * Removing images
             */
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("DELETE FROM image_table " +
                    "WHERE parentId = " + parentTimeStamp + " AND childID = " + childTimeStamp);
            imageViewModel.delete(query);

            /**
             * Adding images
             */
            if (tempImageList != null) {
                for (TempImage tempImage : tempImageList) {
                    ImageEntity entity = new ImageEntity();
                    entity.setParentId(parentTimeStamp);
                    entity.setChildId(childTimeStamp);
                    entity.setImage(tempImage.getBlob());
                    imageViewModel.insert(entity);
                }
            }

            idCardViewModel.update(idCardEntity);
            Utils.showToastShort(this, getString(R.string.card_updated_sucessfully));
            finish();
        }
    }

    /**
     * Adding fragment
     */
    private void addPictureFragment() {
        AddPictureFragment fragment = new AddPictureFragment();
        if (isEdit) {
            Bundle bundle = new Bundle();
            bundle.putLong("parent_timestamp", parentTimeStamp);
            bundle.putLong("child_timestamp", childTimeStamp);
            fragment.setArguments(bundle);
        }
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.frame_container, fragment);
        trans.commit();

        // Each report replaces the whole list rather than appending to it, so saveToDataBase
        // always sees the fragment's most recent set.
        fragment.setImageManageListener(tempImages -> {
            tempImageList = tempImages;
        });
    }
}
