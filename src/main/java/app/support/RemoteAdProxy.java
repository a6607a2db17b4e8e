/*
 * Client-side Binder proxy for two remote calls that share one request layout. Each call writes a
 * wrapper interface, a string, an int and an extra interface, in that order, into a parcel from
 * obtainRequest. It then sends the parcel through BinderProxy.transact and reads a binder
 * interface back from the reply as a RemoteObject.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.binder.ParcelWriter;
import app.parcel5.ObjectUtils;
import app.remote.RemoteObject;
import app.remote.WrappedObject;

public final class RemoteAdProxy extends BinderProxy {
    public final RemoteObject fetchAdResponse(WrappedObject wrapper, String str, int i, WrappedObject extra) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, extra);
        // The write order must match the order in which the receiving side reads. The two methods
        // differ only in this transaction code, 2 here and 3 below.
        Parcel reply = transact(data, 2);
        return ObjectUtils.readBinderInterface(reply);
    }

    public final RemoteObject fetchAdResponseRetry(WrappedObject wrapper, String str, int i, WrappedObject extra) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        ParcelWriter.writeInterface(data, extra);
        Parcel reply = transact(data, 3);
        return ObjectUtils.readBinderInterface(reply);
    }

    /**
     * Passes the binder, string and int unchanged to BinderProxy.
     */
    public RemoteAdProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
