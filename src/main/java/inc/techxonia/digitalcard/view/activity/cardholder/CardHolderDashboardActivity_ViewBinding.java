/*
 * Binds the views of CardHolderDashboardActivity in the ButterKnife style and clears them again.
 * The constructor resolves each view id into its activity field with a required, typed lookup, and
 * unbind nulls the same fields.
 */
package inc.techxonia.digitalcard.view.activity.cardholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;

import inc.techxonia.digitalcard.R;

public class CardHolderDashboardActivity_ViewBinding implements Unbinder {
    private CardHolderDashboardActivity target;

    public CardHolderDashboardActivity_ViewBinding(CardHolderDashboardActivity target) {
        // Lookups start from the activity window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing view or a view of another class makes the lookup fail, and the error names the
     * quoted field.
     */
    public CardHolderDashboardActivity_ViewBinding(CardHolderDashboardActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", BubbleToggleView.class);
        target.tabFavorite = Utils.findRequiredViewAsType(source, R.id.tab_favorite, "field 'tabFavorite'", BubbleToggleView.class);
        target.tabSecret = Utils.findRequiredViewAsType(source, R.id.tab_secret, "field 'tabSecret'", BubbleToggleView.class);
        target.bottomNavigationViewLinear = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view_linear, "field 'bottomNavigationViewLinear'", BubbleNavigationLinearView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        target.pageTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'pageTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        CardHolderDashboardActivity target = this.target;
        // Calling unbind twice fails, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabHome = null;
        target.tabFavorite = null;
        target.tabSecret = null;
        target.bottomNavigationViewLinear = null;
        target.container = null;
        target.pageTitle = null;
    }
}
