/*
 * Checks under Robolectric that the accessibility-based clipboard service records text copied in
 * other apps as notes in the database. The test first shows that the enabled check reads the
 * secure setting's colon-separated list of flattened component names. It then connects the
 * service, puts two clips on the clipboard and drains the main looper so queued work runs before
 * the table is read.
 */
package inc.techxonia.digitalcard.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Settings;

import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ClipboardServiceTest extends TestSupport {

    @Test
    public void textCopiedInAnotherAppBecomesANote() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is enabled yet, so the check must report false; this keeps the later true result
        // from passing if the check always answered true.
        assertFalse(ClipboardService.isAccessibilityServiceEnabled(app, ClipboardService.class));
        // The person switches the service on in the system's accessibility settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.other.app/.Reader:" + new ComponentName(app, ClipboardService.class).flattenToString());
        assertTrue(ClipboardService.isAccessibilityServiceEnabled(app, ClipboardService.class));

        ClipboardService service = Robolectric.setupService(ClipboardService.class);
        service.onServiceConnected();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // A clip labelled with the app's own constant is not expected to become a note, which is
        // why the table ends with one row rather than two.
        clipboard.setPrimaryClip(ClipData.newPlainText(Constant.FromDigiLockerApp, "copied inside the app"));
        clipboard.setPrimaryClip(ClipData.newPlainText("browser", "Gate code 4711\nuse the side door"));
        // Clipboard callbacks and any work they post run on the main looper; without idling, the
        // query could run before the row exists.
        shadowOf(Looper.getMainLooper()).idle();

        try (Cursor c = DigitalDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT name, description FROM clipboard_table")) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            // The note's name is the copied text up to the first newline, while the description
            // keeps the whole text, newline included.
            assertEquals("Gate code 4711", c.getString(0));
            assertEquals("Gate code 4711\nuse the side door", c.getString(1));
        }
    }
}
