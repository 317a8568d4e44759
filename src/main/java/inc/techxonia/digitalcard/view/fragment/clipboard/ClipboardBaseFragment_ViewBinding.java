/*
 * Connects ClipboardBaseFragment's annotated fields to views in the inflated layout and routes FAB
 * clicks to onViewClicked; unbind reverses both.
 */
package inc.techxonia.digitalcard.view.fragment.clipboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import inc.techxonia.digitalcard.R;

public class ClipboardBaseFragment_ViewBinding implements Unbinder {
    private ClipboardBaseFragment target;

    /**
     * Kept so that unbind can remove the click listener from the FAB.
     */
    private View view7f0a0100;

    @UiThread
    public ClipboardBaseFragment_ViewBinding(final ClipboardBaseFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required, so a layout lacking one of these ids fails at bind time; the
        // description strings name the field in that error.
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        view7f0a0100 = view;
        // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
        // does not open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvClipboardList = Utils.findRequiredViewAsType(source, R.id.rv_clipboard_list, "field 'rvClipboardList'", RecyclerView.class);
        target.noAddedLayout = Utils.findRequiredViewAsType(source, R.id.no_added_layout, "field 'noAddedLayout'", LinearLayout.class);
        target.noDataFound = Utils.findRequiredViewAsType(source, R.id.no_data_found, "field 'noDataFound'", TextView.class);
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.frameContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'frameContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ClipboardBaseFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fab = null;
        target.rvClipboardList = null;
        target.noAddedLayout = null;
        target.noDataFound = null;
        target.ivNoData = null;
        target.frameContainer = null;

        // Clearing the listener drops its reference to the fragment.
        view7f0a0100.setOnClickListener(null);
        view7f0a0100 = null;
    }
}
