package inc.techxonia.digitalcard.utils.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two sides: the first child is the back, the second the front. The front shows
 * first; flipTheView turns the card over.
 */
public class EasyFlipView extends FrameLayout {

    private static final long FLIP_DURATION = 300;
    private boolean frontShown = true;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalStateException("EasyFlipView needs two children: back, then front");
        }
        setCameraDistance(8000 * getResources().getDisplayMetrics().density);
        showSide();
    }

    /**
     * Puts the other side up at once and lets the card turn in from edge-on.
     */
    public void flipTheView() {
        frontShown = !frontShown;
        showSide();
        animate().cancel();
        setRotationY(frontShown ? -90 : 90);
        animate().rotationY(0).setDuration(FLIP_DURATION).start();
    }

    private void showSide() {
        getChildAt(0).setVisibility(frontShown ? View.INVISIBLE : View.VISIBLE);
        getChildAt(1).setVisibility(frontShown ? View.VISIBLE : View.INVISIBLE);
    }
}
