/*
 * Connects MoreActivity's views for ButterKnife: four @BindView fields are found and cast, and
 * eight menu entries get click listeners that each forward to onViewClicked. Each listener view is
 * kept in a field of its own so unbind can detach it later. The constructor needs the layout to be
 * set already, and unbind may run only once, since a second call throws.
 */
package inc.techxonia.digitalcard.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import inc.techxonia.digitalcard.R;

public class MoreActivity_ViewBinding implements Unbinder {
    private MoreActivity target;

    /**
     * Kept only so unbind can remove the listeners; the activity itself never holds these views.
     */
    private View faqView;
    private View rateUsView;
    private View shareAppView;
    private View feedbackView;
    private View privacyView;
    private View termAndConditionView;
    private View disclaimerView;
    private View resetPinView;

    /**
     * The default root is the window's decor view, so every id is searched across the whole
     * activity layout.
     */
    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.rlSortLayout = Utils.findRequiredViewAsType(source, R.id.rl_sort_layout, "field 'rlSortLayout'", RelativeLayout.class);
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        // findRequiredView throws if the id is absent; the quoted text names the method that needs
        // the view in that message.
        view = Utils.findRequiredView(source, R.id.faq, "method 'onViewClicked'");
        faqView = view;
        // DebouncingOnClickListener turns off further clicks until it switches itself back on
        // shortly afterwards, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rate_us, "method 'onViewClicked'");
        rateUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_app, "method 'onViewClicked'");
        shareAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.term_and_condition, "method 'onViewClicked'");
        termAndConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.disclaimer, "method 'onViewClicked'");
        disclaimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.reset_pin, "method 'onViewClicked'");
        resetPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above.
        this.target = null;

        target.toolbarTitle = null;
        target.container = null;
        target.rlSortLayout = null;
        target.searchLayout = null;

        // Each listener is removed before its field is cleared, because the anonymous listeners
        // keep a reference to the activity.
        faqView.setOnClickListener(null);
        faqView = null;
        rateUsView.setOnClickListener(null);
        rateUsView = null;
        shareAppView.setOnClickListener(null);
        shareAppView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        termAndConditionView.setOnClickListener(null);
        termAndConditionView = null;
        disclaimerView.setOnClickListener(null);
        disclaimerView = null;
        resetPinView.setOnClickListener(null);
        resetPinView = null;
    }
}
