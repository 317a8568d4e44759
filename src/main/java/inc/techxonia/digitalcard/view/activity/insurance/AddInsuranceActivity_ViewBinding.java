/*
 * Connects each view-bound field of AddInsuranceActivity to its view. ButterKnife.bind(this)
 * locates this class by name and builds it, and the constructor looks up every id in a root view
 * and casts the result into the matching field. unbind later sets all those fields back to null
 * and detaches the activity, and it may run only once.
 */
package inc.techxonia.digitalcard.view.activity.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.LazyDatePicker;
import inc.techxonia.digitalcard.utils.customtext.RegularEditText;
import inc.techxonia.digitalcard.utils.customtext.RegularTextView;

public class AddInsuranceActivity_ViewBinding implements Unbinder {
  private AddInsuranceActivity target;

  /**
   * Uses the window's decor view as the root so every id in the content view can be found. It must
   * therefore run after setContentView, as onCreate does.
   */
  public AddInsuranceActivity_ViewBinding(AddInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view is not of the stated
   * class. The quoted field name is used in that error message. Each of the 23 fields is required,
   * so the layout must contain every id.
   */
  public AddInsuranceActivity_ViewBinding(AddInsuranceActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.ivBackArrow = Utils.findRequiredViewAsType(source, R.id.iv_back_arrow, "field 'ivBackArrow'", ImageView.class);
    target.etCardNickName = Utils.findRequiredViewAsType(source, R.id.et_card_nick_name, "field 'etCardNickName'", RegularEditText.class);
    target.etInsuranceProvider = Utils.findRequiredViewAsType(source, R.id.et_insurance_provider, "field 'etInsuranceProvider'", RegularEditText.class);
    target.lpIssuedDate = Utils.findRequiredViewAsType(source, R.id.lp_issued_date, "field 'lpIssuedDate'", LazyDatePicker.class);
    target.lpExpiryDate = Utils.findRequiredViewAsType(source, R.id.lp_expiry_date, "field 'lpExpiryDate'", LazyDatePicker.class);
    target.etPolicyNumber = Utils.findRequiredViewAsType(source, R.id.et_policy_number, "field 'etPolicyNumber'", RegularEditText.class);
    target.etVehicleNumber = Utils.findRequiredViewAsType(source, R.id.et_vehicle_number, "field 'etVehicleNumber'", RegularEditText.class);
    target.etVehicleManufacture = Utils.findRequiredViewAsType(source, R.id.et_vehicle_manufacture, "field 'etVehicleManufacture'", RegularEditText.class);
    target.etVehicleModel = Utils.findRequiredViewAsType(source, R.id.et_vehicle_model, "field 'etVehicleModel'", RegularEditText.class);
    target.etVehicleManufactureDate = Utils.findRequiredViewAsType(source, R.id.et_vehicle_manufacture_date, "field 'etVehicleManufactureDate'", RegularEditText.class);
    target.vehicleInputForm = Utils.findRequiredViewAsType(source, R.id.vehicle_input_form, "field 'vehicleInputForm'", LinearLayout.class);
    target.etGroupId = Utils.findRequiredViewAsType(source, R.id.et_group_id, "field 'etGroupId'", RegularEditText.class);
    target.etPlanCode = Utils.findRequiredViewAsType(source, R.id.et_plan_code, "field 'etPlanCode'", RegularEditText.class);
    target.lifeInputForm = Utils.findRequiredViewAsType(source, R.id.life_input_form, "field 'lifeInputForm'", LinearLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", RegularEditText.class);
    target.etFaxNumber = Utils.findRequiredViewAsType(source, R.id.et_fax_number, "field 'etFaxNumber'", RegularEditText.class);
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email_address, "field 'etEmailAddress'", RegularEditText.class);
    target.etWebsiteUrl = Utils.findRequiredViewAsType(source, R.id.et_website_url, "field 'etWebsiteUrl'", RegularEditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", RegularTextView.class);
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException. Nulling the fields
   * afterwards means the activity no longer holds its views, so any later use of those fields
   * meets null.
   */
  @Override
  public void unbind() {
    AddInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.container = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.ivBackArrow = null;
    target.etCardNickName = null;
    target.etInsuranceProvider = null;
    target.lpIssuedDate = null;
    target.lpExpiryDate = null;
    target.etPolicyNumber = null;
    target.etVehicleNumber = null;
    target.etVehicleManufacture = null;
    target.etVehicleModel = null;
    target.etVehicleManufactureDate = null;
    target.vehicleInputForm = null;
    target.etGroupId = null;
    target.etPlanCode = null;
    target.lifeInputForm = null;
    target.etPhoneNumber = null;
    target.etFaxNumber = null;
    target.etEmailAddress = null;
    target.etWebsiteUrl = null;
    target.tvSave = null;
  }
}
