/*
 * Connects AddClipboardActivity's view fields to the views in its layout, and clears them again.
 * The one-argument constructor searches from the window's decor view and delegates to the
 * two-argument one, which looks up each id and assigns the typed view to the matching field.
 * unbind nulls those fields and works only once per binding.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class AddClipboardActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AddClipboardActivity target;

  public AddClipboardActivity_ViewBinding(AddClipboardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddClipboardActivity_ViewBinding(AddClipboardActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes
    // findRequiredViewAsType throw, with the quoted field name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
  }

  @Override
  public void unbind() {
    AddClipboardActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even while its fields are
    // being reset.
    this.target = null;

    target.toolbarTitle = null;
    target.container = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.tvSave = null;
    target.etTitle = null;
    target.etDescription = null;
  }
}
