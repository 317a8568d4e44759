// Stand-in for bubble-navigation's BubbleNavigationLinearView: a LinearLayout of BubbleToggleView
// tabs. The first tab starts active; a click on another tab makes it the only active one and tells
// the listener the tab and its position.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers no setCurrentActiveItem, so only a click changes the active tab, unlike the library's
 * view, which can also set it from code.
 */
public class BubbleNavigationLinearView extends LinearLayout implements View.OnClickListener {

    private final List<BubbleToggleView> items = new ArrayList<>();
    private int currentActiveItemPosition = 0;
    private BubbleNavigationChangeListener navigationChangeListener;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BubbleToggleView) {
                BubbleToggleView item = (BubbleToggleView) getChildAt(i);
                item.setOnClickListener(this);
                items.add(item);
            }
        }
        if (!items.isEmpty()) {
            items.get(currentActiveItemPosition).activate();
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener navigationChangeListener) {
        this.navigationChangeListener = navigationChangeListener;
    }

    @Override
    public void onClick(View view) {
        int position = items.indexOf(view);
        if (position < 0 || position == currentActiveItemPosition) {
            return;
        }
        items.get(currentActiveItemPosition).deactivate();
        items.get(position).activate();
        currentActiveItemPosition = position;
        if (navigationChangeListener != null) {
            navigationChangeListener.onNavigationChanged(view, position);
        }
    }
}
