/*
 * Connects the fragment's rvIdCardPicture field to the RecyclerView with id rc_id_card_picture in
 * the inflated layout, and nulls that field again on unbind.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class ImageViewerFragment_ViewBinding implements Unbinder {
  private ImageViewerFragment target;

  @UiThread
  public ImageViewerFragment_ViewBinding(ImageViewerFragment target, View source) {
    this.target = target;

    target.rvIdCardPicture = Utils.findRequiredViewAsType(source, R.id.rc_id_card_picture, "field 'rvIdCardPicture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewerFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIdCardPicture = null;
  }
}
