/*
 * Static checks that decide whether fingerprint unlock can be offered. Two of them are API-level
 * gates: P for the system biometric prompt and M for the fingerprint APIs. The others ask whether
 * sensor hardware exists, whether any fingerprint is enrolled, and whether the fingerprint
 * permission is granted. Each method reads platform state again on every call, and the class holds
 * no state.
 */
package inc.techxonia.digitalcard.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public class BiometricUtils {

    public static boolean isBiometricPromptEnabled(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean isSdkVersionSupported(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isHardwareSupported(Context context){
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        return fingerprintManagerCompat.isHardwareDetected();
    }

    /**
     * Reports only whether at least one fingerprint is enrolled; isHardwareSupported checks
     * separately whether a sensor exists.
     */
    public static boolean isFingerprintAvailable(Context context){
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);
        return fingerprintManagerCompat.hasEnrolledFingerprints();
    }

    public static boolean isPermissionGranted(Context context) {
        return ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

}
