/*
 * Binds the insurance detail activity's title, toolbar, sort, search and detail views. The
 * two-argument constructor finds each id under the given root with Utils.findRequiredViewAsType,
 * which throws with the quoted field name when an id is missing or the view has another type.
 * unbind sets every bound field back to null. Each id here must therefore exist in the layout the
 * activity has inflated.
 */
package inc.techxonia.digitalcard.view.activity.insurance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class InsuranceViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; null marks the bindings as released.
   */
  private InsuranceViewActivity target;

  public InsuranceViewActivity_ViewBinding(InsuranceViewActivity target) {
    // Defaults the root to the window's decor view, which holds the views only after
    // setContentView, as onCreate calls it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceViewActivity_ViewBinding(InsuranceViewActivity target, View source) {
    this.target = target;

    // These lines assign straight into the activity's fields, which have no access modifier, so
    // those fields must stay non-private and keep these names and types.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvInsuranceProvider = Utils.findRequiredViewAsType(source, R.id.tv_insurance_provider, "field 'tvInsuranceProvider'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_policy_number, "field 'tvPolicyNumber'", TextView.class);
    target.tvVehicleNumber = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tvVehicleNumber'", TextView.class);
    target.tvManufacturingCompany = Utils.findRequiredViewAsType(source, R.id.tv_manufacturing_company, "field 'tvManufacturingCompany'", TextView.class);
    target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model, "field 'tvVehicleModel'", TextView.class);
    target.tvVehicleYear = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_year, "field 'tvVehicleYear'", TextView.class);
    target.tvGroupId = Utils.findRequiredViewAsType(source, R.id.tv_group_id, "field 'tvGroupId'", TextView.class);
    target.tvPlanCode = Utils.findRequiredViewAsType(source, R.id.tv_plan_code, "field 'tvPlanCode'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvFaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_fax_number, "field 'tvFaxNumber'", TextView.class);
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvEmailAddress'", TextView.class);
    target.tvWebisiteUrl = Utils.findRequiredViewAsType(source, R.id.tv_webisite_url, "field 'tvWebisiteUrl'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceViewActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later use of these fields in the activity throws NullPointerException.
    target.pageTitle = null;
    target.toolbarTitle = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.tvInsuranceProvider = null;
    target.tvEffectiveDate = null;
    target.tvExpiryDate = null;
    target.tvPolicyNumber = null;
    target.tvVehicleNumber = null;
    target.tvManufacturingCompany = null;
    target.tvVehicleModel = null;
    target.tvVehicleYear = null;
    target.tvGroupId = null;
    target.tvPlanCode = null;
    target.tvPhoneNumber = null;
    target.tvFaxNumber = null;
    target.tvEmailAddress = null;
    target.tvWebisiteUrl = null;
  }
}
