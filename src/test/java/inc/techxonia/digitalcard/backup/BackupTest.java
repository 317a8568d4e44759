/*
 * Drives the local backup screens through Robolectric, from the settings and login entry points to
 * the backup list. Storage permission is granted by hand, and LocalDriveActivity is built from the
 * intent the calling screen started. The tests cover making a backup and restoring it over later
 * changes, importing a moved backup after the profile is cleared, a failed backup whose folder
 * path is a file, and sharing then deleting a backup. notes counts clipboard rows straight from
 * the database so a restore can be checked.
 */
package inc.techxonia.digitalcard.backup;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import inc.techxonia.digitalcard.R;
import inc.techxonia.digitalcard.TestSupport;
import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.utils.Utils;
import inc.techxonia.digitalcard.view.activity.DashboardActivity;
import inc.techxonia.digitalcard.view.activity.LoginActivity;
import inc.techxonia.digitalcard.view.activity.SettingActivity;
import inc.techxonia.digitalcard.view.activity.clipboard.AddClipboardActivity;

public class BackupTest extends TestSupport {

    private int notes() {
        // The try-with-resources closes the cursor even when an assertion fails.
        try (Cursor cursor = DigitalDatabase.getInstance(app()).query("SELECT COUNT(*) FROM clipboard_table", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The screen asked for storage: the person grants it, and the backup screen it opens starts. */
    private static LocalDriveActivity driveAfterStorageGrant(Activity screen) {
        // The last permission request must be for storage. The grant is then fed back through
        // onRequestPermissionsResult, and the activity started in answer is built as the backup
        // screen.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(screen).grantPermissions(WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        return Robolectric.buildActivity(LocalDriveActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void backupRestoredReopensTheDashboardWithoutLaterChanges() {
        returningUser(false);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        // The settings screen asks for the PIN first. 1234 is the PIN that returningUser stored.
        typePin(setting.getWindow().getDecorView(), "1234");
        setting.findViewById(R.id.rl_backup_restore).performClick();

        LocalDriveActivity drive = driveAfterStorageGrant(setting);
        drive.findViewById(R.id.create_backup).performClick();
        // Advances the main looper one second so delayed work from create_backup runs before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = row(drive.findViewById(R.id.backup_file_recycler_view), 0);
        assertTrue(((TextView) row.findViewById(R.id.file_name)).getText().toString().startsWith("digiLocker-"));
        // The created-by column shows the device model.
        assertEquals(Build.MODEL, ((TextView) row.findViewById(R.id.file_created_by)).getText().toString());

        // Back on the settings screen the name is changed, then a note is added.
        setting.findViewById(R.id.rl_profile).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.full_name)).setText("Ravi");
        sheet.findViewById(R.id.update).performClick();
        AddClipboardActivity add = Robolectric.buildActivity(AddClipboardActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_title)).setText("Later note");
        add.findViewById(R.id.tv_save).performClick();
        settle();
        assertEquals(1, notes());

        // The restore is started from the row of the backup made before the name change and the
        // note.
        row.findViewById(R.id.restore_backup).performClick();
        confirm();
        Intent home = shadowOf(drive).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), home.getComponent().getClassName());
        // The dashboard must start as a new task with CLEAR_TASK set, and the backup screen must
        // finish.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(drive.isFinishing());
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, home).setup().get();
        assertEquals("Asha", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
        // After the restore the name is back to Asha and the note added later is gone.
        assertEquals(0, notes());
    }

    @Test
    public void backupImportedFromTheLoginScreenAfterTheDataIsCleared() throws IOException {
        returningUser(false);
        Robolectric.buildActivity(LocalDriveActivity.class).setup().get().findViewById(R.id.create_backup).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The backup was kept elsewhere, and the app's data is cleared.
        File backup = new File(app().getFilesDir(), "picked.db");
        // The only backup file is moved out of the backup folder, and the profile rows are
        // deleted, so LoginActivity opens as it does for a new user.
        Files.move(Utils.createFile("database").listFiles()[0].toPath(), backup.toPath());
        DigitalDatabase.getInstance(app()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM profile_table");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.backup).performClick();
        LocalDriveActivity drive = driveAfterStorageGrant(login);
        drive.findViewById(R.id.import_backup).performClick();
        Intent chooser = shadowOf(drive).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Answers the chooser as if the person picked the moved file.
        shadowOf(drive).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        confirm();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, shadowOf(drive).getNextStartedActivity()).setup().get();
        assertEquals("Asha", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void backupWithoutItsFolderClosesItsProgress() throws IOException {
        returningUser(false);
        // A file stands where the backup folder is to be made.
        File folder = new File(Environment.getExternalStorageDirectory(), "digiLocker/backup");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        Robolectric.buildActivity(LocalDriveActivity.class).setup().get().findViewById(R.id.create_backup).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backupSharedThenDeletedAfterConfirming() throws IOException {
        returningUser(false);
        // The file name follows the backup naming pattern, and its 3 * 1024 bytes must be listed
        // as "3 KB".
        File file = new File(Utils.createFile("database"), "digiLocker-2024-01-02-03-04-05.db");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[3 * 1024]);
        }
        LocalDriveActivity drive = Robolectric.buildActivity(LocalDriveActivity.class).setup().get();
        RecyclerView list = drive.findViewById(R.id.backup_file_recycler_view);
        View row = row(list, 0);
        assertEquals("3 KB", ((TextView) row.findViewById(R.id.file_size)).getText().toString());

        row.findViewById(R.id.share_backup).performClick();
        Intent share = shadowOf(drive).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream must be a content URI from the app's FileProvider authority.
        assertEquals("inc.techxonia.digitalcard.provider", stream.getAuthority());

        row.findViewById(R.id.delete_backup).performClick();
        confirm();
        assertFalse(file.exists());
        // After the delete is confirmed, the file is gone, the list has no rows and the no-data
        // view is shown.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, drive.findViewById(R.id.noData).getVisibility());
    }
}
