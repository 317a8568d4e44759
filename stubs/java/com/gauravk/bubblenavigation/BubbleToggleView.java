// Stand-in for bubble-navigation's BubbleToggleView: one tab of a BubbleNavigationLinearView, a
// text view showing its title (android:text) that is drawn selected while active.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BubbleToggleView extends TextView {

    private boolean active;

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        deactivate();
    }

    public void setTitleTypeface(Typeface typeface) {
        setTypeface(typeface);
    }

    public void activate() {
        active = true;
        setSelected(true);
        setAlpha(1f);
    }

    public void deactivate() {
        active = false;
        setSelected(false);
        setAlpha(0.6f);
    }

    public boolean isActive() {
        return active;
    }
}
