/*
 * Binds the image view of an IdCardImageAdapter row holder from its inflated layout and releases
 * it again; the holder is kept until unbind, which may run only once.
 */
package inc.techxonia.digitalcard.view.adapter.cardholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class IdCardImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IdCardImageAdapter.ViewHolder target;

  @UiThread
  public IdCardImageAdapter$ViewHolder_ViewBinding(IdCardImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout lacks the image id or the view found there is not an ImageView.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdCardImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
