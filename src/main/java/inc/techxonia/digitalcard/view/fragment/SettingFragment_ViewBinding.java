/*
 * Looks up SettingFragment's views in a given tree, assigns eight fields, and attaches debounced
 * click listeners to four views that all call onViewClicked with the tapped view. Two of those
 * four are also fields; the other two are held only here. unbind clears the fields, detaches the
 * four listeners and drops the held views. It may run only once, since a second call throws.
 */
package inc.techxonia.digitalcard.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;

import inc.techxonia.digitalcard.R;

/**
 * Binds SettingFragment's switches and rows, and sends clicks on the automatic-paste row and
 * switch, the backup row and the profile row to onViewClicked.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which the check at the top of unbind relies on.
     */
    private SettingFragment target;

    /**
     * Each clickable view is kept so unbind can detach its listener.
     */
    private View onOffAutomaticPastingView;
    private View rlProfileView;
    private View llAutomaticPasteView;
    private View rlBackupRestoreView;

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        // Reused for each click target in turn. The per-target fields keep each view for unbind.
        View view;
        target.onOffAppLock = Utils.findRequiredViewAsType(source, R.id.on_off_app_lock, "field 'onOffAppLock'", SwitchButton.class);
        target.onOffPinRequired = Utils.findRequiredViewAsType(source, R.id.on_off_pin_required, "field 'onOffPinRequired'", SwitchButton.class);
        // The paste switch is both a field and a click target: a tap opens the accessibility
        // settings, and the switch is resynced on return.
        view = Utils.findRequiredView(source, R.id.on_off_automatic_pasting, "field 'onOffAutomaticPasting' and method 'onViewClicked'");
        target.onOffAutomaticPasting = Utils.castView(view, R.id.on_off_automatic_pasting, "field 'onOffAutomaticPasting'", SwitchButton.class);
        onOffAutomaticPastingView = view;
        // Debounced, so a tap arriving right after another is ignored instead of calling
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The profile row is likewise both a field and a click target.
        view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rlProfile' and method 'onViewClicked'");
        target.rlProfile = Utils.castView(view, R.id.rl_profile, "field 'rlProfile'", RelativeLayout.class);
        rlProfileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.llFingerprint = Utils.findRequiredViewAsType(source, R.id.ll_fingerprint, "field 'llFingerprint'", RelativeLayout.class);
        target.onOffFingerPrint = Utils.findRequiredViewAsType(source, R.id.on_off_finger_print, "field 'onOffFingerPrint'", SwitchButton.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'llContainer'", LinearLayout.class);
        // Bound for its click only; no field is assigned for this row.
        view = Utils.findRequiredView(source, R.id.ll_automatic_paste, "method 'onViewClicked'");
        llAutomaticPasteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The backup row is also bound for its click only.
        view = Utils.findRequiredView(source, R.id.rl_backup_restore, "method 'onViewClicked'");
        rlBackupRestoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields leaves the fragment holding none of these views after unbind.
        target.onOffAppLock = null;
        target.onOffPinRequired = null;
        target.onOffAutomaticPasting = null;
        target.rlProfile = null;
        target.name = null;
        target.llFingerprint = null;
        target.onOffFingerPrint = null;
        target.llContainer = null;

        // Detaching each listener drops its captured reference to the fragment, so the views no
        // longer reach it.
        onOffAutomaticPastingView.setOnClickListener(null);
        onOffAutomaticPastingView = null;
        rlProfileView.setOnClickListener(null);
        rlProfileView = null;
        llAutomaticPasteView.setOnClickListener(null);
        llAutomaticPasteView = null;
        rlBackupRestoreView.setOnClickListener(null);
        rlBackupRestoreView = null;
    }
}
