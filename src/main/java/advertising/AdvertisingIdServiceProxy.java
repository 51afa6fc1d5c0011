/*
 * Client-side Binder proxy for the advertising-ID service. Each call builds a request parcel
 * headed by the service's interface token and hands it to transact with a method code: 1 for the
 * ID and 2 for the tracking flag. transact takes ownership of the request and returns the reply.
 * The calling method then reads its result from the reply and recycles it.
 */
package advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy implements AdvertisingIdService, IInterface {
    public final IBinder remote;

    public AdvertisingIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    // Sends the request parcel and returns the reply; the request is always recycled.
    public final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply. For a RuntimeException
            // thrown here or by transact, the catch below recycles the reply before rethrowing, so
            // the caller only ever receives a reply without an exception.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        // The token must match the descriptor the remote service checks, or the call fails.
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel transact = transact(1, obtain);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean isAdTrackingLimited(boolean z) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = ParcelHelper.marker;
        obtain.writeInt(1);
        Parcel transact = transact(2, obtain);
        // The reply carries the flag as an int; any nonzero value counts as limited.
        boolean limited = transact.readInt() != 0;
        transact.recycle();
        return limited;
    }
}
