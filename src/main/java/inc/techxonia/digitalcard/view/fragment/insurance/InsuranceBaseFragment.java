/*
 * Lists insurance records and turns row actions into database changes or new screens. A subclass
 * first hands over the view models, FAB visibility and page type, then passes each query's
 * LiveData to observeInsurance, and every emission reaches setDataToAdapter. That method clears
 * the list, fetches each record's image through the image view model, and after a short delay
 * fills the adapter or shows an empty-state message chosen by page type and search keyword. The
 * FAB opens a bottom sheet whose three rows start the add screen for one insurance type. The
 * adapter's row callbacks edit, view, delete, share, or flip the favourite and secret flags
 * through the insurance view model.
 */
package inc.techxonia.digitalcard.view.fragment.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.base.fragment.BaseFragment;
import inc.techxonia.digitalcard.model.entity.ImageEntity;
import inc.techxonia.digitalcard.model.entity.insurance.InsuranceEntity;
import inc.techxonia.digitalcard.utils.Constant;
import inc.techxonia.digitalcard.utils.CustomMaterialDialog;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.insurance.AddInsuranceActivity;
import inc.techxonia.digitalcard.view.activity.insurance.InsuranceViewActivity;
import inc.techxonia.digitalcard.view.adapter.insurance.InsuranceListAdapter;
import inc.techxonia.digitalcard.viewmodel.ImageViewModel;
import inc.techxonia.digitalcard.viewmodel.InsuranceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared list screen for insurance records. Subclasses pass in the view models, FAB visibility and
 * page type through fetchArgumentValue, then hand each query's LiveData to observeInsurance, which
 * pushes its results into setDataToAdapter.
 */
public class InsuranceBaseFragment extends BaseFragment implements View.OnClickListener, InsuranceListAdapter.RowClickListener {

    @BindView(R.id.rv_insurance_list)
    RecyclerView rvInsuranceList;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.container)
    RelativeLayout frameContainer;
    @BindView(R.id.no_added_layout)
    LinearLayout noAddedLayout;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.no_data_found)
    TextView noDataFound;

    /**
     * Created in onCreateView, so setDataToAdapter relies on the view having been built before any
     * rows arrive.
     */
    private InsuranceListAdapter insuranceListAdapter;
    /**
     * Replaced each time the FAB opens the type picker; onClick dismisses it when one of that
     * sheet's rows is chosen.
     */
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Captured in onAttach and used for the bottom sheet, snackbars, the toast and sharing.
     */
    private Context context;
    private Long id = 0L;
    private Long parentTimeStamp = id;
    /**
     * Read only in onCreateView, so setting it after the view exists does not show or hide the
     * FAB.
     */
    private boolean isFabShow = true;
    /**
     * Picks the empty-state text: ALL gets the image and the no-data message, FAV gets the
     * favourite hint, and any other type gets the secret hint.
     */
    private Constant.PAGE_TYPE pageType = Constant.PAGE_TYPE.ALL;

    private InsuranceViewModel insuranceViewModel;
    private ImageViewModel imageViewModel;
    /**
     * The query currently on screen, kept so the next observeInsurance call can detach it.
     */
    private LiveData<List<InsuranceEntity>> observedInsurance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_insurance, container, false);
        // Binding must come first, because every view field used below is still null until this
        // call fills it.
        ButterKnife.bind(this, view);
        if (isFabShow) {
            fab.show();
        } else {
            fab.hide();
        }
        setUpAdapterAndRecyclerView();
        // Passing null still makes the container clickable, so taps on empty space are consumed
        // here instead of reaching views behind the fragment.
        frameContainer.setOnClickListener(null);
        // The FAB and the bottom-sheet rows share one listener, and onClick tells them apart by
        // view id.
        fab.setOnClickListener(this);
        return view;
    }


    /**
     * Must be called before onCreateView and before any setDataToAdapter. attachImages and the
     * click handlers use these view models, and isFabShow is read when the view is inflated.
     */
    void fetchArgumentValue(InsuranceViewModel insuranceViewModel, ImageViewModel imageViewModel, boolean isFabShow, Constant.PAGE_TYPE pageType) {
        this.insuranceViewModel = insuranceViewModel;
        this.imageViewModel = imageViewModel;
        this.isFabShow = isFabShow;
        this.pageType = pageType;
    }

    private void setUpAdapterAndRecyclerView() {
        rvInsuranceList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; setDataToAdapter replaces its data on every emission.
        insuranceListAdapter = new InsuranceListAdapter(getContext(), new ArrayList<>(), this);
        rvInsuranceList.setAdapter(insuranceListAdapter);
    }

    /**
     * Shows the rows of the given query from now on; the query observed before is dropped, so an
     * old search or sort does not answer again when the table changes.
     */
    void observeInsurance(LiveData<List<InsuranceEntity>> insurance, String searchKeyword) {
        if (observedInsurance != null) {
            observedInsurance.removeObservers(this);
        }
        observedInsurance = insurance;
        // LiveData delivers only while this fragment is at least started, which is after
        // onCreateView has built the adapter. The lambda captures searchKeyword, so later
        // emissions of this query reuse the same empty-state text.
        insurance.observe(this, list -> setDataToAdapter(list, searchKeyword));
    }

    void setDataToAdapter(List<InsuranceEntity> data, String searchKeyword) {
        // The old rows are cleared, and the spinner is shown at once, before the image lookups and
        // the delay.
        insuranceListAdapter.setData(new ArrayList<>());
        noDataFound.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        attachImages(data);
        // The rows appear 200 ms later through a Handler on the current (main) thread, so the
        // spinner stays visible for at least that long.
        new Handler().postDelayed(() -> {
            // Nothing is shown once the fragment has left its activity.
            if (!isAdded()) return;
            progressBar.setVisibility(View.GONE);
            // When data is null, the adapter keeps the empty list set above and the empty state is
            // shown.
            if (data != null) {
                insuranceListAdapter.setData(data);
            }
            if (data == null || data.size() <= 0) {
                noAddedLayout.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.VISIBLE);
                if (pageType == Constant.PAGE_TYPE.ALL) {
                    ivNoData.setVisibility(View.VISIBLE);
                    noDataFound.setText(getString(R.string.no_insurance_data_found));
                } else {
                    ivNoData.setVisibility(View.GONE);
                    if (pageType == Constant.PAGE_TYPE.FAV) {
                        noDataFound.setText(getString(R.string.click_heart_to_fav_insurance));
                    } else {
                        noDataFound.setText(getString(R.string.click_heart_to_sec_insurance));
                    }
                }
                // A non-empty keyword overrides the page-specific text. For example, a search for
                // "car" with no hits on the favourite page hides the image and shows the no-record
                // message formatted with the insurance label and "car".
                if (searchKeyword != null && !searchKeyword.isEmpty()) {
                    ivNoData.setVisibility(View.GONE);
                    String noRecord = String.format(getString(R.string.no_record_found), getString(R.string.insurance), searchKeyword);
                    noDataFound.setText(noRecord);
                }

            } else {
                noAddedLayout.setVisibility(View.GONE);
            }
        }, 200);
    }

    /**
     * For each record, looks up the image row whose parentId and childID both equal the record's
     * timestamp. For a timestamp of 42, the query ends with "parentId = 42 AND childID = 42". The
     * record's image is cleared first, so a missing row or a row with a null image leaves it null,
     * not stale.
     */
    private void attachImages(List<InsuranceEntity> data) {
        for (InsuranceEntity insuranceEntity : data) {
            String queryString = "SELECT * FROM image_table WHERE parentId = " + insuranceEntity.getTimeStamp() + " AND childID = " + insuranceEntity.getTimeStamp();
            SimpleSQLiteQuery query = new SimpleSQLiteQuery(queryString);
            ImageEntity imageEntity = imageViewModel.getImage(query);
            insuranceEntity.setImage(null);
            if (imageEntity != null) {
                if (imageEntity.getImage() != null) {
                    insuranceEntity.setImage(imageEntity.getImage());
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                openInsuranceOptionDialog();
                break;
            // Reached only from rows of the sheet built in openInsuranceOptionDialog, so
            // mBottomSheetDialog has been set by then.
            case R.id.vehicle_insurance_layout:
                mBottomSheetDialog.dismiss();
                openAddInsuranceActivity(false, null, Constant.INSURANCE_TYPE.VEHICLE.getValue());
                break;
            case R.id.life_insurance_layout:
                mBottomSheetDialog.dismiss();
                openAddInsuranceActivity(false, null, Constant.INSURANCE_TYPE.LIFE.getValue());
                break;
            case R.id.other_insurance_layout:
                mBottomSheetDialog.dismiss();
                openAddInsuranceActivity(false, null, Constant.INSURANCE_TYPE.OTHER.getValue());
                break;
        }
    }

    /**
     * In add mode, the id and both timestamps go out as 0. In edit mode, the record's id is sent,
     * and its single timestamp fills both the parent and child extras, the same key used for its
     * image row.
     */
    private void openAddInsuranceActivity(boolean isEdit, InsuranceEntity insuranceEntity, String insuranceType) {
        long id = 0L, parentTimeStamp = 0L, childTimeStamp = 0L;
        if (isEdit) {
            id = insuranceEntity.getId();
            parentTimeStamp = insuranceEntity.getTimeStamp();
            childTimeStamp = insuranceEntity.getTimeStamp();
        }
        Intent addCard = new Intent(getContext(), AddInsuranceActivity.class);
        addCard.putExtra("isEdit", isEdit);
        addCard.putExtra("InsuranceType", insuranceType);
        addCard.putExtra("id", id);
        addCard.putExtra("parent_timestamp", parentTimeStamp);
        addCard.putExtra("child_timestamp", childTimeStamp);
        startActivity(addCard);
    }

    private void openInsuranceOptionDialog() {
        // A fresh sheet is built on every FAB press, using the context from onAttach.
        mBottomSheetDialog = new BottomSheetDialog(context);
        View sheetView = getLayoutInflater().inflate(R.layout.insurance_select_dialog, null);
        RelativeLayout vehicleInsuranceLayout = sheetView.findViewById(R.id.vehicle_insurance_layout);
        RelativeLayout lifeInsuranceLayout = sheetView.findViewById(R.id.life_insurance_layout);
        RelativeLayout otherInsuranceLayout = sheetView.findViewById(R.id.other_insurance_layout);

        // The rows route back to onClick, which dismisses the sheet and opens the add screen for
        // the matching type.
        vehicleInsuranceLayout.setOnClickListener(this);
        lifeInsuranceLayout.setOnClickListener(this);
        otherInsuranceLayout.setOnClickListener(this);

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();
    }

    @Override
    public void onDeleteClickListener(InsuranceEntity insuranceEntity) {
        CustomMaterialDialog customMaterialDialog = new CustomMaterialDialog(getContext(), new CustomMaterialDialog.MaterialButtonClickListener() {
            @Override
            public void onPositiveButtonCLick() {
                // Runs only on the positive button. The image row is removed before the record,
                // using the same parentId/childID key as attachImages.
                String queryString = "DELETE FROM image_table WHERE parentId = " + insuranceEntity.getTimeStamp() + " AND childID = " + insuranceEntity.getTimeStamp();
                SimpleSQLiteQuery query = new SimpleSQLiteQuery(queryString);
                imageViewModel.delete(query);
                insuranceViewModel.delete(insuranceEntity);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
        // Shows OK and Cancel buttons; the negative callback is empty, so Cancel just closes the
        // dialog.
        customMaterialDialog.setButtonProperty(true, Constant.PostiveButtonType.OK, Constant.NegativeButtonType.CANCEL);
        customMaterialDialog.showDialog("Delete", "Are you sure you want to delete this?");

    }

    @Override
    public void onEditClickListener(InsuranceEntity insuranceEntity) {
        // The stored type is passed, so the add screen opens in the layout of the record's own
        // kind.
        openAddInsuranceActivity(true, insuranceEntity, insuranceEntity.getInsuranceType());
    }

    @Override
    public void onViewClickListener(InsuranceEntity insuranceEntity) {
        Intent view = new Intent(getContext(), InsuranceViewActivity.class);
        // As in edit mode, the record's timestamp serves as both parent and child key.
        view.putExtra("parent_timestamp", insuranceEntity.getTimeStamp());
        view.putExtra("child_timestamp", insuranceEntity.getTimeStamp());
        startActivity(view);
    }

    @Override
    public void share(InsuranceEntity insuranceEntity) {
        // Each field becomes one "label : value" line followed by a blank line, and a null or
        // empty value prints as N/A.
        StringBuilder text = new StringBuilder();
        text.append(getRespectiveString(getString(R.string.card_nick_name) + " : ", insuranceEntity.getCardNickName()) + "\n\n");
        text.append(getRespectiveString(getString(R.string.insurance_provider) + " : ", insuranceEntity.getInsuranceProvider()) + "\n\n");
        text.append(getRespectiveString(getString(R.string.effective_date) + " : ", insuranceEntity.getEffectiveDate()) + "\n\n");
        text.append(getRespectiveString(getString(R.string.expiry_date) + " : ", insuranceEntity.getExpiryDate()) + "\n\n");
        text.append(getRespectiveString(getString(R.string.policy_number) + " : ", insuranceEntity.getPolicyNumber()) + "\n\n");
        // Only the exact strings VEHICLE and LIFE add type-specific fields; any other type gets
        // just the common fields.
        switch (insuranceEntity.getInsuranceType()) {
            case "VEHICLE":
                text.append(getRespectiveString(getString(R.string.vehicle_number) + " : ", insuranceEntity.getVehicleNumber()) + "\n\n");
                text.append(getRespectiveString(getString(R.string.vehicle_manufacture) + " : ", insuranceEntity.getVehicleMake()) + "\n\n");
                text.append(getRespectiveString(getString(R.string.vehicle_model) + " : ", insuranceEntity.getVehicleModel()) + "\n\n");
                text.append(getRespectiveString(getString(R.string.vehicle_manufacture_date) + " : ", insuranceEntity.getVehicleYear()) + "\n\n");
                break;
            case "LIFE":
                text.append(getRespectiveString(getString(R.string.group_id) + " : ", insuranceEntity.getGroupId()) + "\n\n");
                text.append(getRespectiveString(getString(R.string.plan_code) + " : ", insuranceEntity.getPlanCode()) + "\n\n");
                break;
        }
        text.append(getRespectiveString(getString(R.string.phone_number) + " : ", insuranceEntity.getPhoneNumber()) + "\n\n")
                .append(getRespectiveString(getString(R.string.fax_number) + " : ", insuranceEntity.getFaxNumber()) + "\n\n")
                .append(getRespectiveString(getString(R.string.email_address) + " : ", insuranceEntity.getEmailAddress()) + "\n\n")
                .append(getRespectiveString(getString(R.string.website_url) + " : ", insuranceEntity.getWebsiteUrl()) + "\n\n");

        Utils.showToastShort(context, "Share Text Only");
        Utils.shareRecord(text.toString(), context);
    }

    @Override
    public void setFavUnFav(InsuranceEntity insuranceEntity) {
        String message;
        // The message reflects the state before the flip. A record that is not a favourite shows
        // the move-to-favourite text, then has its flag set to true and saved through update.
        if (!insuranceEntity.isFavorite()) {
            message = getString(R.string.move_to_favorite);
        } else {
            message = getString(R.string.remove_from_favorite);
        }
        Utils.showSnackBar(context, frameContainer, message);
        insuranceEntity.setFavorite(!insuranceEntity.isFavorite());
        insuranceViewModel.update(insuranceEntity);
    }

    @Override
    public void setSecret(InsuranceEntity insuranceEntity) {
        String message;
        // Same pattern as setFavUnFav: the message is chosen from the current flag, then the flag
        // is inverted on this object and persisted.
        if (!insuranceEntity.isSecret()) {
            message = getString(R.string.move_to_secret);
        } else {
            message = getString(R.string.remove_from_secrets);
        }
        Utils.showSnackBar(context, frameContainer, message);
        insuranceEntity.setSecret(!insuranceEntity.isSecret());
        insuranceViewModel.update(insuranceEntity);
    }

    private String getRespectiveString(String key, String value) {
        // For example, a policy number of null or "" yields the label followed by "N/A"; any other
        // value is appended unchanged.
        if (value == null || value.isEmpty() || value.equals("")) {
            return key + "N/A";
        }
        return key + value;
    }
}
