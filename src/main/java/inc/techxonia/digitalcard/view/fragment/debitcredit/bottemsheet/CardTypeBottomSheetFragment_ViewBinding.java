/*
 * Binds the card-type bottom sheet's layout to its fragment. The constructor looks up eight
 * ImageView checkboxes and the ok TextView in the source view and stores them in the fragment's
 * fields. Clicks on every checkbox go to the single target.onViewClicked, which can tell them
 * apart by the clicked view. Each checkbox view is also kept in a private field so that unbind can
 * later detach its listener. unbind clears the fragment's fields and the listeners, and a second
 * call throws.
 */
package inc.techxonia.digitalcard.view.fragment.debitcredit.bottemsheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class CardTypeBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; unbind sets it to null, which is how a
   * repeated call is detected.
   */
  private CardTypeBottomSheetFragment target;

  /**
   * Keeps the master card checkbox view so unbind can remove its click listener; the seven View
   * fields below do the same for the other checkboxes.
   */
  private View view7f0a0187;

  private View view7f0a031f;

  private View view7f0a00c8;

  private View view7f0a0166;

  private View view7f0a00c0;

  private View view7f0a004d;

  private View view7f0a02ff;

  private View view7f0a02fd;

  /**
   * source must contain every listed id: findRequiredView throws if one is missing, and castView
   * throws if the view is not an ImageView, with the quoted field and method names in the message.
   */
  public CardTypeBottomSheetFragment_ViewBinding(final CardTypeBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.master_card_checkbox, "field 'masterCardCheckbox' and method 'onViewClicked'");
    target.masterCardCheckbox = Utils.castView(view, R.id.master_card_checkbox, "field 'masterCardCheckbox'", ImageView.class);
    view7f0a0187 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.visa_checkbox, "field 'visaCheckbox' and method 'onViewClicked'");
    target.visaCheckbox = Utils.castView(view, R.id.visa_checkbox, "field 'visaCheckbox'", ImageView.class);
    view7f0a031f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.discover_checkbox, "field 'discoverCheckbox' and method 'onViewClicked'");
    target.discoverCheckbox = Utils.castView(view, R.id.discover_checkbox, "field 'discoverCheckbox'", ImageView.class);
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcb_checkbox, "field 'jcbCheckbox' and method 'onViewClicked'");
    target.jcbCheckbox = Utils.castView(view, R.id.jcb_checkbox, "field 'jcbCheckbox'", ImageView.class);
    view7f0a0166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.diners_club_checkbox, "field 'dinersClubCheckbox' and method 'onViewClicked'");
    target.dinersClubCheckbox = Utils.castView(view, R.id.diners_club_checkbox, "field 'dinersClubCheckbox'", ImageView.class);
    view7f0a00c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.american_express_checkbox, "field 'americanExpressCheckbox' and method 'onViewClicked'");
    target.americanExpressCheckbox = Utils.castView(view, R.id.american_express_checkbox, "field 'americanExpressCheckbox'", ImageView.class);
    view7f0a004d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.unknown_type_checkbox, "field 'unknownTypeCheckbox' and method 'onViewClicked'");
    target.unknownTypeCheckbox = Utils.castView(view, R.id.unknown_type_checkbox, "field 'unknownTypeCheckbox'", ImageView.class);
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.union_pay_checkbox, "field 'unionPayCheckbox' and method 'onViewClicked'");
    target.unionPayCheckbox = Utils.castView(view, R.id.union_pay_checkbox, "field 'unionPayCheckbox'", ImageView.class);
    view7f0a02fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ok is only assigned as a field and gets no listener here, so unbind has no listener to
    // detach for it.
    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
  }

  @Override
  public void unbind() {
    CardTypeBottomSheetFragment target = this.target;
    // A second unbind call ends up here because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old views be garbage-collected even if the
    // fragment outlives them.
    target.masterCardCheckbox = null;
    target.visaCheckbox = null;
    target.discoverCheckbox = null;
    target.jcbCheckbox = null;
    target.dinersClubCheckbox = null;
    target.americanExpressCheckbox = null;
    target.unknownTypeCheckbox = null;
    target.unionPayCheckbox = null;
    target.ok = null;

    // Each anonymous listener captures the final target parameter, so removing it breaks the
    // reference from the view back to the fragment.
    view7f0a0187.setOnClickListener(null);
    view7f0a0187 = null;
    view7f0a031f.setOnClickListener(null);
    view7f0a031f = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a0166.setOnClickListener(null);
    view7f0a0166 = null;
    view7f0a00c0.setOnClickListener(null);
    view7f0a00c0 = null;
    view7f0a004d.setOnClickListener(null);
    view7f0a004d = null;
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
    view7f0a02fd.setOnClickListener(null);
    view7f0a02fd = null;
  }
}
