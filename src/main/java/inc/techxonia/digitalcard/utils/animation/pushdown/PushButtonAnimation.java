package inc.techxonia.digitalcard.utils.animation.pushdown;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import inc.techxonia.digitalcard.base.listener.PushDownListener;

/**
 * Makes a view shrink a little while pressed and report its click to a PushDownListener.
 */
public class PushButtonAnimation {

    private static final float PUSHED_SCALE = 0.92f;
    private static final long DURATION = 100;

    @SuppressLint("ClickableViewAccessibility")
    public static void setPushButtonAnimationWithListener(View view, PushDownListener listener) {
        // The touch listener only animates; returning false leaves the click to the view.
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PUSHED_SCALE).scaleY(PUSHED_SCALE).setDuration(DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                    break;
            }
            return false;
        });
        view.setOnClickListener(listener::pushDownClickListener);
    }
}
