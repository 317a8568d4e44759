package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.data.preference.SharedPreferenceManager;

/**
 * On-screen PIN pad. Digits and the delete key type through the InputConnection it is given; a
 * long press on delete and the fingerprint key go to the Listener. The fingerprint key shows only
 * while the fingerprint setting is on.
 */
public class CustomPinKeyboard extends LinearLayout {

    private static final int[] DIGIT_KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3,
            R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
    private InputConnection inputConnection;
    private Listener listener;
    private View fingerprintKey;

    public CustomPinKeyboard(Context context) {
        this(context, null);
    }

    public CustomPinKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.custom_pin_keyboard, this, true);
        for (int digit = 0; digit < DIGIT_KEYS.length; digit++) {
            String text = String.valueOf(digit);
            findViewById(DIGIT_KEYS[digit]).setOnClickListener(v -> type(text));
        }
        View deleteKey = findViewById(R.id.key_delete);
        deleteKey.setOnClickListener(v -> {
            if (listener != null) listener.onRequestFocus();
            if (inputConnection != null) inputConnection.deleteSurroundingText(1, 0);
        });
        deleteKey.setOnLongClickListener(v -> {
            if (listener != null) listener.onLongClickListener();
            return true;
        });
        fingerprintKey = findViewById(R.id.key_fingerprint);
        fingerprintKey.setOnClickListener(v -> {
            if (listener != null) listener.onFingerprintClickListener();
        });
        showFingerprintKey();
    }

    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void type(String text) {
        if (listener != null) listener.onRequestFocus();
        if (inputConnection != null) inputConnection.commitText(text, 1);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The setting may have changed while this screen was away.
        if (visibility == VISIBLE) showFingerprintKey();
    }

    private void showFingerprintKey() {
        boolean isFingerprintOn = SharedPreferenceManager.getInstance(getContext())
                .getBoolean(Constant.IS_FINGERPRINT_ENABLE, false);
        fingerprintKey.setVisibility(isFingerprintOn ? VISIBLE : INVISIBLE);
    }

    public interface Listener {
        /**
         * Delete was held down.
         */
        void onLongClickListener();

        /**
         * The fingerprint key was pressed.
         */
        void onFingerprintClickListener();

        /**
         * A key is about to type; the PIN field should have the focus.
         */
        void onRequestFocus();
    }
}
