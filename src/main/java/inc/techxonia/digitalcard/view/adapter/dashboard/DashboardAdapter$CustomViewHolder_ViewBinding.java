/*
 * Attaches the five DashboardAdapter row holder fields to their views in the item layout and nulls
 * them on unbind, which works once and then throws IllegalStateException.
 */
package inc.techxonia.digitalcard.view.adapter.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class DashboardAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private DashboardAdapter.CustomViewHolder target;

  @UiThread
  public DashboardAdapter$CustomViewHolder_ViewBinding(DashboardAdapter.CustomViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the row
    // layout must provide all five ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivPromotion = Utils.findRequiredViewAsType(source, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linear_container, "field 'linearContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DashboardAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a second unbind fails on the check above instead of
    // repeating silently.
    this.target = null;

    target.ivIcon = null;
    target.ivPromotion = null;
    target.tvName = null;
    target.container = null;
    target.linearContainer = null;
  }
}
