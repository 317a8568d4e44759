/*
 * Binds the dashboard activity's view fields by finding each id under a root view and casting it
 * to the field's type, and unbind later nulls them all. Utils.findRequiredViewAsType throws an
 * exception naming the field when an id is absent or the view has another type, so every id here
 * must exist in the inflated layout.
 */
package inc.techxonia.digitalcard.view.activity.insurance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;

import inc.techxonia.digitalcard.R;

public class InsuranceDashboardActivity_ViewBinding implements Unbinder {
  private InsuranceDashboardActivity target;

  public InsuranceDashboardActivity_ViewBinding(InsuranceDashboardActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceDashboardActivity_ViewBinding(InsuranceDashboardActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", BubbleToggleView.class);
    target.tabFavorite = Utils.findRequiredViewAsType(source, R.id.tab_favorite, "field 'tabFavorite'", BubbleToggleView.class);
    target.tabSecret = Utils.findRequiredViewAsType(source, R.id.tab_secret, "field 'tabSecret'", BubbleToggleView.class);
    target.bottomNavigationViewLinear = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view_linear, "field 'bottomNavigationViewLinear'", BubbleNavigationLinearView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceDashboardActivity target = this.target;
    // A second unbind throws; target is cleared first so this holder no longer refers to the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabHome = null;
    target.tabFavorite = null;
    target.tabSecret = null;
    target.bottomNavigationViewLinear = null;
    target.container = null;
    target.pageTitle = null;
  }
}
