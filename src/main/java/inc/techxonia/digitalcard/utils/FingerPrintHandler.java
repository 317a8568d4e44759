/*
 * Runs one fingerprint authentication pass and reports the outcome to an
 * OnPFLockScreenFingerprintListener. init() checks for sensor hardware and enrolled prints, and
 * only then starts listening through the inner FingerprintHelper. stop() cancels that pass through
 * the helper's CancellationSignal. Results arrive on the helper's callbacks, which reach the outer
 * listener field directly. If hardware or enrolled prints are missing, init() does nothing and no
 * callback ever fires.
 */
package inc.techxonia.digitalcard.utils;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerPrintHandler {

    private Context mContext;
    private OnPFLockScreenFingerprintListener mLoginListener;
    /**
     * Set only by init(), so it stays false until init() runs.
     */
    private boolean mFingerprintHardwareDetected = false;
    FingerprintHelper mFingerprintHelper;
    /**
     * Never assigned in this class, so startAuth passes null and authentication runs without a
     * crypto object.
     */
    FingerprintManagerCompat.CryptoObject cryptoObject;
    /**
     * Text sent to the listener when a finger is read but not recognised.
     */
    private String error_message = "Invalid finger print";

    public FingerPrintHandler(Context context, OnPFLockScreenFingerprintListener mLoginListener) {
        this.mContext = context;
        this.mLoginListener = mLoginListener;
    }

    /**
     * Each call that reaches prepareSensor builds a new helper and signal, so calling init() again
     * after stop() starts a fresh pass.
     */
    public void init() {
        mFingerprintHardwareDetected = isFingerprintApiAvailable(mContext);
        if (mFingerprintHardwareDetected && isFingerprintsExists()) {
            prepareSensor();
        }
    }

    private boolean isFingerprintApiAvailable(Context context) {
        FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(context);

        return fingerprintManagerCompat.isHardwareDetected();
    }

    private void prepareSensor() {
        mFingerprintHelper = new FingerprintHelper(mContext);
        mFingerprintHelper.startAuth(cryptoObject);
    }

    /**
     * Does nothing if init() never started a pass.
     */
    public void stop() {
        if (mFingerprintHelper != null) {
            mFingerprintHelper.cancel();
        }

    }

    /**
     * Any exception from the fingerprint service is logged and treated as no enrolled prints.
     */
    public boolean isFingerprintsExists() {
        try {
            FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(mContext);

            return fingerprintManagerCompat.hasEnrolledFingerprints();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    public class FingerprintHelper extends FingerprintManagerCompat.AuthenticationCallback {
        private Context mContext;
        private CancellationSignal mCancellationSignal;

        FingerprintHelper(Context context) {
            this.mContext = context;
        }

        /**
         * A new CancellationSignal is made for every pass because a signal stays cancelled once
         * cancel() has been called. Flags must be 0.
         */
        void startAuth(FingerprintManagerCompat.CryptoObject cryptoObject) {
            mCancellationSignal = new CancellationSignal();
            FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(mContext);
            fingerprintManagerCompat.authenticate(cryptoObject, 0, mCancellationSignal, this, null);
        }

        void cancel() {
            if (mCancellationSignal != null) {
                mCancellationSignal.cancel();
            }
        }

        /**
         * An error ends the pass without a retry. The message is built by string concatenation, so
         * a null errString becomes the text "null".
         */
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            if (mLoginListener != null)
                mLoginListener.onFingerprintLoginFailed("" + errString);
        }

        /**
         * Help hints are not fatal and scanning continues, yet they go through the same failure
         * callback as real errors.
         */
        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            if (mLoginListener != null)
                mLoginListener.onFingerprintLoginFailed("" + helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
            if (mLoginListener != null)
                mLoginListener.onFingerprintSuccessful();
        }

        /**
         * A finger was read but not matched. Scanning stays active, so this can fire several times
         * in one pass before a success or an error.
         */
        @Override
        public void onAuthenticationFailed() {
            if (mLoginListener != null) {
                mLoginListener.onFingerprintLoginFailed(error_message);
            }
        }
    }

    /**
     * onFingerprintLoginFailed receives both fatal errors and hints after which scanning
     * continues, so a call to it does not by itself mean the pass has ended.
     */
    public interface OnPFLockScreenFingerprintListener {
        void onFingerprintSuccessful();

        void onFingerprintLoginFailed(String reason);

    }
}
