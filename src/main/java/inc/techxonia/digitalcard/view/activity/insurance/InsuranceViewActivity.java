/*
 * Shows one stored insurance record. onCreate reads the parent and child timestamps from the
 * intent. initViewModel loads the row whose date column equals the parent timestamp and writes
 * each field into a labelled TextView. addImageGalleryFragment places an ImageViewerFragment
 * carrying both timestamps into frame_container. The intent must be read before those two calls,
 * since both use the timestamps. Fields that do not fit the record's insurance type are hidden,
 * and empty values show as N/A.
 */
package inc.techxonia.digitalcard.view.activity.insurance;

import android.os.Bundle;
import android.view.View;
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
import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;
import inc.techxonia.digitalcard.view.fragment.ImageViewerFragment;
import inc.techxonia.digitalcard.viewmodel.InsuranceViewModel;

/**
 * This class holds the insurance data view and other relevant activity logic. 
 */
public class InsuranceViewActivity extends BaseActivity {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tv_insurance_provider)
    TextView tvInsuranceProvider;
    @BindView(R.id.tv_effective_date)
    TextView tvEffectiveDate;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.tv_policy_number)
    TextView tvPolicyNumber;
    @BindView(R.id.tv_vehicle_number)
    TextView tvVehicleNumber;
    @BindView(R.id.tv_manufacturing_company)
    TextView tvManufacturingCompany;
    @BindView(R.id.tv_vehicle_model)
    TextView tvVehicleModel;
    @BindView(R.id.tv_vehicle_year)
    TextView tvVehicleYear;
    @BindView(R.id.tv_group_id)
    TextView tvGroupId;
    @BindView(R.id.tv_plan_code)
    TextView tvPlanCode;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_fax_number)
    TextView tvFaxNumber;
    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.tv_webisite_url)
    TextView tvWebisiteUrl;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rl_sort_layout)
    RelativeLayout rlSortLayout;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    private InsuranceViewModel insuranceViewModel;
    /**
     * Both default to 0 when the extra is absent; parentTimeStamp is also the lookup key for the
     * record.
     */
    private long parentTimeStamp;
    private long childTimeStamp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_view);
        ButterKnife.bind(InsuranceViewActivity.this);

        displayBothAds(true, true);
        setBackPressed();
        toolbarTitle.setVisibility(View.VISIBLE);
        // The sort and search rows are removed from this screen and the toolbar title is shown;
        // toolbarTitle holds the fixed insurance string, while pageTitle later gets the card
        // nickname.
        rlSortLayout.setVisibility(View.GONE);
        searchLayout.setVisibility(View.GONE);

        if (getIntent() != null) {
            parentTimeStamp = getIntent().getLongExtra("parent_timestamp", 0);
            childTimeStamp = getIntent().getLongExtra("child_timestamp", 0);
        }

        toolbarTitle.setText(getString(R.string.insurance));

        initViewModel();
        addImageGalleryFragment();
    }


    private void initViewModel() {
        insuranceViewModel = ViewModelProviders.of(InsuranceViewActivity.this).get(InsuranceViewModel.class);
        // The timestamp is joined into the SQL text, so 1500 gives "SELECT * FROM insurance_table
        // WHERE date = 1500". getInsuranceOfSpecificPosition returns the entity itself on the
        // calling thread.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM insurance_table WHERE date = " + parentTimeStamp);

        InsuranceEntity insuranceEntity = insuranceViewModel.getInsuranceOfSpecificPosition(query);

        // With no matching row, every TextView keeps its layout text and no view is hidden.
        if (insuranceEntity != null) {
            // The empty label makes the title show the nickname alone, or just "N/A".
            setDataToRespectiveView(pageTitle, "", insuranceEntity.getCardNickName());
            setDataToRespectiveView(tvInsuranceProvider, getString(R.string.insurance_provider) + " : ", insuranceEntity.getInsuranceProvider());
            setDataToRespectiveView(tvEffectiveDate, getString(R.string.effective_date) + " : ", insuranceEntity.getEffectiveDate());
            setDataToRespectiveView(tvExpiryDate, getString(R.string.expiry_date) + " : ", insuranceEntity.getExpiryDate());
            setDataToRespectiveView(tvPolicyNumber, getString(R.string.policy_number) + " : ", insuranceEntity.getPolicyNumber());


            // A switch on a null String throws NullPointerException, so the type must be set, and
            // a value outside the three cases leaves all six type-specific rows untouched. VEHICLE
            // keeps the four vehicle rows, LIFE keeps group id and plan code, and OTHER hides all
            // six.
            switch (insuranceEntity.getInsuranceType()) {
                case "VEHICLE":
                    hideView(tvGroupId);
                    hideView(tvPlanCode);

                    setDataToRespectiveView(tvVehicleNumber, getString(R.string.vehicle_number) + " : ", insuranceEntity.getVehicleNumber());
                    setDataToRespectiveView(tvManufacturingCompany, getString(R.string.vehicle_manufacture) + " : ", insuranceEntity.getVehicleMake());
                    setDataToRespectiveView(tvVehicleModel, getString(R.string.vehicle_model) + " : ", insuranceEntity.getVehicleModel());
                    setDataToRespectiveView(tvVehicleYear, getString(R.string.vehicle_manufacture_date) + " : ", insuranceEntity.getVehicleYear());
                    break;
                case "LIFE":
                    setDataToRespectiveView(tvGroupId, getString(R.string.group_id) + " : ", insuranceEntity.getGroupId());
                    setDataToRespectiveView(tvPlanCode, getString(R.string.plan_code) + " : ", insuranceEntity.getPlanCode());

                    hideView(tvVehicleNumber);
                    hideView(tvManufacturingCompany);
                    hideView(tvVehicleModel);
                    hideView(tvVehicleYear);
                    break;
                case "OTHER":
                    hideView(tvVehicleNumber);
                    hideView(tvManufacturingCompany);
                    hideView(tvVehicleModel);
                    hideView(tvVehicleYear);
                    hideView(tvGroupId);
                    hideView(tvPlanCode);
                    break;
            }

            // Contact rows are filled for every insurance type.
            setDataToRespectiveView(tvPhoneNumber, getString(R.string.phone_number) + " : ", insuranceEntity.getPhoneNumber());
            setDataToRespectiveView(tvFaxNumber, getString(R.string.fax_number) + " : ", insuranceEntity.getFaxNumber());
            setDataToRespectiveView(tvEmailAddress, getString(R.string.email_address) + " : ", insuranceEntity.getEmailAddress());
            setDataToRespectiveView(tvWebisiteUrl, getString(R.string.website_url) + " : ", insuranceEntity.getWebsiteUrl());
        }
    }

    private void hideView(TextView textView) {
        // GONE takes the row out of the layout, so no blank gap is left where it was.
        textView.setVisibility(View.GONE);
    }


    private void addImageGalleryFragment() {
        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("parent_timestamp", parentTimeStamp);
        bundle.putLong("child_timestamp", childTimeStamp);

        imageViewerFragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace drops any fragment already in frame_container, and commit only schedules the
        // transaction, so the viewer attaches after onCreate returns.
        fragmentTransaction.replace(R.id.frame_container, imageViewerFragment);
        fragmentTransaction.commit();
    }

    /**
     * Always writes the label, followed by the data, or by "N/A" when data is null or empty. For
     * example, label "Phone : " with "" shows "Phone : N/A". Data of only spaces is not empty and
     * is shown as it is.
     */
    public void setDataToRespectiveView(TextView textView, String label, String data) {

        if (data != null && !data.isEmpty()) {
            textView.setText(label + data);
        } else {
            textView.setText(label + "N/A");
        }
    }
}
