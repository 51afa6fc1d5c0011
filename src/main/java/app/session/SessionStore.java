/*
 * Reads and writes the signed-in user's id, email and password, plus two product reload flags, in
 * SharedPreferences. Each getter follows the same mask rule and never returns null.
 * saveCredentials stores the values with one apply. It then asks Firebase Messaging for the device
 * token asynchronously, and on success writes a record to the Firestore "user" collection, keyed
 * by email, with the token, user id, device name, language and network country.
 */
package app.session;

import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaltavo.ew.mysim.android.MySimApplication;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.util.IgnoreSuccessListener;
import app.util.PrintStackTraceFailureListener;

import kotlin.text.StringsKt;

/**
 * Manage user related data
 */
public final class SessionStore {

    /**
     * Preference keys; renaming one stops the app from reading values already stored under the old
     * key.
     */
    private final static String SP_USER_ID            = "SP_USER_ID";
    private final static String SP_EMAIL              = "SP_EMAIL";
    private final static String SP_PWD                = "SP_PWD";

    /**
     * Both flags are set to true whenever new credentials are saved.
     */
    private final static String SP_FORCE_LOAD_COUNTRY_PRODUCT   = "SP_FORCE_LOAD_COUNTRY_PRODUCT";
    private final static String SP_FORCE_LOAD_PACKAGE_PRODUCT   = "SP_FORCE_LOAD_PACKAGE_PRODUCT";

    // Bit 0 of mask replaces the given default with an empty string
    public static String getUserId(SharedPreferences sp, String defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        String value = sp.getString(SP_USER_ID, defaultValue);
        // A missing key yields the default. When the default is null and bit 0 is clear, the
        // result is still "". Example: mask 1, default "x" and no stored id give "".
        return value != null ? value : "";
    }

    public static String getEmail(SharedPreferences sp, String defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        String value = sp.getString(SP_EMAIL, defaultValue);
        return value != null ? value : "";
    }

    public static String getPassword(SharedPreferences sp, String defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        String value = sp.getString(SP_PWD, defaultValue);
        return value != null ? value : "";
    }

    /**
     * Only the password is checked. A missing, empty or whitespace-only password counts as no
     * saved credentials.
     */
    public static final boolean hasSavedCredentials(SharedPreferences sp) {
        return !StringsKt.isBlank(getPassword(sp, null, 1));
    }

    /**
     * Saves the credentials and registers the messaging token of the user in Firestore.
     */
    public static final void saveCredentials(SharedPreferences.Editor editor, String email, String password, final String userId) {
        editor.putString(SP_EMAIL, email);
        editor.putString(SP_PWD, password);
        editor.putString(SP_USER_ID, userId);

        // force products to be reloaded for the new credentials
        setForceLoadCountryProduct(editor, true);
        setForceLoadPackageProduct(editor, true);

        // One apply writes the three credentials and both flags together. The token request below
        // runs whether or not the write has reached disk.
        editor.apply();

        final String cleanMail = email;

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance();
        }
        // getToken runs asynchronously, so the Firestore record is written after this method has
        // returned.
        Task<String> tokenTask = messaging.getToken();

        tokenTask.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public final void onComplete(Task<String> task) {
                // Only register the token when it was retrieved
                if (!task.isSuccessful()) {
                    return;
                }

                final String mail = cleanMail;
                final String uid = userId;
                final String type = "android";
                // String.valueOf turns a null result into the text "null".
                final String token = String.valueOf(task.getResult());

                // The document id is the email, so set replaces any earlier record for that email,
                // token included.
                DocumentReference firestoreDocument = FirebaseFirestore.getInstance()
                        .collection("user")
                        .document(mail);

                Locale locale;
                StringBuilder stringBuilder = new StringBuilder();
                // Builds a device label of the form "MANUFACTURER - MODEL".
                stringBuilder.append(Build.MANUFACTURER);
                stringBuilder.append(" - ");
                stringBuilder.append(Build.MODEL);
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("type", type);
                data.put("userId", uid);
                data.put("token", token);
                data.put("device", stringBuilder.toString());

                locale = Locale.getDefault();
                data.put("locale", locale.getLanguage());
                String country = "";
                try {
                    // Any exception here, including a null TelephonyManager, leaves country empty.
                    // Locale.US makes the lowercasing independent of the device language. Example:
                    // "FR" becomes "fr", while "" or a three-letter value stays "".
                    TelephonyManager mTelephonyMgr =
                            MySimApplication.instance.getSystemService(TelephonyManager.class);

                    String countryIso = mTelephonyMgr.getNetworkCountryIso();
                    // Only accept a two-letter country code
                    if (countryIso != null) {
                        if (countryIso.length() == 2) {
                            Locale locale1 = Locale.US;
                            country = countryIso.toLowerCase(locale1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    country = "";
                }

                data.put("country", country);
                // A successful write is ignored and a failed one only prints its stack trace.
                firestoreDocument.set(data)
                        .addOnSuccessListener(IgnoreSuccessListener.INSTANCE)
                        .addOnFailureListener(PrintStackTraceFailureListener.INSTANCE);
            }
        })
        .addOnFailureListener(ErrorLogger.INSTANCE);
    }

    /**
     * Returns the same editor for chaining. Nothing is stored until the caller calls apply or
     * commit.
     */
    public static final SharedPreferences.Editor setForceLoadCountryProduct(SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(SP_FORCE_LOAD_COUNTRY_PRODUCT, value);
        return editor;
    }

    public static final SharedPreferences.Editor setForceLoadPackageProduct(SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(SP_FORCE_LOAD_PACKAGE_PRODUCT, value);
        return editor;
    }
}
