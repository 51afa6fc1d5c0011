package com.jaltavo.ew.mysim.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jaltavo.ew.mysim.android.R;

import d7.y_2;

import java.util.Map;

import m.a_2;

import v.j_2;

import y4.e_2;

/**
 * Shows incoming notification messages in the notification tray.
 */
public final class FCMService extends FirebaseMessagingService {

    public final String channelId = "eSIM";
    public final String channelName = "eSIM notification";

    @Override
    public void onMessageReceived(y_2 remoteMessage) {
        // Build the data map from the extras, leaving out reserved keys.
        if (remoteMessage.o == null) {
            Bundle data = remoteMessage.n;
            a_2<String, String> arrayMap = new a_2<>();

            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    String strValue = (String) value;

                    // Keys with a google. or gcm. prefix are dropped, as are from, message_type
                    // and collapse_key. Non-String extras were already skipped.
                    if (!key.startsWith("google.") &&
                            !key.startsWith("gcm.") &&
                            !key.equals("from") &&
                            !key.equals("message_type") &&
                            !key.equals("collapse_key")) {
                        arrayMap.put(key, strValue);
                    }
                }
            }
            // The built map is stored on the message, so the next read of the data does not
            // rebuild it.
            remoteMessage.o = arrayMap;
        }

        Map<String, String> msgData = remoteMessage.o;
        e_2.m(msgData, "remoteMessage.data");
        if (!msgData.isEmpty()) {
            // Data payloads are not handled here.
        }

        // Only messages with a notification part are shown. Data-only messages produce nothing
        // here.
        if (remoteMessage.c() != null) {
            Object objService = getSystemService(NOTIFICATION_SERVICE);
            if (objService != null) {
                // Custom notification
                NotificationChannel nc = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                ((NotificationManager) objService).createNotificationChannel(nc);
                // The id is whole seconds, e.g. 1700000000123 ms gives 1700000000. Two messages in
                // the same second share an id, and the later one replaces the earlier.
                int notificationId = (int)(System.currentTimeMillis() / 1000);
                j_2 builder = new j_2(this, channelId);
                y_2.b_2 notification = remoteMessage.c();
                // String.valueOf turns a missing title or body into the text "null".
                builder.e(String.valueOf(notification != null ? notification.a : null));
                y_2.b_2 notificationAgain = remoteMessage.c();
                builder.d(String.valueOf(notificationAgain != null ? notificationAgain.b : null));
                builder.r.icon = R.drawable.ic_notification;
                builder.p = channelId;
                ((NotificationManager) objService).notify(notificationId, builder.a());

            }
        }
    }

    @Override
    public void onNewToken(String token) {
        e_2.n(token, "token");
    }
}
