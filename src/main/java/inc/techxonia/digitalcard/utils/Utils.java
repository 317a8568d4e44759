/*
 * Static helpers for an Android app: styled snackbar and toast messages in an asset font, RSA-OAEP
 * encryption to single-line Base64 and its reverse, name initials, date formatting and parsing,
 * card-number grouping, vibration, briefly disabling a view, text sharing, and backup and cache
 * file paths. The helpers are independent static calls, except decryption, which is an instance
 * method relying on the native library loaded in the class's static initializer. Most failures are
 * caught and logged, and the method returns an empty string, null or zero.
 */
package inc.techxonia.digitalcard.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import inc.techxonia.digitalcard.R;

import java.io.File;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;

public class Utils {

    /**
     * Snackbar exposes no typeface setter, so this looks up the snackbar's internal text view by
     * its material id and applies the Rubik font from assets before showing.
     */
    public static void showSnackBar(Context context, View v, String message) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView mTextView = snackbarView.findViewById(R.id.snackbar_text);
        Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf");
        mTextView.setTypeface(fontRegular);
        snackbar.show();
    }

    /**
     * Encrypts the UTF-8 bytes with the embedded X.509 public key using RSA OAEP with SHA-256. Any
     * failure, including input longer than one RSA block can hold, is only printed, and the method
     * returns an empty string.
     */
    public static String encryptRSAToString(String clearText) {
        String encryptedBase64 = "";
        try {
            String encryptKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAg+e6jVitZpW+JMjXUyDyYuX7gi9flTMu 3Jobb7mUwvNjcjyAwmKVQsvAESOsp7WaiUOnmhKGS0obYWN1wQJGgK6nNxPL+BhZqTKsjdN+ex8/ Ep6jlYLma1+dGo6oME0zslcAxDWnubDJna76HFxya2jB9az+D7yyuec4povQwZ3ycjGCAcow5CEx bWRnLHmkQEcfcZZXwZTocruur2AZugcq3gUayElqS/FAkbmOaDtS5+4pXSmRVZvomId59dt/v+59 0b4tUf5aJfYTAUzlMrEZxVI6KHZdVxi//+BzVnbPrYoAMDNx4hUf5KPBzpz8TEI60U23Njgf+aNH 1DwifwIDAQAB";
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");

            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(Base64.decode(encryptKey.getBytes(), Base64.DEFAULT));
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            byte[] encryptedBytes = cipher.doFinal(clearText.getBytes("UTF-8"));
            encryptedBase64 = new String(Base64.encode(encryptedBytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT wraps its output with line breaks; removing them keeps the ciphertext on
        // one line, so it can be sent or stored as a single string.
        encryptedBase64 = encryptedBase64.replaceAll("(\\r|\\n)", "");
        return encryptedBase64;
    }

    /**
     * Reverses encryptRSAToString, so it expects Base64 ciphertext made with the matching public
     * key and the same OAEP transformation. It needs a Utils instance because getPrivateKey is an
     * instance native method. It returns an empty string on any failure, and decodes bytes with
     * the platform default charset.
     */
    public String decryptRSAToString(String encryptedBase64) {
        String decryptedText = "";
        String privateKeyBase64 = getPrivateKey();
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // Surrounding whitespace is trimmed from the natively supplied key before Base64
            // decoding into a PKCS#8 key spec.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64.trim().getBytes(), Base64.DEFAULT));
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedBase64, Base64.DEFAULT));
            decryptedText = new String(decryptedBytes);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return decryptedText;
    }

    /**
     * Implemented in the native library loaded by the static block below; it returns the Base64
     * private key text used for decryption.
     */
    public native String getPrivateKey();

    /**
     * Tries to restyle the default toast layout by casting its view and taking the first child as
     * the message text. If any step throws, for example because the view is not a LinearLayout or
     * is absent, a plain unstyled toast with the same message is shown instead.
     */
    public static void showToastShort(Context context, final String message) {
        final Toast toast;
        try {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            LinearLayout linearLayout = (LinearLayout) toast.getView();
            TextView messageTextView = (TextView) linearLayout.getChildAt(0);
            Typeface fontRegular = Typeface.createFromAsset(context.getAssets(), "fonts/rubik_regular.ttf");
            messageTextView.setTypeface(fontRegular);
            toast.show();
        } catch (Exception e) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    static {
        // Runs once when the class is first loaded; if the library cannot be loaded, class
        // initialization fails, so every helper here becomes unusable, not only decryption.
        System.loadLibrary("keys");
    }

    /**
     * Treats the argument as a package name and reports whether the package manager knows it; a
     * missing package is logged and yields false.
     */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns up to two uppercase initials. Example: "  john  smith doe" trims to "john  smith
     * doe", splits into "john", "", "smith", "doe", skips the empty piece and stops after "JS". A
     * single word such as "alice" gives "A"; null or empty input gives a single space.
     */
    public static String splitFirstLetterFromWord(String fullName) {
        if (null == fullName || fullName.isEmpty()) {
            return " ";
        }
        String firstLetter = "";
        fullName = fullName.trim();
        if (fullName.contains(" ")) {
            String[] splitString = fullName.split(" ");
            if (null != splitString && splitString.length > 1) {
                for (String splitStr : splitString) {
                    splitStr = splitStr.trim();
                    if (splitStr.length() == 0) {
                        continue;
                    }
                    char[] result = splitStr.toCharArray();
                    firstLetter = firstLetter + String.valueOf(result[0]).toUpperCase();
                    if (firstLetter.length() > 1) {
                        break;
                    }
                }
            }
        } else {
            char[] result = fullName.toCharArray();
            firstLetter = firstLetter + String.valueOf(result[0]).toUpperCase();
        }
        return firstLetter;
    }

    /**
     * Locale.US keeps month and day names in English whatever the device language; a null date
     * gives an empty string.
     */
    public static String getDateInRequiredFormat(Date date, String requiredFormat) {
        if (null != date) {
            SimpleDateFormat formatter = new SimpleDateFormat(requiredFormat, Locale.US);
            return formatter.format(date.getTime());
        } else {
            return "";
        }
    }

    /**
     * Parses text in the "EEE, MMM d, yyyy" pattern with English names; null, empty or unparseable
     * input returns null.
     */
    public static Date getDate(String date) {
        Date date1 = null;
        if (null != date && (!date.isEmpty())) {
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMM d, yyyy", Locale.US);
            try {
                date1 = formatter.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date1;
    }

    /**
     * API 26 and later require a VibrationEffect; older versions use the duration-only overload.
     */
    public static void vibrate(Context context, long imeInMiliSec) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(imeInMiliSec, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(imeInMiliSec);
        }
    }

    /**
     * Groups digits in fours with at most three spaces. Example: "1234567890123456" becomes "1234
     * 5678 9012 3456"; "123456" becomes "1234 56". Characters past the sixteenth get no further
     * spaces, and exactly four characters produce "1234 " with a trailing space. Null or empty
     * input returns the masked placeholder.
     */
    public static String formatCardNumber(String number) {
        if (number == null) {
            number = "";
        }
        int length = number.length();
        StringBuilder builder = new StringBuilder();
        if (length > 0) {
            int count = 0;
            for (int i = 0; number.length() > i; ) {
                builder.append(number.charAt(i));
                i++;
                if (i % 4 == 0) {
                    if (count < 3 && i <= 13) {
                        builder.append(" ");
                    }
                    count++;
                }
            }
        }
        if (length == 0) {
            return "XXXX XXXX XXXX XXXX";
        } else {
            return builder.toString();
        }
    }

    /**
     * Disables the view and re-enables it 1000 ms later through a task posted to the view;
     * exceptions in either step are logged.
     */
    public static void disablefor1sec(final View view) {
        try {
            view.setEnabled(false);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        view.setEnabled(true);
                    } catch (Exception e) {
                        Log.d("disablefor1sec", " Exception while un hiding the view : " + e.getMessage());
                    }
                }
            }, 1000);
        } catch (Exception e) {
            Log.d("disablefor1sec", " Exception while hiding the view : " + e.getMessage());
        }
    }

    /**
     * Starts a plain-text ACTION_SEND intent directly, without a chooser; the context must be able
     * to start activities.
     */
    public static void shareRecord(final String text, Context context) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }

    /**
     * Formats the instant and parses it back using the default time zone, which drops seconds and
     * milliseconds. For example, a time of 12:34:56.789 comes back as 12:34:00.000. A parse
     * failure returns 0.
     */
    public static long getMiliSec(long miliSec) {
        long timeInMilliseconds = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy h:mm a");
            String dateString = sdf.format(new Date(miliSec));
            Date mDate = sdf.parse(dateString);
            timeInMilliseconds = mDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Builds a path under external storage at digiLocker/backup and calls mkdirs on the full path,
     * so fileName itself becomes a directory. An existing path is returned as is; failure to
     * create it or any exception returns null.
     */
    public static File createFile(String fileName) {
        boolean success = true;
        File file = null;
        String folderpath = Environment.getExternalStorageDirectory().getPath() + "/digiLocker/backup/" + fileName;
        try {
            file = new File(folderpath);
            if (!file.exists()) {
                success = file.mkdirs();
                if (!success) {
                    System.out.println("Directory is not created");
                    return null;

                } else {
                    System.out.println("Directory created");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }

    /**
     * Prefers the external cache and falls back to the internal app cache when the external one is
     * missing; it only builds the File and does not create it on disk.
     */
    public static File getCacheDir(Context context, String fileName) {
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = context.getApplicationContext().getCacheDir();
        }

        return new File(cacheDir, fileName);
    }
}
