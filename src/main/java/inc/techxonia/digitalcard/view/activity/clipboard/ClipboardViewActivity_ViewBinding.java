/*
 * Connects ClipboardViewActivity's title, toolbar and note text fields to the views in its layout,
 * and clears them. The one-argument constructor searches from the window's decor view and
 * delegates to the two-argument one, which assigns each typed view to its field. unbind nulls
 * those fields once.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class ClipboardViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the fields are already released.
   */
  private ClipboardViewActivity target;

  public ClipboardViewActivity_ViewBinding(ClipboardViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClipboardViewActivity_ViewBinding(ClipboardViewActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // field name appears in the error.
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvClipboardTitle = Utils.findRequiredViewAsType(source, R.id.tv_clipboard_title, "field 'tvClipboardTitle'", TextView.class);
    target.tvClipboardDescription = Utils.findRequiredViewAsType(source, R.id.tv_clipboard_description, "field 'tvClipboardDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ClipboardViewActivity target = this.target;
    // Calling unbind again throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null until a new binding assigns them.
    target.pageTitle = null;
    target.toolbarTitle = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.tvClipboardTitle = null;
    target.tvClipboardDescription = null;
  }
}
