/*
 * Feeds Firebase messages straight to FCMService and reads back what the notification manager
 * holds. receive first checks that the MESSAGING_EVENT intent resolves to FCMService in the app's
 * package. It then creates the service through Robolectric, calls onMessageReceived and returns
 * every notification posted. A notification message must post one notification with its title,
 * body and channel; one without a title posts with no title extra; a data-only message posts
 * nothing.
 */
package com.jaltavo.ew.mysim.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.jaltavo.ew.mysim.android.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Firebase hands a message to the manifest's MESSAGING_EVENT service (onMessageReceived, app in the foreground). */
@RunWith(AppRunner.class)
public class FCMServiceTest {

    @Test
    public void notificationMessageShowsInTheTray() {
        Bundle message = new Bundle();
        // Keys with the gcm.n. prefix are what RemoteMessage reads as the notification part; both
        // notification cases set gcm.n.e, and the data-only case sets none of them.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "eSIM ready");
        message.putString("gcm.n.body", "Your France eSIM is ready to download");
        List<Notification> shown = receive(message);
        assertEquals(1, shown.size());
        assertEquals("eSIM ready", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your France eSIM is ready to download", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Every notification is expected on the "eSIM" channel.
        assertEquals("eSIM", shown.get(0).getChannelId());
    }

    @Test
    public void aNotificationWithoutATitleShowsNone() {
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", "Your France eSIM is ready to download");
        // get(0) assumes one notification was posted; if none is, the test fails with an
        // IndexOutOfBoundsException rather than an assertion message.
        assertNull(receive(message).get(0).extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        Bundle message = new Bundle();
        // orderId has no gcm.n. prefix, so this message carries data but no notification part.
        message.putString("orderId", "1");
        assertTrue(receive(message).isEmpty());
    }

    private static List<Notification> receive(Bundle message) {
        Application app = RuntimeEnvironment.getApplication();
        // resolveService returns null when no service matches, and the next line then fails with a
        // NullPointerException instead of the assertion message.
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(FCMService.class.getName(), service.serviceInfo.name);
        // setupService creates the service, and onMessageReceived is then called directly on it
        // with the bundle wrapped as a RemoteMessage.
        Robolectric.setupService(FCMService.class).onMessageReceived(new RemoteMessage(message));
        // Robolectric resets shadows between tests, so the list holds only the notifications this
        // test posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
