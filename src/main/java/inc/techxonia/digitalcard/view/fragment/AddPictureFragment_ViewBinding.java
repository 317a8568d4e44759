/*
 * Connects the picture fragment's two source buttons and its image list to its fields by id, and
 * clears them again in unbind.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class AddPictureFragment_ViewBinding implements Unbinder {
  private AddPictureFragment target;

  public AddPictureFragment_ViewBinding(AddPictureFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a RelativeLayout.
    target.openFromCamera = Utils.findRequiredViewAsType(source, R.id.open_from_camera, "field 'openFromCamera'", RelativeLayout.class);
    target.openFromGallery = Utils.findRequiredViewAsType(source, R.id.open_from_gallery, "field 'openFromGallery'", RelativeLayout.class);
    target.rvImageList = Utils.findRequiredViewAsType(source, R.id.rv_image_list, "field 'rvImageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddPictureFragment target = this.target;
    // Calling unbind a second time fails, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openFromCamera = null;
    target.openFromGallery = null;
    target.rvImageList = null;
  }
}
