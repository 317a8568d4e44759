/*
 * Connects AddDebitCreditActivity's annotated fields to their views by id. It attaches click
 * listeners to the category, type and save views that forward to onViewClicked. unbind reverses
 * all of this. The constructor must run after the activity's content view is set, because it looks
 * views up from the window. unbind must run at most once.
 */
package inc.techxonia.digitalcard.view.activity.debitcredit;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class AddDebitCreditActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where null marks the bindings as cleared.
     */
    private AddDebitCreditActivity target;

    /**
     * These are kept so unbind can detach the click listeners it attached.
     */
    private View tvCardCategoryView;
    private View tvCardTypeView;
    private View tvSaveView;

    /**
     * Uses the window's decor view as the root for the lookups, so the layout must already be
     * inflated.
     */
    public AddDebitCreditActivity_ViewBinding(AddDebitCreditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddDebitCreditActivity_ViewBinding(final AddDebitCreditActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field if the id is missing or the view has
        // the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.etExpiryDate = Utils.findRequiredViewAsType(source, R.id.et_expiry_date, "field 'etExpiryDate'", EditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_card_category, "field 'tvCardCategory' and method 'onViewClicked'");
        target.tvCardCategory = Utils.castView(view, R.id.tv_card_category, "field 'tvCardCategory'", TextView.class);
        tvCardCategoryView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in the same
        // frame, so a quick double tap on save runs createAndUpdate only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onViewClicked'");
        target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        tvCardTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.etCardHolderName = Utils.findRequiredViewAsType(source, R.id.et_card_holder_name, "field 'etCardHolderName'", EditText.class);
        target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
        target.etCvv = Utils.findRequiredViewAsType(source, R.id.et_cvv, "field 'etCvv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * A second call throws IllegalStateException. Nulling the fields and removing the listeners
     * lets the activity and its views be released.
     */
    @Override
    public void unbind() {
        AddDebitCreditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.container = null;
        target.rlSortLayout = null;
        target.searchLayout = null;
        target.etExpiryDate = null;
        target.etBankName = null;
        target.tvCardCategory = null;
        target.tvCardType = null;
        target.etCardHolderName = null;
        target.etCardNumber = null;
        target.etCvv = null;
        target.tvSave = null;

        tvCardCategoryView.setOnClickListener(null);
        tvCardCategoryView = null;
        tvCardTypeView.setOnClickListener(null);
        tvCardTypeView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
