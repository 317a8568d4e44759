/*
 * Single-method callback that receives the view that was clicked.
 */
package inc.techxonia.digitalcard.base.listener;

import android.view.View;

public interface PushDownListener {
    void pushDownClickListener(View v);
}
