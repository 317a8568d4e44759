/*
 * Connects CardCategoryBottomSheetFragment's three checkbox fields and its OK text to the views in
 * the sheet's layout, and routes taps on each checkbox to onViewClicked. The checkbox views are
 * also kept in the view7f0b007f, view7f0b006f and view7f0b0162 fields. This lets unbind remove
 * their click listeners after clearing the fragment's fields.
 */
package inc.techxonia.digitalcard.view.fragment.debitcredit.bottemsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class CardCategoryBottomSheetFragment_ViewBinding implements Unbinder {
  private CardCategoryBottomSheetFragment target;

  private View view7f0b007f;

  private View view7f0b006f;

  private View view7f0b0162;

  @UiThread
  public CardCategoryBottomSheetFragment_ViewBinding(final CardCategoryBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.debit_card_checkbox, "field 'debitCardCheckbox' and method 'onViewClicked'");
    target.debitCardCheckbox = Utils.castView(view, R.id.debit_card_checkbox, "field 'debitCardCheckbox'", ImageView.class);
    view7f0b007f = view;
    // The DebouncingOnClickListener forwards the tap to the fragment's onViewClicked and drops
    // repeat taps that arrive too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.credit_card_checkbox, "field 'creditCardCheckbox' and method 'onViewClicked'");
    target.creditCardCheckbox = Utils.castView(view, R.id.credit_card_checkbox, "field 'creditCardCheckbox'", ImageView.class);
    view7f0b006f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unknown_card_checkbox, "field 'unknownCardCheckbox' and method 'onViewClicked'");
    target.unknownCardCheckbox = Utils.castView(view, R.id.unknown_card_checkbox, "field 'unknownCardCheckbox'", ImageView.class);
    view7f0b0162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // OK gets no listener here; the fragment sets its own dismiss handler on it.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  public void unbind() {
    CardCategoryBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.debitCardCheckbox = null;
    target.creditCardCheckbox = null;
    target.unknownCardCheckbox = null;
    target.ok = null;

    // Listeners are detached from the kept views so they no longer call into the fragment after
    // unbinding.
    view7f0b007f.setOnClickListener(null);
    view7f0b007f = null;
    view7f0b006f.setOnClickListener(null);
    view7f0b006f = null;
    view7f0b0162.setOnClickListener(null);
    view7f0b0162 = null;
  }
}
