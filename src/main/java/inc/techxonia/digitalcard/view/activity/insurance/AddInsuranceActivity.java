/*
 * Shows a form for adding a new insurance card or editing a stored one, chosen by the "isEdit"
 * intent extra. onCreate binds the views, gets the view models, sets the date ranges and reads the
 * extras, then calls fetchDataFromDatabase. That method either fills the form from the stored row
 * or just sets the add title, and in both cases attaches the picture fragment. The insurance type
 * decides whether the life form, the vehicle form or neither is visible. Images picked in the
 * fragment come back through a listener into tempImageList, and the save button runs
 * saveToDataBase, which writes the card and its image rows and then closes the screen.
 */
package inc.techxonia.digitalcard.view.activity.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.activity.BaseActivity;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.LazyDatePicker;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.utils.customtext.RegularEditText;
import inc.techxonia.digitalcard.utils.customtext.RegularTextView;
import inc.techxonia.digitalcard.view.fragment.AddPictureFragment;
import inc.techxonia.digitalcard.view.model.TempImage;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;
import inc.techxonia.digitalcard.viewmodel.InsuranceViewModel;

import java.util.Calendar;
import java.util.List;

public class AddInsuranceActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set to null again by the
     * binding's unbind, so they can only be used between those two calls.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.et_card_nick_name)
    RegularEditText etCardNickName;
    @BindView(R.id.et_insurance_provider)
    RegularEditText etInsuranceProvider;
    @BindView(R.id.lp_issued_date)
    LazyDatePicker lpIssuedDate;
    @BindView(R.id.lp_expiry_date)
    LazyDatePicker lpExpiryDate;
    @BindView(R.id.et_policy_number)
    RegularEditText etPolicyNumber;
    @BindView(R.id.et_vehicle_number)
    RegularEditText etVehicleNumber;
    @BindView(R.id.et_vehicle_manufacture)
    RegularEditText etVehicleManufacture;
    @BindView(R.id.et_vehicle_model)
    RegularEditText etVehicleModel;
    @BindView(R.id.et_vehicle_manufacture_date)
    RegularEditText etVehicleManufactureDate;
    @BindView(R.id.vehicle_input_form)
    LinearLayout vehicleInputForm;
    @BindView(R.id.et_group_id)
    RegularEditText etGroupId;
    @BindView(R.id.et_plan_code)
    RegularEditText etPlanCode;
    @BindView(R.id.life_input_form)
    LinearLayout lifeInputForm;
    @BindView(R.id.et_phone_number)
    RegularEditText etPhoneNumber;
    @BindView(R.id.et_fax_number)
    RegularEditText etFaxNumber;
    @BindView(R.id.et_email_address)
    RegularEditText etEmailAddress;
    @BindView(R.id.et_website_url)
    RegularEditText etWebsiteUrl;
    @BindView(R.id.tv_save)
    RegularTextView tvSave;

    /**
     * In edit mode these two values tie image rows to this card. They come from the intent, are
     * passed to the picture fragment, and select which image rows are deleted and rewritten on
     * update. They stay 0 when the extras are absent.
     */
    private long parentTimeStamp;
    private long childTimeStamp;
    /**
     * This default holds only when there is no intent, because onCreate replaces it with the
     * "InsuranceType" extra whenever getIntent() is non-null.
     */
    private String insuranceType = Constant.INSURANCE_TYPE.VEHICLE.getValue();
    private boolean isEdit;
    /**
     * Row id of the card being edited, used in the SELECT in fetchDataFromDatabase. It defaults to
     * 0.
     */
    private long id;
    private InsuranceViewModel insuranceViewModel;
    /**
     * Loaded only in edit mode. The update branch of saveToDataBase changes this same object, so
     * it must have been loaded whenever isEdit is true.
     */
    private InsuranceEntity insuranceEntity;
    /**
     * These hold the stored date strings. When a picker has no date at save time, the stored
     * string is written back unchanged. For a new card they stay empty.
     */
    private String issueDate = "";
    private String expiryDate = "";
    private String finalIssueDate;
    private String finalExpiryDate;
    private ImageViewModel imageViewModel;
    /**
     * Replaced as a whole each time the picture fragment reports a list. While it is null, saving
     * inserts no image rows.
     */
    private List<TempImage> tempImageList;

    /**
     * The order of steps matters. Views must be bound before any of them is touched, and the view
     * models must exist before fetchDataFromDatabase queries one. The extras must be read before
     * fetchDataFromDatabase, because it uses isEdit, id and the timestamps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_insurance);
        ButterKnife.bind(this);
        setBackPressed();
        displayBothAds(true, true);
        initViewModel();
        setLazyPicker();
        // fetchDataFromDatabase later replaces this title in both of its branches.
        toolbarTitle.setText(getString(R.string.add_new_card));
        toolbarTitle.setVisibility(View.VISIBLE);
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("isEdit", false);
            id = getIntent().getLongExtra("id", 0);
            parentTimeStamp = getIntent().getLongExtra("parent_timestamp", 0);
            childTimeStamp = getIntent().getLongExtra("child_timestamp", 0);
            insuranceType = getIntent().getStringExtra("InsuranceType");
        }
        fetchDataFromDatabase(isEdit);
        // Any other type value hits the default case and leaves both forms as the layout defines
        // them.
        switch (insuranceType) {
            case "LIFE":
                lifeInputForm.setVisibility(View.VISIBLE);
                vehicleInputForm.setVisibility(View.GONE);
                break;
            case "VEHICLE":
                lifeInputForm.setVisibility(View.GONE);
                vehicleInputForm.setVisibility(View.VISIBLE);
                break;
            case "OTHER":
                lifeInputForm.setVisibility(View.GONE);
                vehicleInputForm.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The lambda reads the isEdit field when the button is tapped, so the save mode is the one
        // chosen in onCreate.
        tvSave.setOnClickListener(v -> saveToDataBase(isEdit));
    }

    /**
     * ViewModelProviders.of(this) scopes both view models to this activity, so the same instances
     * are returned across configuration changes.
     */
    private void initViewModel() {
        insuranceViewModel = ViewModelProviders.of(this).get(InsuranceViewModel.class);
        imageViewModel = ViewModelProviders.of(this).get(ImageViewModel.class);
    }


    /**
     * Issued date may run from 1 Jan 1900 to now; expiry from 1 Jan 2018 to 80 years ahead.
     * set() changes only the date, so the current time of day is kept.
     */
    private void setLazyPicker() {
        lpIssuedDate.setDateFormat(LazyDatePicker.DateFormat.MM_DD_YYYY);
        Calendar minIssuedCal = Calendar.getInstance();
        minIssuedCal.set(1900, Calendar.JANUARY, 1);
        lpIssuedDate.setMinDate(minIssuedCal.getTime());
        Calendar maxIssuedCal = Calendar.getInstance();
        // The upper bound is the moment this runs, so no issued date later than the time the
        // screen opened can be picked.
        lpIssuedDate.setMaxDate(maxIssuedCal.getTime());

        lpExpiryDate.setDateFormat(LazyDatePicker.DateFormat.MM_DD_YYYY);
        Calendar minExpiryCal = Calendar.getInstance();
        minExpiryCal.set(2018, Calendar.JANUARY, 1);
        lpExpiryDate.setMinDate(minExpiryCal.getTime());
        Calendar maxExpiryCal = Calendar.getInstance();
        // The bound is the current year plus 80 on today's month and day.
        maxExpiryCal.add(Calendar.YEAR, 80);
        lpExpiryDate.setMaxDate(maxExpiryCal.getTime());
    }

    /**
     * In edit mode this fetches the row through the view model and copies every column into the
     * form, including fields of the form that is hidden. It keeps the raw date strings as
     * fallbacks. In both modes it ends by attaching the fragments.
     */
    private void fetchDataFromDatabase(boolean isEdit) {
        if (isEdit) {
            // The numeric id is written straight into the SQL, so the result is at most the single
            // row with that primary id.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM insurance_table WHERE id = " + id);
            insuranceEntity = insuranceViewModel.getInsuranceOfSpecificPosition(query);
            tvSave.setText(getString(R.string.update));
            toolbarTitle.setText(getString(R.string.update_insurance));
            etCardNickName.setText(insuranceEntity.getCardNickName());
            etInsuranceProvider.setText(insuranceEntity.getInsuranceProvider());
            priority = insuranceEntity.getPriority();
            issueDate = insuranceEntity.getEffectiveDate();
            // A null from Utils.getDate leaves the picker empty. The raw string in issueDate is
            // then what saveToDataBase writes back.
            if (Utils.getDate(issueDate) != null)
                lpIssuedDate.setDate(Utils.getDate(issueDate));
            expiryDate = insuranceEntity.getExpiryDate();
            if (Utils.getDate(expiryDate) != null)
                lpExpiryDate.setDate(Utils.getDate(expiryDate));
            etPolicyNumber.setText(insuranceEntity.getPolicyNumber());
            etVehicleNumber.setText(insuranceEntity.getVehicleNumber());
            etVehicleManufacture.setText(insuranceEntity.getVehicleMake());
            etVehicleModel.setText(insuranceEntity.getVehicleModel());
            etVehicleManufactureDate.setText(insuranceEntity.getVehicleYear());
            etGroupId.setText(insuranceEntity.getGroupId());
            etPlanCode.setText(insuranceEntity.getPlanCode());
            etPhoneNumber.setText(insuranceEntity.getPhoneNumber());
            etFaxNumber.setText(insuranceEntity.getFaxNumber());
            etEmailAddress.setText(insuranceEntity.getEmailAddress());
            etWebsiteUrl.setText(insuranceEntity.getWebsiteUrl());

        } else {
            toolbarTitle.setText(getString(R.string.add_new_insurance));
        }
        // This must run after the extras are read, because the fragment's arguments depend on
        // isEdit and the two timestamps.
        addPictureFragment();
        addPriorityFragment();
    }

    /**
     * Each date comes from its picker when one was picked, formatted as weekday, short month, day
     * and year, for example "Mon, Mar 4, 2024". Otherwise the string loaded at edit time is used,
     * which is empty for a new card. The method then inserts or updates and always finishes the
     * activity.
     */
    private void saveToDataBase(boolean isEdit) {
        if (lpIssuedDate.getDate() != null) {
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
            // One timestamp serves both as the card's timestamp and as the parent and child id of
            // every new image row. This is what links the images to the card.
            long currentTime = System.currentTimeMillis();
            InsuranceEntity insuranceEntity = new InsuranceEntity();
            insuranceEntity.setCardNickName(etCardNickName.getText().toString().trim());
            insuranceEntity.setInsuranceProvider(etInsuranceProvider.getText().toString().trim());
            insuranceEntity.setEffectiveDate(finalIssueDate);
            insuranceEntity.setExpiryDate(finalExpiryDate);
            insuranceEntity.setPolicyNumber(etPolicyNumber.getText().toString().trim());
            insuranceEntity.setVehicleNumber(etVehicleNumber.getText().toString().trim());
            insuranceEntity.setVehicleMake(etVehicleManufacture.getText().toString().trim());
            insuranceEntity.setVehicleModel(etVehicleModel.getText().toString().trim());
            insuranceEntity.setVehicleYear(etVehicleManufactureDate.getText().toString().trim());
            insuranceEntity.setGroupId(etGroupId.getText().toString().trim());
            insuranceEntity.setPlanCode(etPlanCode.getText().toString().trim());
            insuranceEntity.setPhoneNumber(etPhoneNumber.getText().toString().trim());
            insuranceEntity.setFaxNumber(etFaxNumber.getText().toString().trim());
            insuranceEntity.setEmailAddress(etEmailAddress.getText().toString().trim());
            insuranceEntity.setWebsiteUrl(etWebsiteUrl.getText().toString().trim());
            insuranceEntity.setTimeStamp(currentTime);
            insuranceEntity.setPriority(priority);
            insuranceEntity.setInsuranceType(insuranceType);
            // A returned id above 0 counts as success. Image rows are written only in that case,
            // and both outcomes close the screen.
            long id = insuranceViewModel.insert(insuranceEntity);
            if (id > 0) {
                if (tempImageList != null) {
                    for (TempImage tempImage : tempImageList) {
                        ImageEntity imageEntity = new ImageEntity();
                        imageEntity.setParentId(currentTime);
                        imageEntity.setChildId(currentTime);
                        imageEntity.setImage(tempImage.getBlob());
                        imageViewModel.insert(imageEntity);
                    }
                }

                Utils.showToastShort(this, getString(R.string.insurance_added_sucessfully));
                this.finish();
            } else {
                Utils.showToastShort(this, "Something Went Wrong");
                this.finish();

            }
        } else {
            // The loaded entity is modified in place so that its id stays set for the update. Its
            // timestamp is written back unchanged.
            insuranceEntity.setCardNickName(etCardNickName.getText().toString().trim());
            insuranceEntity.setInsuranceProvider(etInsuranceProvider.getText().toString().trim());
            insuranceEntity.setEffectiveDate(finalIssueDate);
            insuranceEntity.setExpiryDate(finalExpiryDate);
            insuranceEntity.setPolicyNumber(etPolicyNumber.getText().toString().trim());
            insuranceEntity.setVehicleNumber(etVehicleNumber.getText().toString().trim());
            insuranceEntity.setVehicleMake(etVehicleManufacture.getText().toString().trim());
            insuranceEntity.setVehicleModel(etVehicleModel.getText().toString().trim());
            insuranceEntity.setVehicleYear(etVehicleManufactureDate.getText().toString().trim());
            insuranceEntity.setGroupId(etGroupId.getText().toString().trim());
            insuranceEntity.setPlanCode(etPlanCode.getText().toString().trim());
            insuranceEntity.setPhoneNumber(etPhoneNumber.getText().toString().trim());
            insuranceEntity.setFaxNumber(etFaxNumber.getText().toString().trim());
            insuranceEntity.setEmailAddress(etEmailAddress.getText().toString().trim());
            insuranceEntity.setWebsiteUrl(etWebsiteUrl.getText().toString().trim());
            insuranceEntity.setTimeStamp(insuranceEntity.getTimeStamp());
            insuranceEntity.setPriority(priority);
            insuranceEntity.setInsuranceType(insuranceType);
            // All image rows for this card are deleted before the current list is inserted, so the
            // stored images are replaced as a whole. Doing the delete after the inserts would
            // remove the new rows too.
            SimpleSQLiteQuery query = new SimpleSQLiteQuery("DELETE FROM image_table WHERE parentId = " + parentTimeStamp + " AND childID = " + childTimeStamp);
            imageViewModel.delete(query);
            if (tempImageList != null) {
                for (TempImage tempImage : tempImageList) {
                    ImageEntity imageEntity = new ImageEntity();
                    imageEntity.setParentId(parentTimeStamp);
                    imageEntity.setChildId(childTimeStamp);
                    imageEntity.setImage(tempImage.getBlob());
                    imageViewModel.insert(imageEntity);
                }
            }
            // The card row is updated after the image rows have been rewritten.
            insuranceViewModel.update(insuranceEntity);
            Utils.showToastShort(this, getString(R.string.insurance_updated_sucessfully));
            this.finish();

        }
    }

    /**
     * In edit mode the card's two timestamps are given to the fragment as arguments under the same
     * keys as the intent extras. Using replace on frame_container means a repeated call swaps the
     * fragment instead of stacking another one.
     */
    private void addPictureFragment() {
        AddPictureFragment addPictureFragment = new AddPictureFragment();
        if (isEdit) {
            Bundle bundle = new Bundle();
            bundle.putLong("parent_timestamp", parentTimeStamp);
            bundle.putLong("child_timestamp", childTimeStamp);
            addPictureFragment.setArguments(bundle);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_container, addPictureFragment);
        fragmentTransaction.commit();
        // commit() only schedules the transaction, so the listener is set before the fragment
        // runs. Each list it reports overwrites tempImageList.
        addPictureFragment.setImageManageListener(tempImageList -> this.tempImageList = tempImageList);

    }
}
