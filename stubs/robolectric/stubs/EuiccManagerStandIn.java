// STAND-IN (stubs/): the device's eUICC, a Robolectric shadow (see the class comment).
package stubs;

import android.app.PendingIntent;
import android.os.Build;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowEuiccManager;

/**
 * Stand-in for the phone's eUICC (a device, not rebuilt here). Robolectric's own ShadowEuiccManager
 * reports eSIM as disabled and has no downloadSubscription; this one reports it enabled (until
 * setIsEnabled(false)) and answers a download at once through the callback PendingIntent, as the
 * device does: OK for an activation code of the form "LPA:1$<SM-DP+ address>$<matching id>", ERROR
 * for anything else. robolectric.properties (shadows=) installs it for every Robolectric run.
 */
@Implements(value = EuiccManager.class, minSdk = Build.VERSION_CODES.P)
public class EuiccManagerStandIn extends ShadowEuiccManager {
    private static boolean enabled = true;

    @Implementation
    @Override
    protected boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setIsEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    @Implementation
    protected void downloadSubscription(DownloadableSubscription subscription, boolean switchAfterDownload, PendingIntent callbackIntent) {
        String[] parts = String.valueOf(subscription.getEncodedActivationCode()).split("\\$", -1);
        boolean valid = parts.length == 3 && parts[0].equals("LPA:1") && !parts[1].isEmpty();
        try {
            callbackIntent.send(valid ? EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK : EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR);
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    @Resetter
    public static void reset() {
        enabled = true;
        ShadowEuiccManager.reset();
    }
}
