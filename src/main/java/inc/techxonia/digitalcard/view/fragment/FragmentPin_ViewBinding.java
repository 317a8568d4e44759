/*
 * Connects FragmentPin's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each id in the source view and casts the result to the field's
 * type. unbind sets the same fields to null, so the fragment keeps no view references afterwards.
 * Each instance serves one target, and a second unbind throws.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.CustomPinKeyboard;
import inc.techxonia.digitalcard.utils.PinEditText;

public class FragmentPin_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; null after unbind, which marks the binding as cleared.
   */
  private FragmentPin target;

  @UiThread
  public FragmentPin_ViewBinding(FragmentPin target, View source) {
    this.target = target;

    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", CustomPinKeyboard.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Declared as a plain View, so no cast is needed.
    target.blankView = Utils.findRequiredView(source, R.id.blank_view, "field 'blankView'");
    target.pinEdTxt = Utils.findRequiredViewAsType(source, R.id.pinEdTxt, "field 'pinEdTxt'", PinEditText.class);
    target.pinLayout = Utils.findRequiredViewAsType(source, R.id.pinLayout, "field 'pinLayout'", RelativeLayout.class);
    target.noPinSetLayout = Utils.findRequiredViewAsType(source, R.id.no_pin_set_layout, "field 'noPinSetLayout'", RelativeLayout.class);
    target.noPinLayout = Utils.findRequiredViewAsType(source, R.id.no_pin_layout, "field 'noPinLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvPin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWrongPinDesc = Utils.findRequiredViewAsType(source, R.id.tv_wrong_pin_desc, "field 'tvWrongPinDesc'", TextView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.error_image, "field 'errorImage'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPin target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyboard = null;
    target.fragmentContainer = null;
    target.blankView = null;
    target.pinEdTxt = null;
    target.pinLayout = null;
    target.noPinSetLayout = null;
    target.noPinLayout = null;
    target.progressBar = null;
    target.tvPin = null;
    target.tvTitle = null;
    target.tvWrongPinDesc = null;
    target.errorImage = null;
    target.logoLayout = null;
  }
}
