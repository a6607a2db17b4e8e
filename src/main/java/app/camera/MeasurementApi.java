/*
 * Adapts an Android MeasurementManager to suspend-style calls that take a Kotlin Continuation.
 * Each instance method forwards to a static helper that receives the api explicitly. The status,
 * source and trigger helpers wrap the callback API: they build a CancellableContinuation around
 * the intercepted caller, hand the manager a ContinuationOutcomeReceiver over it, and return
 * getResult, which is either the suspension marker or the finished value. Web trigger registration
 * instead runs a ScopedRegistrationBlock inside coroutineScope.
 */
package app.camera;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import app.camera.callbacks.ContinuationOutcomeReceiver;
import app.handlers.DirectExecutor;
import app.room.tracker.CancellableContinuation;
import app.room.tracker.CoroutineLauncher;
import app.jalnodor.EnumEntriesFactory;
import app.ui4.ComposeMappers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class MeasurementApi extends ComposeMappers {

    /**
     * Platform measurement service set once in the constructor; the static helpers reach it
     * through their api parameter.
     */
    public final MeasurementManager manager;

    public MeasurementApi(MeasurementManager manager) {
        this.manager = manager;
    }

    /**
     * Yields the measurement API status as an Integer, suspending until the manager reports it;
     * see fetchStatus.
     */
    @Override
    public Object load(Continuation<? super Integer> continuation) {
        return fetchStatus(this, continuation);
    }

    /**
     * Registers a source for the URI and input event and completes with Unit once the manager
     * answers; see insertSource.
     */
    @Override
    public Object handleUriEvent(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        return insertSource(this, uri, inputEvent, continuation);
    }

    /**
     * Registers a trigger for the URI, with the same suspension pattern as handleUriEvent.
     */
    @Override
    public Object handleUri(Uri uri, Continuation<? super Unit> continuation) {
        return insertTrigger(this, uri, continuation);
    }

    public Object registerWebSource(DescriptionResponseSerializer description, Continuation<? super Unit> continuation) {
        return insertWebSource(this, description, continuation);
    }

    public Object registerWebTrigger(AdRegionContinuation regionContinuation, Continuation<? super Unit> continuation) {
        return insertWebTrigger(this, regionContinuation, continuation);
    }

    public Object registerWebSourceRedirect(Badge badge, Continuation<? super Unit> continuation) {
        return insertWebSourceRedirect(this, badge, continuation);
    }

    public Object registerAppSource(DashboardStatsSource dashboardStatsSource, Continuation<? super Unit> continuation) {
        return insertAppSource(this, dashboardStatsSource, continuation);
    }

    public static Object insertWebSource(MeasurementApi api, DescriptionResponseSerializer description, Continuation<? super Unit> continuation) {
        new CancellableContinuation(1, EnumEntriesFactory.intercepted(continuation)).initCancellability();
        MeasurementManager manager = api.manager;
        throw null;
    }

    /**
     * Bridges the callback-based status query into the caller's coroutine: the receiver is given
     * the cancellable continuation, so the manager's outcome reaches it, and getResult either
     * reports suspension or returns the Integer if it already arrived.
     */
    public static Object fetchStatus(MeasurementApi api, Continuation<? super Integer> continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, EnumEntriesFactory.intercepted(continuation));
        // Called before the continuation is handed to the manager, so it is fully set up when the
        // callback resumes it.
        cancellable.initCancellability();
        api.manager.getMeasurementApiStatus(new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
        // Returned as is, with no Unit mapping, because the caller expects the status value
        // itself.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Runs the registration in a child scope; whatever the scope yields is dropped and Unit
     * returned, unless it suspended.
     */
    public static Object insertWebTrigger(MeasurementApi api, AdRegionContinuation regionContinuation, Continuation<? super Unit> continuation) {
        Object result = CoroutineLauncher.coroutineScope(new ScopedRegistrationBlock(0, regionContinuation, api), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same bridge as fetchStatus, but a completed result is replaced by Unit, because callers only
     * need to know that registration finished.
     */
    public static Object insertSource(MeasurementApi api,
                                      Uri uri,
                                      InputEvent inputEvent,
                                      Continuation<? super Unit> continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, EnumEntriesFactory.intercepted(continuation));
        cancellable.initCancellability();
        api.manager.registerSource(uri, inputEvent, new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        // The suspension marker must go back unchanged so the caller's state machine waits for the
        // callback instead of treating the call as done.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Trigger counterpart of insertSource; the manager receives only the URI, with no input event.
     */
    public static Object insertTrigger(MeasurementApi api, Uri uri, Continuation<? super Unit> continuation) {
        CancellableContinuation cancellable = new CancellableContinuation(1, EnumEntriesFactory.intercepted(continuation));
        cancellable.initCancellability();
        api.manager.registerTrigger(uri, new DirectExecutor(0), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object insertWebSourceRedirect(MeasurementApi api, Badge badge, Continuation<? super Unit> continuation) {
        new CancellableContinuation(1, EnumEntriesFactory.intercepted(continuation)).initCancellability();
        MeasurementManager manager = api.manager;
        throw null;
    }

    public static Object insertAppSource(MeasurementApi api, DashboardStatsSource dashboardStatsSource, Continuation<? super Unit> continuation) {
        new CancellableContinuation(1, EnumEntriesFactory.intercepted(continuation)).initCancellability();
        MeasurementManager manager = api.manager;
        throw null;
    }

}
