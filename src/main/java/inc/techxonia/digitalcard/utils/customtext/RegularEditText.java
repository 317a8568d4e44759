package inc.techxonia.digitalcard.utils.customtext;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the regular font, however it is created.
 */
public class RegularEditText extends AppCompatEditText {

    public RegularEditText(Context context) {
        super(context);
        applyFontStyle(context);
    }

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontStyle(context);
    }

    public RegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontStyle(context);
    }

    private void applyFontStyle(Context context) {
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf"));
    }
}
