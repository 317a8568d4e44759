package inc.techxonia.digitalcard.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.kyleduo.switchbutton.SwitchButton;

import inc.techxonia.digitalcard.R;

import q1.b_2;
import q1.c_2;

/**
 * Looks up the fragment's views and sends clicks from four views to onViewClicked. Click views are
 * kept so unbind can detach them.
 */
public class PreferencesFragment_ViewBinding implements Unbinder {
  private PreferencesFragment target;

  private View viewAutomaticPasting;

  private View viewProfile;

  private View viewBackupRestore;

  private View viewAutomaticPaste;

  public PreferencesFragment_ViewBinding(PreferencesFragment target, View source) {
    this.target = target;

    View view;
    // The pasting switch is a field and a click target. A tap changes its checked state and also
    // reaches onViewClicked.
    view = c_2.b(source, R.id.on_off_automatic_pasting, "field 'onOffAutomaticPasting' and method 'onViewClicked'");
    target.onOffAutomaticPasting = c_2.a(view, R.id.on_off_automatic_pasting, "field 'onOffAutomaticPasting'", SwitchButton.class);
    viewAutomaticPasting = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    target.onOffAppLock = c_2.c(source, R.id.on_off_app_lock, "field 'onOffAppLock'", SwitchButton.class);
    target.onOffFingerPrint = c_2.c(source, R.id.on_off_finger_print, "field 'onOffFingerPrint'", SwitchButton.class);
    target.onOffPinRequired = c_2.c(source, R.id.on_off_pin_required, "field 'onOffPinRequired'", SwitchButton.class);
    target.llContainer = c_2.c(source, R.id.container, "field 'llContainer'", LinearLayout.class);
    // The profile row is also bound to a field as well as receiving clicks.
    view = c_2.b(source, R.id.rl_profile, "field 'rlProfile' and method 'onViewClicked'");
    target.rlProfile = c_2.a(view, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
    viewProfile = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFingerprint = c_2.c(source, R.id.ll_fingerprint, "field 'llFingerprint'", RelativeLayout.class);
    target.name = c_2.c(source, R.id.name, "field 'name'", TextView.class);
    // The automatic-paste row and the backup row are click targets only.
    view = c_2.b(source, R.id.ll_automatic_paste, "method 'onViewClicked'");
    viewAutomaticPaste = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
    view = c_2.b(source, R.id.rl_backup_restore, "method 'onViewClicked'");
    viewBackupRestore = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PreferencesFragment target = this.target;
    // A second unbind throws. target is cleared first, so any later call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.onOffAutomaticPasting = null;
    target.onOffAppLock = null;
    target.onOffFingerPrint = null;
    target.onOffPinRequired = null;
    target.llContainer = null;
    target.rlProfile = null;
    target.llFingerprint = null;
    target.name = null;

    // The click listeners refer to the fragment through target. Removing them ends that reference.
    // Checked-change listeners set in initViews are not touched here.
    viewAutomaticPasting.setOnClickListener(null);
    viewAutomaticPasting = null;
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewAutomaticPaste.setOnClickListener(null);
    viewAutomaticPaste = null;
    viewBackupRestore.setOnClickListener(null);
    viewBackupRestore = null;
  }
}
