package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * The PIN field. PinEntryEditText draws the boxes and calls its OnPinEnteredListener once
 * android:maxLength digits are in; that listener is reached here as PinEditText.OnPinEnteredListener.
 */
public class PinEditText extends PinEntryEditText {

    public PinEditText(Context context) {
        super(context);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
