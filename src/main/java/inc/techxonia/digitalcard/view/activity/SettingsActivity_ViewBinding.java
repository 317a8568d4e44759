package inc.techxonia.digitalcard.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.customtext.MediumTextView;
import inc.techxonia.digitalcard.utils.customtext.RegularTextView;

import q1.b_2;
import q1.c_2;

/**
 * Looks up the activity's views, assigns its fields, and sends clicks from eight views to
 * onViewClicked. Each click view is kept so unbind can detach its listener.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View viewRemoveAds;

  private View viewFaq;

  private View viewRateUs;

  private View viewCustomerSupport;

  private View viewTermOfService;

  private View viewShareApp;

  private View viewPrivacy;

  private View viewResetPin;

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = c_2.c(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.container = c_2.c(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.rlSortLayout = c_2.c(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
    target.searchLayout = c_2.c(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvRemoveAds = c_2.c(source, R.id.tvRemoveAds, "field 'tvRemoveAds'", RegularTextView.class);
    // llRemoveAds is both a field and a click target. It is found once, and that one view gets
    // both the field and the listener.
    view = c_2.b(source, R.id.llRemoveAds, "field 'llRemoveAds' and method 'onViewClicked'");
    target.llRemoveAds = c_2.a(view, R.id.llRemoveAds, "field 'llRemoveAds'", LinearLayout.class);
    viewRemoveAds = view;
    // The listener captures the final target, so it keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCustomerSupport = c_2.c(source, R.id.tvCustomerSupport, "field 'tvCustomerSupport'", MediumTextView.class);
    target.tvAppVersion = c_2.c(source, R.id.tvAppVersion, "field 'tvAppVersion'", RegularTextView.class);
    // The rows from here on are click targets only, with no field on the activity.
    view = c_2.b(source, R.id.faq, "method 'onViewClicked'");
    viewFaq = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.llRateUs, "method 'onViewClicked'");
    viewRateUs = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.llShareApp, "method 'onViewClicked'");
    viewShareApp = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.llCustomerSupport, "method 'onViewClicked'");
    viewCustomerSupport = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.llPrivacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.llTermOfService, "method 'onViewClicked'");
    viewTermOfService = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.reset_pin, "method 'onViewClicked'");
    viewResetPin = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws. target is cleared first, so any later call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields means the activity no longer holds views after unbinding.
    target.toolbarTitle = null;
    target.container = null;
    target.rlSortLayout = null;
    target.searchLayout = null;
    target.tvRemoveAds = null;
    target.llRemoveAds = null;
    target.tvCustomerSupport = null;
    target.tvAppVersion = null;

    // Each listener refers to the activity through the captured target. Clearing them lets the
    // views outlive it without keeping it alive.
    viewRemoveAds.setOnClickListener(null);
    viewRemoveAds = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;
    viewRateUs.setOnClickListener(null);
    viewRateUs = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewCustomerSupport.setOnClickListener(null);
    viewCustomerSupport = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewTermOfService.setOnClickListener(null);
    viewTermOfService = null;
    viewResetPin.setOnClickListener(null);
    viewResetPin = null;
  }
}
