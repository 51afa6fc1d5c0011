/*
 * Binder contract for an advertising-ID service: one call returns the ID string, the other reports
 * whether ad tracking is limited.
 */
package advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    String getId() throws RemoteException;

    boolean isAdTrackingLimited(boolean z) throws RemoteException;
}
