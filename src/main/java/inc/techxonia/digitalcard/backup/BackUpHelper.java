package inc.techxonia.digitalcard.backup;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import inc.techxonia.digitalcard.data.database.DigitalDatabase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * This class is takes care of CREATING/RESTORING a backup database
 * IMPT: This class has no code for fetching records from tables in a DB.
 * DATABASE_NAME is database we are backing up
 */
public class BackUpHelper {

    private String DATABASE_NAME = "digital_database";
    private Context mContext;
    private SuccessListener successListener;

    public interface SuccessListener {

        void onBackUpSuccess();

        void onRestoreSuccess();
    }

    BackUpHelper(Context context) {
        mContext = context;
    }

    /**
     * This method backs up the current database
     *
     * @param outFileName is the path of the backup file, provided by the calling method.
     */
    @SuppressWarnings("deprecation")
    void backup(String outFileName) {
        //getting database.
        String inFileName = mContext.getDatabasePath(DATABASE_NAME).toString();
        File dbFile = new File(inFileName);
        FileInputStream fis;
        //This will read the file
        try {
            // Throws if the database file does not exist yet. The catch then shows the failure
            // toast.
            fis = new FileInputStream(dbFile);

            // Open the empty db as the output stream to write the file to backup.
            OutputStream output = new FileOutputStream(outFileName);
            // Transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            int length;
            while ((length = fis.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            //Close the streams
            output.flush();
            output.close();
            fis.close();

            // performBackup closed the database before the copy. This gets the instance again and
            // reopens it for writing.
            DigitalDatabase.getInstance(mContext).getOpenHelper().getWritableDatabase();

            successListener.onBackUpSuccess();

            Toast.makeText(mContext, "Backup Completed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(mContext, "Unable to backup database. Retry", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }


    /**
     * This method imports the database from the provided location and imports it into our app
     *
     * @param fileName is the path to the backed up file provided by the calling method.
     */
    @SuppressWarnings("deprecation")
    void importDB(String fileName) {
        //getting database
        String outFileName = mContext.getDatabasePath(DATABASE_NAME).toString();
        Log.d("TEST", outFileName);
        Log.d("TEST", fileName);
        // Only paths ending in ".db" are accepted. Any other path shows the failure toast and
        // leaves the database file untouched.
        if (fileName.endsWith(".db")) {
            try {
                File dbFile = new File(fileName);
                FileInputStream fis = new FileInputStream(dbFile);
                // Open the empty db as the output stream.
                OutputStream output = new FileOutputStream(outFileName);
                // Transfer bytes from the input file to the output file
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at end of file, which ends the loop. The last chunk may be
                // shorter than 1024 bytes, so only length bytes are written.
                while ((length = fis.read(buffer)) > 0) {
                    output.write(buffer, 0, length);
                }
                // Close the streams
                output.flush();
                output.close();
                fis.close();
                // Gets the database instance again after the copy, because performRestore closed
                // it before overwriting the file.
                DigitalDatabase.getInstance(mContext).isOpen();
                // The listener is called without a null check. setSuccessListener must run first,
                // or the exception lands in the catch and the failure toast shows.
                successListener.onRestoreSuccess();
                Toast.makeText(mContext, "Import Completed", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                Toast.makeText(mContext, "Unable to import database. Retry", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            Toast.makeText(mContext, "Unable to import database. Retry", Toast.LENGTH_SHORT).show();
        }
    }

    public void setSuccessListener(SuccessListener successListener) {
        this.successListener = successListener;
    }
}
