package inc.techxonia.digitalcard.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A list row that slides left to show its actions. The first child is the row itself; the other
 * children are the actions, laid side by side past its right edge at their own widths. Let go
 * past half their width, they stay open; animateReset slides the row back.
 */
public class SwipeLayout extends FrameLayout {

    private static final long SETTLE_DURATION = 200;
    private final int touchSlop;
    private OnSwipeListener onSwipeListener;
    private float downX;
    private float downY;
    private float startOffset;
    /**
     * 0 when shut, minus the actions' width when open.
     */
    private float offset;
    private boolean swiping;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Slides the row back shut.
     */
    public void animateReset() {
        settleTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int x = right - left;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int width = child.getMeasuredWidth();
            child.layout(x, child.getTop(), x + width, child.getBottom());
            x += width;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back shut.
        setOffset(0);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping) startSwipeIfDragged(ev);
                break;
        }
        return swiping;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (swiping || startSwipeIfDragged(ev)) {
                    float menuWidth = getMenuWidth();
                    float newOffset = Math.max(-menuWidth, Math.min(0, startOffset + ev.getX() - downX));
                    if (newOffset == -menuWidth && offset != -menuWidth && onSwipeListener != null) {
                        onSwipeListener.onSwipeClampReached(this, false);
                    }
                    setOffset(newOffset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    boolean open = offset < -getMenuWidth() / 2;
                    settleTo(open ? -getMenuWidth() : 0);
                    if (onSwipeListener != null) {
                        if (open) onSwipeListener.onRightStickyEdge(this, false);
                        else onSwipeListener.onLeftStickyEdge(this, true);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
    }

    /**
     * A drag counts as a swipe once it goes further sideways than the touch slop and than it goes
     * up or down.
     */
    private boolean startSwipeIfDragged(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            swiping = true;
            downX = ev.getX();
            startOffset = offset;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            if (onSwipeListener != null) onSwipeListener.onBeginSwipe(this, dx > 0);
        }
        return swiping;
    }

    private float getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) width += child.getWidth();
        }
        return width;
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
            getChildAt(i).setTranslationX(value);
        }
    }

    private void settleTo(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationX(value).setDuration(SETTLE_DURATION).start();
        }
    }

    public interface OnSwipeListener {
        /**
         * A drag has become a swipe; moveToRight tells its direction.
         */
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        /**
         * The drag has pulled the actions fully out.
         */
        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        /**
         * Let go, the row slid back shut.
         */
        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        /**
         * Let go, the actions stayed open.
         */
        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }
}
