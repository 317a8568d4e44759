/*
 * Binds the fifteen views of an insurance list row to the fields of
 * InsuranceListAdapter.ViewHolder, and later clears them. The constructor looks up each view by id
 * under the row's root. unbind drops the holder reference and then every field, so the row's views
 * are no longer held through the holder, and it may run only once per binding.
 */
package inc.techxonia.digitalcard.view.adapter.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.SwipeLayout;

public class InsuranceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceListAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id inside source and casts it to the given class. The quoted
   * field name is used only in the error raised when that view is missing or has another type, so
   * a layout lacking any of these ids fails here, when the row is created.
   */
  public InsuranceListAdapter$ViewHolder_ViewBinding(InsuranceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // The ids come from the shared card-holder row layout, so the insurance fields sit in views
    // whose ids name other data, such as the provider in tv_card_number.
    target.tvCardNickName = Utils.findRequiredViewAsType(source, R.id.tv_card_holder_name, "field 'tvCardNickName'", TextView.class);
    target.tvInsuranceProvider = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvInsuranceProvider'", TextView.class);
    target.tvPolicyNumber = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvPolicyNumber'", TextView.class);
    target.tvEffectiveDate = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'tvEffectiveDate'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
    target.tvInitialAlphabet = Utils.findRequiredViewAsType(source, R.id.tv_initial_alphabet, "field 'tvInitialAlphabet'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    target.secret = Utils.findRequiredViewAsType(source, R.id.secret, "field 'secret'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceListAdapter.ViewHolder target = this.target;
    // A second call throws rather than silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.image = null;
    target.tvCardNickName = null;
    target.tvInsuranceProvider = null;
    target.tvPolicyNumber = null;
    target.tvEffectiveDate = null;
    target.tvExpiryDate = null;
    target.tvInitialAlphabet = null;
    target.favorite = null;
    target.secret = null;
    target.share = null;
    target.rlEdit = null;
    target.rlDelete = null;
    target.rlView = null;
    target.swipeLayout = null;
  }
}
