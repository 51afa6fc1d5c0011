package app.session;

import a3.l_2;

import android.content.SharedPreferences;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaltavo.ew.mysim.android.MySimApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k5.d_2;

import m6.k_2;
import m6.m_2;

import o6.c0_2;
import o6.d0_2;

import q6.g_2;

import app.util.IgnoreSuccessListener;
import app.util.PrintStackTraceFailureListener;

import u6.n_2;

import z3.h_2;
import z3.i_2;

/**
 * Manage user related data
 */
public final class SessionStore {

    private final static String SP_USER_ID            = "SP_USER_ID";
    private final static String SP_EMAIL              = "SP_EMAIL";
    private final static String SP_PWD                = "SP_PWD";

    private final static String SP_FORCE_LOAD_COUNTRY_PRODUCT   = "SP_FORCE_LOAD_COUNTRY_PRODUCT";
    private final static String SP_FORCE_LOAD_PACKAGE_PRODUCT   = "SP_FORCE_LOAD_PACKAGE_PRODUCT";

    // Bit 0 of mask replaces the given default with an empty string
    public static String getUserId(SharedPreferences sp, String defaultValue, int mask) {
        if ((mask & 1) != 0) {
            defaultValue = "";
        }
        String value = sp.getString(SP_USER_ID, defaultValue);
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

    public static final boolean hasSavedCredentials(SharedPreferences sp) {
        return !za.h_2.D(getPassword(sp, null, 1));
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

        editor.apply();

        final String cleanMail = email;

        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(d_2.b());
        }
        // Take the token from the token source when there is one, otherwise fetch it on the messaging executor
        w6.a_2 tokenSource = messaging.b;
        h_2 tokenTask;
        if (tokenSource != null) {
            tokenTask = tokenSource.a();
        } else {
            i_2 completion = new i_2<>();
            messaging.h.execute(new l_2(messaging, completion));
            tokenTask = completion.a;
        }

        tokenTask.c(new z3.c_2<String>() {
            @Override
            public final void a(h_2<String> task) {
                // Only register the token when it was retrieved
                if (!task.p()) {
                    return;
                }

                final String mail = cleanMail;
                final String uid = userId;
                final String type = "android";
                final String token = String.valueOf(task.l());

                com.google.firebase.firestore.a_2 firestoreDocument = FirebaseFirestore.b()
                        .a("user")
                        .a(mail);

                Locale locale;
                StringBuilder stringBuilder = new StringBuilder();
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
                k_2 options = k_2.c;
                u6.k_2.c(data, "Provided data must not be null.");
                u6.k_2.c(options, "Provided options must not be null.");
                c0_2 setData;
                if (options.a) {
                    m_2 dataReader = firestoreDocument.b.f;
                    r6.c_2 fieldMask = options.b;
                    Objects.requireNonNull(dataReader);
                    d0_2 source = d0_2.MergeSet;
                    androidx.navigation.l_2 accumulator = new androidx.navigation.l_2(source);
                    q6.i_2 parsedData = dataReader.a(data, accumulator.V());
                    if (fieldMask != null) {
                        // Every field of the mask must be present in the data or in its transforms
                        Iterator<g_2> iterator = fieldMask.a.iterator();
                        while (iterator.hasNext()) {
                            g_2 fieldPath = iterator.next();
                            boolean covered = false;
                            Iterator fieldIterator = ((Set) accumulator.p).iterator();
                            while (!covered && fieldIterator.hasNext()) {
                                covered = fieldPath.m((g_2) fieldIterator.next());
                            }
                            Iterator transformIterator = ((ArrayList) accumulator.q).iterator();
                            while (!covered && transformIterator.hasNext()) {
                                covered = fieldPath.m(((r6.d_2) transformIterator.next()).a);
                            }
                            if (!covered) {
                                StringBuilder build = new StringBuilder();
                                build.append("Field '");
                                build.append(fieldPath.g());
                                build.append("' is specified in your field mask but not in your input data.");
                                throw new IllegalArgumentException(build.toString());
                            }
                        }
                        // Keep only the transforms of fields covered by the mask
                        ArrayList arrayList = new ArrayList();
                        for (r6.d_2 fieldTransform : (ArrayList<r6.d_2>) accumulator.q) {
                            Iterator<g_2> maskIterator = fieldMask.a.iterator();
                            while (maskIterator.hasNext()) {
                                if (maskIterator.next().m(fieldTransform.a)) {
                                    arrayList.add(fieldTransform);
                                    break;
                                }
                            }
                        }
                        List fieldTransforms = Collections.unmodifiableList(arrayList);
                        setData = new c0_2(parsedData, fieldMask, fieldTransforms, 0);
                    } else {
                        r6.c_2 dataMask = new r6.c_2((Set) accumulator.p);
                        List fieldTransforms = Collections.unmodifiableList((ArrayList) accumulator.q);
                        setData = new c0_2(parsedData, dataMask, fieldTransforms, 0);
                    }
                } else {
                    m_2 dataReader = firestoreDocument.b.f;
                    Objects.requireNonNull(dataReader);
                    d0_2 source = d0_2.Set;
                    androidx.navigation.l_2 accumulator = new androidx.navigation.l_2(source);
                    q6.i_2 parsedData = dataReader.a(data, accumulator.V());
                    List fieldTransforms = Collections.unmodifiableList((ArrayList) accumulator.q);
                    setData = new c0_2(parsedData, null, fieldTransforms, 0);
                }

                firestoreDocument.b.h.b(Collections.singletonList(setData.a(firestoreDocument.a, r6.k_2.c)))
                        .h(u6.g_2.a, n_2.b)
                        .g(IgnoreSuccessListener.INSTANCE)
                        .e(PrintStackTraceFailureListener.INSTANCE);
            }
        })
        .e(ErrorLogger.INSTANCE);
    }

    public static final SharedPreferences.Editor setForceLoadCountryProduct(SharedPreferences.Editor $this$setForceLoadCountryProduct, boolean value) {
        $this$setForceLoadCountryProduct.putBoolean(SP_FORCE_LOAD_COUNTRY_PRODUCT, value);
        return $this$setForceLoadCountryProduct;
    }

    public static final SharedPreferences.Editor setForceLoadPackageProduct(SharedPreferences.Editor $this$setForceLoadPackageProduct, boolean value) {
        $this$setForceLoadPackageProduct.putBoolean(SP_FORCE_LOAD_PACKAGE_PRODUCT, value);
        return $this$setForceLoadPackageProduct;
    }
}
