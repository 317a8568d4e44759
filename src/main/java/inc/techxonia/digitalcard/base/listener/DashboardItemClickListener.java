/*
 * Callback for a tapped dashboard item, giving the view, its DashboardData and its list position.
 */
package inc.techxonia.digitalcard.base.listener;

import android.view.View;

import inc.techxonia.digitalcard.view.model.DashboardData;

public interface DashboardItemClickListener {
    void onItemClickListener(View v, DashboardData dashboardData, int position);
}
