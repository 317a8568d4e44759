/*
 * Builds and shows an AlertDialog with a caller-supplied title and message. Button presses are
 * forwarded to a MaterialButtonClickListener, and the shown dialog's text is then restyled with
 * the Rubik fonts. If setButtonProperty is used, it must be called before showDialog, because the
 * button count and labels are read only while the dialog is being built. Without that call, the
 * dialog has two buttons labelled Ok and Cancel.
 */
package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import inc.techxonia.digitalcard.R;

public class CustomMaterialDialog {

    private Context context;
    private boolean isTwoButton = true;
    private MaterialButtonClickListener materialButtonClickListener;
    private Constant.PostiveButtonType positiveButtonType = Constant.PostiveButtonType.OK;
    private Constant.NegativeButtonType negativeButtonType = Constant.NegativeButtonType.CANCEL;

    public CustomMaterialDialog(Context context, MaterialButtonClickListener materialButtonClickListener) {
        this.materialButtonClickListener = materialButtonClickListener;
        this.context = context;
    }

    /**
     * Stores the settings for the next showDialog call. When isTwoButton is false, the negative
     * type is kept but no negative button is added.
     */
    public void setButtonProperty(boolean isTwoButton, Constant.PostiveButtonType postiveButtonType, Constant.NegativeButtonType negativeButtonType) {
        this.negativeButtonType = negativeButtonType;
        this.positiveButtonType = postiveButtonType;
        this.isTwoButton = isTwoButton;
    }

    public void showDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message);

        // The listener runs inside the click handler, and AlertDialog then dismisses itself by
        // default.
        builder.setPositiveButton(positiveButtonType.getValue(), ((dialogInterface, which) -> materialButtonClickListener.onPositiveButtonCLick()));
        if (isTwoButton)
            builder.setNegativeButton(negativeButtonType.getValue(), ((dialogInterface, which) -> materialButtonClickListener.onNegativeButtonClick()));

        AlertDialog dialog = builder.create();
        // Fonts are applied only after show() because the title, message and button views do not
        // exist until the dialog has been shown.
        dialog.show();

        // Any failure here, such as a view that cannot be found or a missing font asset, is logged
        // and leaves the dialog visible with its default fonts.
        try {

            TextView textView = dialog.getWindow().findViewById(android.R.id.message);
            TextView titleText = dialog.getWindow().findViewById(R.id.alertTitle);

            Button button1 = dialog.getWindow().findViewById(android.R.id.button1);
            Button button2 = dialog.getWindow().findViewById(android.R.id.button2);

            // Both typefaces are loaded from assets on every call; nothing is cached.
            Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf");
            Typeface fontMedium = Typeface.createFromAsset(context.getAssets(), "fonts/rubik_medium.ttf");

            textView.setTypeface(fontRegular);

            titleText.setTypeface(fontMedium);
            button1.setTypeface(fontRegular);
            button2.setTypeface(fontRegular);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface MaterialButtonClickListener {

        void onPositiveButtonCLick();

        void onNegativeButtonClick();
    }
}
