package app.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    // Sends the request to the remote binder and returns the reply; the request parcel is always recycled.
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, before the caller reads
            // a result.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply is returned only on success, and the caller then owns it and must recycle
            // it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
