package inc.techxonia.digitalcard.utils.customtext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the regular font, however it is created.
 */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context) {
        super(context);
        applyFontStyle(context);
    }

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontStyle(context);
    }

    public RegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontStyle(context);
    }

    private void applyFontStyle(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf"));
    }
}
