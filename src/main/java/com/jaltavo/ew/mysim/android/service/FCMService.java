/*
 * Firebase Cloud Messaging service that turns each message carrying a notification part into a
 * system notification on one fixed channel. Data-only messages produce nothing, and a new
 * registration token is only null-checked and not stored or sent anywhere.
 */
package com.jaltavo.ew.mysim.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaltavo.ew.mysim.android.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows incoming notification messages in the notification tray.
 */
public final class FCMService extends FirebaseMessagingService {

    public final String channelId = "eSIM";
    public final String channelName = "eSIM notification";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> msgData = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(msgData, "remoteMessage.data");
        if (!msgData.isEmpty()) {
            // Data payloads are not handled here.
        }

        if (remoteMessage.getNotification() != null) {
            // When the notification manager is unavailable the message is dropped without a
            // notification.
            Object objService = getSystemService(NOTIFICATION_SERVICE);
            if (objService != null) {
                // Custom notification
                NotificationChannel nc = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                ((NotificationManager) objService).createNotificationChannel(nc);
                // The id is whole seconds since the epoch, so two messages inside one second share
                // an id and the second replaces the first; 12,345 ms and 12,999 ms both give 12.
                int notificationId = (int)(System.currentTimeMillis() / 1000);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
                RemoteMessage.Notification notification = remoteMessage.getNotification();
                // A missing title or body is left empty.
                builder.setContentTitle(notification != null ? notification.getTitle() : null);
                RemoteMessage.Notification notificationAgain = remoteMessage.getNotification();
                builder.setContentText(notificationAgain != null ? notificationAgain.getBody() : null);
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setChannelId(channelId);
                ((NotificationManager) objService).notify(notificationId, builder.build());

            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is not stored or forwarded here.
        Intrinsics.checkNotNullParameter(token, "token");
    }
}
