/*
 * Wires PriorityFragment's five indicator fields and five clickable rows to views in its inflated
 * layout. The constructor looks up each required view by id, assigns the indicators to the
 * fragment's fields, and gives each row a DebouncingOnClickListener that calls onViewClicked with
 * the clicked row. The row views are kept in this object's own fields so that unbind can remove
 * their listeners later. unbind also nulls the fragment's fields and may run only once.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class PriorityFragment_ViewBinding implements Unbinder {
  private PriorityFragment target;

  /**
   * This row and the four after it are held only so unbind can detach their click listeners.
   */
  private View rlVeryLowPriority;

  private View rlLowPriority;

  private View rlMediumPriority;

  private View rlHighPriority;

  private View rlVeryHighPriority;

  @UiThread
  public PriorityFragment_ViewBinding(final PriorityFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name in its message if the layout lacks the id.
    target.viewVeryLowPriority = Utils.findRequiredView(source, R.id.view_very_low_priority, "field 'viewVeryLowPriority'");
    target.viewLowPriority = Utils.findRequiredView(source, R.id.view_low_priority, "field 'viewLowPriority'");
    target.viewMediumPriority = Utils.findRequiredView(source, R.id.view_medium_priority, "field 'viewMediumPriority'");
    target.viewHighPriority = Utils.findRequiredView(source, R.id.view_high_priority, "field 'viewHighPriority'");
    target.viewVeryHighPriority = Utils.findRequiredView(source, R.id.view_very_high_priority, "field 'viewVeryHighPriority'");
    // The same local variable is reused for each row in turn; each row is stored in its field
    // before its listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_very_low_priority, "method 'onViewClicked'");
    rlVeryLowPriority = view;
    // A debouncing listener drops a click that follows another too quickly, so a fast double tap
    // triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the row view itself, whose id onViewClicked switches on to pick the level.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_low_priority, "method 'onViewClicked'");
    rlLowPriority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_medium_priority, "method 'onViewClicked'");
    rlMediumPriority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_high_priority, "method 'onViewClicked'");
    rlHighPriority = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_very_high_priority, "method 'onViewClicked'");
    rlVeryHighPriority = view;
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
    PriorityFragment target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewVeryLowPriority = null;
    target.viewLowPriority = null;
    target.viewMediumPriority = null;
    target.viewHighPriority = null;
    target.viewVeryHighPriority = null;

    // Removing the listeners stops taps on a still-attached row from reaching the fragment after
    // unbinding.
    rlVeryLowPriority.setOnClickListener(null);
    rlVeryLowPriority = null;
    rlLowPriority.setOnClickListener(null);
    rlLowPriority = null;
    rlMediumPriority.setOnClickListener(null);
    rlMediumPriority = null;
    rlHighPriority.setOnClickListener(null);
    rlHighPriority = null;
    rlVeryHighPriority.setOnClickListener(null);
    rlVeryHighPriority = null;
  }
}
