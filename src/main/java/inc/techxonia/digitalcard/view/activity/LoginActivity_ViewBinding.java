/*
 * Wires LoginActivity's five @BindView fields for ButterKnife: the constructor finds each view by
 * id in the given root, by default the window's decor view, and casts it to the field's type.
 * unbind sets them all to null so the activity no longer holds its views.
 */
package inc.techxonia.digitalcard.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.backup = Utils.findRequiredViewAsType(source, R.id.backup, "field 'backup'", TextView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
        target.coordinateLayout = Utils.findRequiredViewAsType(source, R.id.coordinate_layout, "field 'coordinateLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.backup = null;
        target.tvSkip = null;
        target.tvProceed = null;
        target.coordinateLayout = null;
    }
}
