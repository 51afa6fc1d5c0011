// STAND-IN (stubs/): the device's Google Play services, a Robolectric shadow (see the class comment).
package stubs;

import android.app.Application;
import android.app.ApplicationPackageManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * Stand-in for Google Play services (a host program of the device, not rebuilt here), as far as the
 * app's real Firebase Messaging asks them for the device's push token. Messaging checks through the
 * package manager that the package "com.google.android.gms" is there, holds the C2DM send permission
 * and has a version, then broadcasts a token request ("com.google.iid.TOKEN_REQUEST") to it with a
 * Messenger for the answer. This shadow of the package manager, installed by
 * src/test/resources/robolectric.properties (shadows=), installs that package (a version below
 * 12000000, which takes requests by broadcast) the first time the app asks about it, and starts its
 * token service: each request is answered, through its Messenger, with a new registration token made
 * here from random bytes, following the request's id ("kid").
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class PlayServicesStandIn extends ShadowApplicationPackageManager {
    private static final String PACKAGE = "com.google.android.gms";
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The application (one per test) whose device has Play services started. */
    private static Application started;

    @Implementation
    @Override
    protected int checkPermission(String permName, String pkgName) {
        start(pkgName);
        return super.checkPermission(permName, pkgName);
    }

    @Implementation
    @Override
    protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        start(packageName);
        return super.getPackageInfo(packageName, flags);
    }

    private void start(String packageName) {
        Application app = RuntimeEnvironment.getApplication();
        if (!PACKAGE.equals(packageName) || app == null || app == started) {
            return;
        }
        started = app;
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.setLongVersionCode(11_900_000);
        info.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        installPackage(info);
        app.registerReceiver(new TokenService(), new IntentFilter("com.google.iid.TOKEN_REQUEST"), Context.RECEIVER_EXPORTED);
    }

    /** Answers a token request: "registration_id" is the request's id followed by the new token. */
    private static final class TokenService extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent request) {
            byte[] token = new byte[32];
            RANDOM.nextBytes(token);
            Message answer = Message.obtain();
            answer.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id",
                    request.getStringExtra("kid") + Base64.getUrlEncoder().withoutPadding().encodeToString(token));
            try {
                request.getParcelableExtra("google.messenger", Messenger.class).send(answer);
            } catch (RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
