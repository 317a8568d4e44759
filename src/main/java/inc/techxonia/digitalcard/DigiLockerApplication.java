/*
 * Creates one app-wide Firebase Remote Config instance when the process starts, gives it a
 * one-hour minimum fetch interval and in-app defaults, and hands it to other components through a
 * getter.
 */
package inc.techxonia.digitalcard;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Class that extends the Application class
 *
 */

public class DigiLockerApplication extends Application {

    private FirebaseRemoteConfig mFireBaseRemoteConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        mFireBaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        // Both calls are asynchronous and not awaited here, so a read straight after onCreate may
        // come before the settings and defaults are applied.
        mFireBaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFireBaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    /**
     * Returns the instance of the Firebase Remote Config Object
     */
    public FirebaseRemoteConfig getFireBaseRemoteConfig() {
        return mFireBaseRemoteConfig;
    }

}
