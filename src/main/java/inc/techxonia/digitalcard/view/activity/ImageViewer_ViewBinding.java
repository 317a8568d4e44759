/*
 * Binds ImageViewer's indicator TextView for ButterKnife: the constructor finds it by id in the
 * given root (by default the window's decor view) and assigns the field, and unbind clears it
 * again.
 */
package inc.techxonia.digitalcard.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class ImageViewer_ViewBinding implements Unbinder {
    private ImageViewer target;

    public ImageViewer_ViewBinding(ImageViewer target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageViewer_ViewBinding(ImageViewer target, View source) {
        this.target = target;

        target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageViewer target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIndicator = null;
    }
}
