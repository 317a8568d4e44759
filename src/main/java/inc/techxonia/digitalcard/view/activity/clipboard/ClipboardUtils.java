/*
 * Copies text to the system clipboard as plain text under a fixed label, and reports whether it
 * succeeded.
 */
package inc.techxonia.digitalcard.view.activity.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;

public class ClipboardUtils {
    /**
     * Any exception from building or setting the clip, including one from a null manager, returns
     * false instead of propagating.
     */
    public static boolean isCopyToClipboard(ClipboardManager clipboardManager, String data) {
        try {
            ClipData clipData = ClipData.newPlainText("FromDigiLockerApp", data);
            clipboardManager.setPrimaryClip(clipData);
            return true;
        } catch (Exception exception){
            return false;
        }
    }
}
