// Stand-in for Firebase Remote Config: there is no server here, so a fetch activates nothing and
// every value comes from the defaults XML resource (<defaultsMap><entry><key/><value/></entry>),
// read through the running Application. A key without a default gives "".
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private int defaultsResId;
    private Map<String, String> defaults;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The resource is read on the first getString, when the Application is surely running. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        defaultsResId = resourceId;
        defaults = null;
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public synchronized String getString(String key) {
        if (defaults == null) {
            defaults = readDefaults();
        }
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    private Map<String, String> readDefaults() {
        Map<String, String> map = new HashMap<>();
        if (defaultsResId == 0) {
            return map;
        }
        try (XmlResourceParser parser = currentApplication().getResources().getXml(defaultsResId)) {
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "key".equals(parser.getName())) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && "value".equals(parser.getName())) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && "entry".equals(parser.getName())) {
                    if (key != null && value != null) {
                        map.put(key, value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the Remote Config defaults resource", e);
        }
        return map;
    }

    private static Application currentApplication() throws ReflectiveOperationException {
        return (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
    }
}
