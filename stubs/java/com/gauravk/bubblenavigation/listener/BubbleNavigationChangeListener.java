// Stand-in for bubble-navigation's BubbleNavigationChangeListener: told which tab became active.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {

    void onNavigationChanged(View view, int position);
}
