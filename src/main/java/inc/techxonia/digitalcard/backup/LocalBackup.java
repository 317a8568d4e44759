package inc.techxonia.digitalcard.backup;

import android.app.Activity;
import android.widget.Toast;

import inc.techxonia.digitalcard.data.database.DigitalDatabase;
import inc.techxonia.digitalcard.utils.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class creates and restores the local backups
 */

public class LocalBackup {

    private Activity activity;

    LocalBackup(Activity activity) {
        this.activity = activity;
    }

    /**
     * Backs up the database into the "database" directory as digiLocker-yyyy-MM-dd-HH-mm-ss.db
     *
     * @param backUpHelper is the  class which takes care of core backup.
     */
    void performBackup(BackUpHelper backUpHelper) throws Exception {
        File file = Utils.createFile("database");
        if (file != null) {
            // Locale.US keeps the digits in the file name ASCII, whatever the device locale.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
            String date = df.format(new Date());
            String backUpFileName = file.getPath() + "/" + "digiLocker-" + date + ".db";
            // Closes the database before the copy so the file on disk is not written to while it
            // is read.
            DigitalDatabase.closeDatabaseInstance();
            backUpHelper.backup(backUpFileName);
        } else {
            // createFile returns null when the backup directory cannot be made, and then no backup
            // is attempted.
            Toast.makeText(activity, "Unable to create directory. Retry", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * This method is trigger when a Restore has to be performed
     *
     * @param backUpHelper is the  class which takes care of core restore.
     * @param backupPath   is the path of the backup file to restore.
     */
    void performRestore(BackUpHelper backUpHelper, String backupPath) {
        try {
            DigitalDatabase.closeDatabaseInstance();
            // importDB handles its own I/O errors. A null path throws from its suffix check
            // outside that handling and ends up in this catch.
            backUpHelper.importDB(backupPath);
        } catch (Exception e) {
            Toast.makeText(activity, "Backup folder not present.\nDo a backup before a restore!", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

}
