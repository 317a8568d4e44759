/*
 * Stores and reads typed key-value settings in one private SharedPreferences file named
 * DigitalCardPref. Each setter puts its value through a single editor shared by all setters, then
 * calls commit, which writes to disk before returning. Each getter returns the stored value, or
 * the caller's default when the key is absent. getInstance creates one instance on first use and
 * returns it afterwards, but the public constructor can still create further instances over the
 * same file.
 */
package inc.techxonia.digitalcard.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {

    private static SharedPreferenceManager sessionManagerInstance = null;
    private Context _context;
    /**
     * Only this app can read the file.
     */
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    private SharedPreferences pref;
    /**
     * Created once in the constructor and reused by every setter; each setter commits straight
     * after its put, so no edits are left pending between calls.
     */
    private SharedPreferences.Editor editor;

    // Sharedpref file name
    private static final String PREF_NAME = "DigitalCardPref";

    public SharedPreferenceManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * The application context of the first caller is the one kept. Later calls get the same
     * instance, whatever context they pass.
     */
    public static SharedPreferenceManager getInstance(Context context) {
        if (sessionManagerInstance == null)
            sessionManagerInstance = new SharedPreferenceManager(context.getApplicationContext());
        return sessionManagerInstance;
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // SharedPreferences throws ClassCastException if the key was stored with another type, for
        // example a value saved with setString and read here.
        return pref.getBoolean(key, defaultValue);
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(String key, String defaultValue) {
        return pref.getString(key, defaultValue);
    }

    public void setInteger(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public int getInteger(String key, int defaultValue) {
        return pref.getInt(key, defaultValue);
    }

    public void setFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.commit();
    }

    public float getFloat(String key, float defaultValue) {
        return pref.getFloat(key, defaultValue);
    }

    public void clearAllData() {
        // clear removes every key in the file, including keys written through other instances, not
        // only those this class wrote.
        editor.clear();
        editor.commit();
    }

    public long getLoginSession(String key, long defaultValue) {
        // Reads a long, the only type that setCurrentTime writes; the two methods pair up when
        // they use the same key.
        return pref.getLong(key, defaultValue);
    }

    public void setCurrentTime(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }


}
