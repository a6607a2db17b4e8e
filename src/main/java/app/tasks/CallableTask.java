/*
 * Packs several unrelated deferred computations into one Callable: the constructor stores a kind
 * number and a target object, and call() switches on that number, casts the target to the type
 * that branch expects and runs it. Kind 0 runs a wrapped Callable and turns any Throwable into a
 * logged error and a null result, kind 1 runs a Runnable, and kinds 2, 3, 4 and 6 wrap a field of
 * the target through the shared MeltaRexContent instance. Every kind outside 0 to 8 is handled as
 * a CancelableJob, so the kind must match the target's real class or the cast throws
 * ClassCastException.
 */
package app.tasks;

import uihelpers.AnimatedContainerLambda;

import app.ui.compose15.ComposeTrackerState;

import app.ui.support.SupportSnapshot;

import app.ui4.UiSnapshot;

import android.os.Binder;

import androidx.core.os.OperationCanceledException;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;
import com.google.android.gms.ads.internal.zzu;
import com.google.android.gms.internal.ads.y4;
import com.google.android.gms.internal.ads.z4_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.measurement.internal.zzbg;

import app.config4.AnalyticsOptions;
import app.config4.ClientHolder;
import app.config4.MeasurementService;
import app.config4.ServiceClient;

import app.work.CancelableJob;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.parcel12.MeltaRexContent;

public final class CallableTask implements Callable {
    /**
     * Selects the branch in call(); 0 to 8 each have a case and every other value falls to the
     * CancelableJob branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and works on; its runtime class must match what that kind's
     * branch expects.
     */
    public final Object target;

    public CallableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Failures of the wrapped Callable are logged with message and class name and
                // swallowed, so the caller gets null; a Callable that returns null normally looks
                // the same as one that failed.
                try {
                    return ((Callable) target).call();
                } catch (Throwable e) {
                    ILogger logger = AdjustFactory.getLogger();
                    logger.error("Callable error [%s] of type [%s]", e.getMessage(), e.getClass().getCanonicalName());
                    return null;
                }
            case 1:
                ((Runnable) target).run();
                return null;
            case 2:
                AnimatedContainerLambda animatedContainerLambda = (AnimatedContainerLambda) target;
                return MeltaRexContent.instance.wrap(animatedContainerLambda.value);
            case 3:
                ComposeTrackerState composeTrackerState = (ComposeTrackerState) target;
                return MeltaRexContent.instance.wrap(composeTrackerState.content);
            case 4:
                SupportSnapshot supportSnapshot = (SupportSnapshot) target;
                return MeltaRexContent.instance.wrap(supportSnapshot.content);
            case 5:
                zzu services = (zzu) target;
                return new z4_2(y4.l(services.d, new H1_2(services.a.afmaVersion)));
            case 6:
                UiSnapshot uiSnapshot = (UiSnapshot) target;
                return MeltaRexContent.instance.wrap(uiSnapshot.content);
            case 7:
                return new J1_2(((AnalyticsOptions) target).value);
            case 8:
                ClientHolder clientHolder = (ClientHolder) target;
                MeasurementService measurementService = clientHolder.service;
                // The service is bound and its client checked for null and initialization first,
                // so a failure there is reported by those checks; if they pass, this branch always
                // throws IllegalStateException and never returns a value.
                measurementService.ensureBound();
                ServiceClient serviceClient = measurementService.client;
                MeasurementService.checkNotNull(serviceClient);
                serviceClient.checkInitialized();
                throw new IllegalStateException("Unexpected call on client side");
            default:
                CancelableJob cancelableJob = (CancelableJob) target;
                AtomicBoolean atomicBoolean = cancelableJob.cancelled;
                // Marks the job started before any work runs, so the flag is set even when the
                // work then fails.
                cancelableJob.started.set(true);
                try {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    try {
                        cancelableJob.work.perform();
                    } catch (OperationCanceledException e) {
                        // A cancellation exception is swallowed only when the job's cancelled flag
                        // is already set; an unrequested cancellation is rethrown and reaches the
                        // outer catch.
                        if (!atomicBoolean.get()) {
                            throw e;
                        }
                    }
                    Binder.flushPendingCommands();
                    return null;
                } catch (Throwable th) {
                    // Any failure, including a rethrown cancellation, sets the cancelled flag
                    // before propagating to the caller.
                    atomicBoolean.set(true);
                    throw th;
                } finally {
                    // Runs on success and failure alike; in the failure case it runs after the
                    // cancelled flag has been set.
                    cancelableJob.finish(null);
                }
        }
    }

    /**
     * Builds a kind 8 task whose call() runs the client checks on the holder's service and then
     * throws.
     */
    public CallableTask(ClientHolder clientHolder, zzbg strategy, String str) {
        this.kind = 8;
        this.target = clientHolder;
    }
}
