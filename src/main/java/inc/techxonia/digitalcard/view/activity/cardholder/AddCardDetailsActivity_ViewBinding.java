/*
 * Binds the views of AddCardDetailsActivity in the ButterKnife style and clears them again. The
 * constructor looks up each annotated view id and casts it into the matching activity field, and
 * unbind sets those same fields back to null.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.utils.LazyDatePicker;

public class AddCardDetailsActivity_ViewBinding implements Unbinder {
    private AddCardDetailsActivity target;

    /**
     * With no view given, the activity window's decor view is used as the root for every lookup.
     */
    public AddCardDetailsActivity_ViewBinding(AddCardDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup requires its view to exist with the stated type. The quoted field name appears
     * in the library's error when the view is absent or has another class.
     */
    public AddCardDetailsActivity_ViewBinding(AddCardDetailsActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.etCardHolderName = Utils.findRequiredViewAsType(source, R.id.et_card_holder_name, "field 'etCardHolderName'", EditText.class);
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
        target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
        target.etReligions = Utils.findRequiredViewAsType(source, R.id.et_religions, "field 'etReligions'", EditText.class);
        target.lpIssuedDate = Utils.findRequiredViewAsType(source, R.id.lp_issued_date, "field 'lpIssuedDate'", LazyDatePicker.class);
        target.lpExpiryDate = Utils.findRequiredViewAsType(source, R.id.lp_expiry_date, "field 'lpExpiryDate'", LazyDatePicker.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        AddCardDetailsActivity target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so this binder no longer holds
        // the activity.
        this.target = null;

        target.toolbarTitle = null;
        target.container = null;
        target.rlSortLayout = null;
        target.searchLayout = null;
        target.etCardHolderName = null;
        target.etCardNumber = null;
        target.etCountry = null;
        target.etReligions = null;
        target.lpIssuedDate = null;
        target.lpExpiryDate = null;
        target.tvSave = null;
    }
}
