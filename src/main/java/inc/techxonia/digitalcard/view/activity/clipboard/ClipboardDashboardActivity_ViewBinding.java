/*
 * Connects ClipboardDashboardActivity's pager, navigation and title fields to the views in its
 * layout, and clears them. The one-argument constructor uses the window's decor view as the search
 * root, and the two-argument one assigns each typed view to its field. unbind nulls every field
 * and refuses a second call.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;

import inc.techxonia.digitalcard.R;

public class ClipboardDashboardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks it to detect a repeated call.
   */
  private ClipboardDashboardActivity target;

  public ClipboardDashboardActivity_ViewBinding(ClipboardDashboardActivity target) {
    // The decor view is the window's root, so lookups also reach views outside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClipboardDashboardActivity_ViewBinding(ClipboardDashboardActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message, so the layout must contain all seven ids.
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
    ClipboardDashboardActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and a later use of them fails with a
    // NullPointerException.
    target.viewPager = null;
    target.tabHome = null;
    target.tabFavorite = null;
    target.tabSecret = null;
    target.bottomNavigationViewLinear = null;
    target.container = null;
    target.pageTitle = null;
  }
}
