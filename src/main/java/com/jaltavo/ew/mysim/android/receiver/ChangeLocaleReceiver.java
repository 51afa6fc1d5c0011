/*
 * Broadcast receiver that writes the device's current default language code into the signed-in
 * user's Firestore document, in the "locale" field of user/<email>. Nothing happens when no
 * credentials are saved; the write's success is ignored and any failure is only printed.
 */
package com.jaltavo.ew.mysim.android.receiver;

import app.session.SessionStore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Locale;

import app.util.IgnoreSuccessListener3;
import app.util.PrintStackTraceFailureListener3;

import extensions.FragmentUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeLocaleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        SharedPreferences sp = FragmentUtilsKt.getPreferences(context);
        // Without saved credentials there is no email to name the document, so the update is
        // skipped.
        if (SessionStore.hasSavedCredentials(sp)) {
            String email = SessionStore.getEmail(sp, null, 1);
            Intrinsics.checkNotNullParameter(email, "email");
            DocumentReference fs = FirebaseFirestore.getInstance().collection("user").document(email);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            // Firestore's update fails if the document does not exist yet; that failure reaches
            // the print listener and is not retried.
            fs.update("locale", locale.getLanguage())
                    .addOnSuccessListener(IgnoreSuccessListener3.INSTANCE)
                    .addOnFailureListener(PrintStackTraceFailureListener3.INSTANCE);
        }
    }
}
