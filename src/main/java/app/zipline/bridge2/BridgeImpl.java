/*
 * Implements Bridge by tracking pending calls in the LinkedHashMap held in context.e, keyed by
 * call id. startCall registers a new CoroutineCall and passes it to J0 on context.b_4. cancelCall
 * removes the call and stops it. Service lookups delegate to the ServiceRegistry, and errors go to
 * CardComposables2.logMessage.
 */
package app.zipline.bridge2;

import Nf0.n0_2;
import Nf0.x_2;

import app.ui.compose15.CardComposables2;

import app.zipline.bridge.BridgeDispatcher;
import app.zipline.bridge.ZiplineRuntime;

import app.zipline.endpoint.PickupCoordinatesSerializer;
import app.zipline.endpoint.ServiceRegistry;

import app.cash.zipline.internal.bridge.SerializableZiplineServiceType;

import com.google.android.gms.internal.ads.Oc;

import java.util.LinkedHashMap;
import java.util.Set;

public final class BridgeImpl implements Bridge {
    public final Oc context;
    public final ServiceRegistry service;

    public BridgeImpl(ServiceRegistry service, ZiplineRuntime runtime, BridgeDispatcher dispatcher, Oc context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void startCall(int id, int timeoutMillis) {
        // The call enters the map before being handed on, so cancelCall can find it even before
        // run starts. A reused id replaces the earlier entry, and timeoutMillis fills the
        // parameter named priority.
        CoroutineCall call = new CoroutineCall(this.context, id, timeoutMillis);
        ((LinkedHashMap) this.context.e).put(Integer.valueOf(id), call);
        ((x_2) this.context.b_4).J0(((Sf0.d_2) this.context.c).a, call);
    }

    @Override
    public final void onMessage(String message) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void cancelCall(int id) {
        // An unknown or already removed id does nothing. Otherwise the flag stops run if it has
        // not started, and job.b reaches a call that has already launched.
        CoroutineCall call = (CoroutineCall) ((LinkedHashMap) this.context.e).remove(Integer.valueOf(id));
        if (call != null) {
            call.cancelled = true;
            n0_2 job = call.job;
            if (job != null) {
                job.b(PickupCoordinatesSerializer.INSTANCE);
            }
        }
    }

    @Override
    public final Set getServices() {
        return this.service.getServices();
    }

    @Override
    public final SerializableZiplineServiceType getService(String name) {
        return this.service.getService(name);
    }

    @Override
    public final void logError(String tag, String message, Throwable exception) {
        CardComposables2.logMessage(tag, message, exception);
    }
}
