/*
 * Assigns four SettingActivity view fields from a layout tree and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view, so the content must already
 * be set or the required lookups throw. unbind may run once; a second call throws because the
 * target has already been cleared.
 */
package inc.techxonia.digitalcard.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

/**
 * Binds SettingActivity's toolbar fields and content container. The settings themselves live in
 * SettingFragment.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the whole window tree, so the four ids can be found anywhere under the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or its view has a different type.
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the held target first makes any later unbind hit the null check above.
        this.target = null;

        target.searchLayout = null;
        target.rlSortLayout = null;
        target.container = null;
        target.toolbarTitle = null;
    }
}
