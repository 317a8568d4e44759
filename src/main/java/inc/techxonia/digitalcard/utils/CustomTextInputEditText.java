/*
 * A TextInputEditText that sets the Rubik regular font from assets in each of its three
 * constructors. It therefore gets the same font whether it is built in code or inflated from XML.
 * A new Typeface is created for every instance, and a missing asset makes construction throw.
 */
package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class CustomTextInputEditText extends TextInputEditText {


    public CustomTextInputEditText(Context context) {
        super(context);
        applyFontStyle(context);

    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontStyle(context);

    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontStyle(context);
    }


    private void applyFontStyle(Context context) {
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf");
        this.setTypeface(myFont);
    }
}
