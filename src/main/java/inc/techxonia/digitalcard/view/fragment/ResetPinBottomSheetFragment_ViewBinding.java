/*
 * Binds the sheet's etMasterPin field to its text input and routes clicks on the create and
 * discard views to onViewClicked through debouncing listeners. The two button views are kept here
 * so that unbind can detach their listeners. unbind clears the field and both views and throws if
 * it is called twice.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import inc.techxonia.digitalcard.R;

public class ResetPinBottomSheetFragment_ViewBinding implements Unbinder {
  private ResetPinBottomSheetFragment target;

  private View createView;

  private View discardView;

  @UiThread
  public ResetPinBottomSheetFragment_ViewBinding(final ResetPinBottomSheetFragment target,
      View source) {
    this.target = target;

    // Checks that the view exists and that it is a TextInputEditText.
    target.etMasterPin = Utils.findRequiredViewAsType(source, R.id.etMasterPin, "field 'etMasterPin'", TextInputEditText.class);
    View view;
    // The same local variable holds each button in turn before its listener is attached.
    view = Utils.findRequiredView(source, R.id.create, "method 'onViewClicked'");
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discard, "method 'onViewClicked'");
    discardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPinBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMasterPin = null;

    // Detaching the listeners keeps a late tap from calling onViewClicked on a sheet that has been
    // unbound.
    createView.setOnClickListener(null);
    createView = null;
    discardView.setOnClickListener(null);
    discardView = null;
  }
}
