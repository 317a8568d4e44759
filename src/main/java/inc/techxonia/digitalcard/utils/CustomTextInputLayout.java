/*
 * A TextInputLayout that applies the TextInputLayoutStyle theme and the Rubik regular font to
 * every instance. Each constructor wraps the incoming context in a ContextThemeWrapper before
 * calling super, so the style applies even when the layout XML sets no theme. The font, however,
 * is loaded through the unwrapped context, which reads the same assets.
 */
package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputLayout;

import inc.techxonia.digitalcard.R;

public class CustomTextInputLayout extends TextInputLayout {


    public CustomTextInputLayout(Context context) {
        super(new ContextThemeWrapper(context, R.style.TextInputLayoutStyle));
        applyFontStyle(context);

    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(new ContextThemeWrapper(context, R.style.TextInputLayoutStyle), attrs);
        applyFontStyle(context);

    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(new ContextThemeWrapper(context, R.style.TextInputLayoutStyle), attrs, defStyleAttr);
        applyFontStyle(context);
    }


    /**
     * On TextInputLayout, setTypeface changes the hint and label views, such as error and counter
     * text, not the text typed into the child edit text.
     */
    private void applyFontStyle(Context context) {
        Typeface myFont = Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf");
        this.setTypeface(myFont);
    }
}
