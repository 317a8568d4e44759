/*
 * Provides one shared encrypted Room database and one DAO accessor per entity group. getInstance
 * builds the database lazily under the class lock, using a passphrase returned by the native
 * library that is loaded when the class initializes. closeDatabaseInstance closes the database and
 * clears the shared reference, so the next getInstance call opens a new instance.
 */
package inc.techxonia.digitalcard.data.database;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.EditText;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.commonsware.cwac.saferoom.SafeHelperFactory;

import inc.techxonia.digitalcard.data.dao.CardCategoryDao;
import inc.techxonia.digitalcard.data.dao.ClipboardDao;
import inc.techxonia.digitalcard.data.dao.DebitCreditDao;
import inc.techxonia.digitalcard.data.dao.IdCardDao;
import inc.techxonia.digitalcard.data.dao.ImageDao;
import inc.techxonia.digitalcard.data.dao.InsuranceDao;
import inc.techxonia.digitalcard.data.dao.ProfileDao;

public abstract class DigitalDatabase extends RoomDatabase {

    /**
     * Read and written only inside the two synchronized static methods, which keeps concurrent
     * callers from building two databases.
     */
    private static DigitalDatabase instance;

    static {
        // Runs on class initialization, before getRoomPrivateKey can be called. If the library
        // cannot be loaded, the class fails to initialize with an UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }

    public abstract ProfileDao profileDao();

    public abstract ClipboardDao clipboardDao();

    public abstract CardCategoryDao cardCategoryDao();

    public abstract DebitCreditDao debitCreditDao();

    public abstract IdCardDao idCardDao();

    public abstract InsuranceDao insuranceDao();

    public abstract ImageDao imageDao();

    public static synchronized DigitalDatabase getInstance(Context context) {

        if (instance == null) {

            // The passphrase is handed over as an Editable from the native key
            final EditText editText = new EditText(context);
            String secretKey = getRoomPrivateKey();
            // SafeHelperFactory.fromUser takes an Editable, and the EditText supplies one holding
            // the key text.
            editText.setText(secretKey);

            final SafeHelperFactory.Options options =
                    SafeHelperFactory.Options.builder()
                            .setClearPassphrase(false)
                            .build();

            final SafeHelperFactory factory = SafeHelperFactory.fromUser(editText.getText(), options);

            // Uses the application context so the cached instance does not keep the caller's
            // Activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    DigitalDatabase.class, "digital_database")
                    .addCallback(roomCallback)
                    .openHelperFactory(factory)
                    // Backup and restore copy the database file, so every commit is kept in that
                    // file rather than in a write-ahead log another open instance may hold.
                    .setJournalMode(JournalMode.TRUNCATE)
                    .build();

        }

        return instance;

    }


    private static Callback roomCallback = new Callback() {
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            super.onCreate(db);
            new PopulateDbAsyncTask(instance).execute();
        }
    };

    private static class PopulateDbAsyncTask extends AsyncTask<Void, Void, Void> {

        private PopulateDbAsyncTask(DigitalDatabase instance) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

    public static synchronized void closeDatabaseInstance() {
        if (instance != null && instance.isOpen()) {
            // isOpen is checked first so that closing twice does nothing; the reference is then
            // cleared, so the next getInstance call builds a new database.
            instance.close();
        }
        instance = null;
    }

    /**
     * Implemented in the native library loaded by the static initializer.
     */
    public static native String getRoomPrivateKey();

}
