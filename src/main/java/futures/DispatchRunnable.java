/*
 * Packs one of twenty-three deferred tasks, or a fallback consumer call, into a single Runnable. A
 * constructor stores an integer kind and two untyped objects, and run() switches on kind, casts
 * payload and target to the types that case expects, and carries out the task. The tasks cover
 * completing futures and callbacks, running serialized tasks, applying list diff results, starting
 * change animations, measurement and referrer work, service connection callbacks, and resolving
 * connection failures. FutureHelper.propagateResult creates kind 0 as a future listener, and case
 * 21 passes this runnable on to an ActionDispatcher. All three fields are final, so each run()
 * depends only on them and on the objects they reference.
 */
package futures;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.l;
import androidx.recyclerview.widget.o_2;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.s_2;
import androidx.recyclerview.widget.y0_2;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.measurement.C;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import com.google.mlkit.common.MlKitException;

import apiclient.ActivityStarter;
import apiclient.ConnectionResolver;
import apiclient.DepositNavigationRepository;
import apiclient.ListenerBox;
import apiclient.ListenerNotifier;
import availability.ApiAvailability;
import availability.PackageStatus;
import binder.ProxyBase;
import binding.BinderConnection;
import calls.PendingCall;
import commonutil.Checks;
import commonutil.ErrorMessages;
import compat.ContextHelper;
import app.tasks4.ListenableFuture;
import app.tasks3.DispatchingConsumer;
import continuations.Continuations;
import app.room.tracker.CancellableContinuation;
import coroutines.Dispatcher;
import diff.DiffRequest;
import app.dispatch.ReceiverHolder;
import lifecycle.LifecycleCallbacks;
import listeners.HeldListener;
import app.config4.ActionDispatcher;
import app.config4.ConfigDefaults;
import measurement.DynamicDepositViewModel;
import measurement.EngineHolder;
import app.config4.EventRecorder;
import measurement.EventUtils;
import measurement.JobCallback;
import measurement.MeasurementEngine;
import measurement.ReferrerConnection;
import app.config4.SessionLogger;
import app.config4.SessionManager;
import measurement.UploadClient;
import measurement.UploadConnection;
import measurement.WorkerScheduler;
import mlkit.TaskCompletion;
import app.network2.ApiAdapter;
import app.download.ReceiverRegistration;
import results.Results;
import kotlin.Unit;
import app.signals.HashCombiner;
import state.StateHolder;
import tasks.ExecutorTask;
import app.tasks.TaskDispatcher;
import app.visibility.JavascriptBridge;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every case casts payload and target to its own types, so a kind paired with objects of the wrong
 * types fails with ClassCastException only when run() executes.
 */
public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * What this holds depends on kind: the future in kind 0, a WebView in kind 17, a
     * DispatchingConsumer in the default branch.
     */
    public final Object payload;
    public final Object target;

    /**
     * The caller must pair kind with payload and target objects whose types match the casts in the
     * corresponding case of run().
     */
    public DispatchRunnable(int kind, Object payload, Object entry) {
        this.kind = kind;
        this.payload = payload;
        this.target = entry;
    }

    // Same fields as the primary constructor in another argument order; the flag only selects this overload.
    public DispatchRunnable(Object entry, Object payload, boolean targetFirst, int kind) {
        this.kind = kind;
        this.target = entry;
        this.payload = payload;
    }

    /**
     * Fixes kind 17, so run() hands the WebView and script to the static
     * JavascriptBridge.evaluate.
     */
    public DispatchRunnable(JavascriptBridge bridge, WebView webView, String script) {
        this.kind = 17;
        this.payload = webView;
        this.target = script;
    }

    /**
     * Fixes kind 8, with the referrer service as payload and the first connection as target.
     */
    public DispatchRunnable(ReferrerConnection connection, C referrerService, ReferrerConnection sameConnection) {
        this.kind = 8;
        this.payload = referrerService;
        this.target = connection;
    }

    /**
     * Fixes kind 21. The null check rejects a missing resolver here, at construction, rather than
     * later when run() executes.
     */
    public DispatchRunnable(ConnectionResolver resolver, DepositNavigationRepository failure) {
        this.kind = 21;
        Objects.requireNonNull(resolver);
        this.target = resolver;
        this.payload = failure;
    }

    @Override
    public final void run() {
        // Kinds outside 0 to 22, negative values included, fall through to the default branch.
        switch (this.kind) {
            case 0: {
                BririVexRecompose callback = (BririVexRecompose) this.target;
                Object value;
                try {
                    // getDoneValue requires the future to be done already, so this lookup does not
                    // wait for completion.
                    value = FutureHelper.getDoneValue((Future) this.payload);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // An ExecutionException without a cause is reported as it is; otherwise the
                    // unwrapped cause is reported, so the callback sees the task's own exception.
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onFailure(cause);
                    return;
                } catch (RuntimeException | Error e2) {
                    callback.onFailure(e2);
                    return;
                }
                // onSuccess is reached only when the lookup returned normally, so exactly one of
                // the two callbacks runs.
                callback.onSuccess(value);
                return;
            }
            // Passes the payload to the wrapped executor's onPostExecute on whichever thread runs
            // this case.
            case 1:
                ((AsyncTaskExecutor) ((ExecutorTask) this.target).executor).onPostExecute(this.payload);
                return;
            case 2:
                // Waits for the input future while ignoring interrupts. The value, or the cause on
                // ExecutionException, is forwarded to the target's completer, and a null completer
                // drops the outcome. If the input was cancelled, the target is cancelled with
                // false. In every outcome the finally block clears inputFuture.
                try {
                    CallbackFuture callbackFuture = (EncryptedCardRequestSerializer) this.target;
                    Object value = FutureHelper.getUninterruptibly((ListenableFuture) this.payload);
                    androidx.concurrent.futures.b completer = callbackFuture.completer;
                    if (completer != null) {
                        completer.b(value);
                    }
                } catch (CancellationException e3) {
                    ((EncryptedCardRequestSerializer) this.target).cancel(false);
                } catch (ExecutionException e4) {
                    CallbackFuture callbackFuture = (EncryptedCardRequestSerializer) this.target;
                    Throwable cause = e4.getCause();
                    androidx.concurrent.futures.b completer = callbackFuture.completer;
                    if (completer != null) {
                        completer.d(cause);
                    }
                } finally {
                    ((EncryptedCardRequestSerializer) this.target).inputFuture = null;
                }
                return;
            case 3: {
                Callable callable = (Callable) this.payload;
                TaskCompletion completion = (TaskCompletion) this.target;
                Object result;
                // An MlKitException is passed through unchanged, and any other Exception is
                // wrapped in a new MlKitException with the original as its cause. Errors are not
                // caught and propagate out of run().
                try {
                    result = callable.call();
                } catch (MlKitException e5) {
                    completion.setException(e5);
                    return;
                } catch (Exception e6) {
                    completion.setException(new MlKitException("Internal error has occurred when executing ML Kit tasks", e6));
                    return;
                }
                // setResult is reached only if call() returned, so each completion receives
                // exactly one outcome.
                completion.setResult(result);
                return;
            }
            case 4: {
                ReceiverHolder receiverHolder = (ReceiverHolder) this.payload;
                // getAndSet records the current thread, and the state check requires that the slot
                // was empty. A second run overlapping on the same holder therefore fails instead
                // of running alongside the first.
                Checks.checkState(((AtomicReference) receiverHolder.runningThread).getAndSet(Thread.currentThread()) == null);
                Runnable task = (Runnable) this.target;
                // The thread slot is cleared and scheduleNext is called on both the normal path
                // and the throwing path, so a failing task still lets the next one be scheduled.
                // The original throwable is rethrown afterwards.
                try {
                    task.run();
                } catch (Throwable e) {
                    // Release the holder even when the task fails; a failure while releasing is kept as suppressed.
                    try {
                        ((AtomicReference) receiverHolder.runningThread).set(null);
                        receiverHolder.scheduleNext();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                ((AtomicReference) receiverHolder.runningThread).set(null);
                receiverHolder.scheduleNext();
                return;
            }
            // Resumes the waiting continuation with Unit through resumeUndispatched, using the
            // payload's dispatcher.
            case 5:
                ((CancellableContinuation) this.target).resumeUndispatched((Dispatcher) this.payload, Unit.INSTANCE);
                return;
            case 6: {
                DiffRequest request = (DiffRequest) this.target;
                androidx.recyclerview.widget.f_2 differ = (androidx.recyclerview.widget.f_2) request.differ;
                // The result is applied only when differ.g still equals request.generation. On any
                // mismatch it is dropped without touching the stored list.
                if (differ.g == request.generation) {
                    List newList = (List) request.newList;
                    r_2 diffResult = (r_2) this.payload;
                    // The new list and an unmodifiable view of it are stored before any update is
                    // sent through the batching callback.
                    differ.e = newList;
                    differ.f = Collections.unmodifiableList(newList);
                    androidx.recyclerview.widget.c_2 updateCallback = differ.a;
                    int[] oldFlags = diffResult.b;
                    ArrayList diagonals = diffResult.a;
                    int currentListSize = diffResult.e;
                    androidx.recyclerview.widget.c_2 diffCallback = diffResult.d;
                    androidx.recyclerview.widget.g_2 batchingCallback = new androidx.recyclerview.widget.g_2(updateCallback);
                    ArrayDeque postponedUpdates = new ArrayDeque<>();
                    // posNew starts at diffResult.f and posOld at diffResult.e, and the diagonals
                    // are taken from last to first, so positions on both sides are processed from
                    // high to low.
                    int posNew = diffResult.f;
                    int index = diagonals.size() - 1;
                    int posOld = currentListSize;
                    while (index >= 0) {
                        q_2 diagonal = (q_2) diagonals.get(index);
                        int startX = diagonal.a;
                        int size = diagonal.c;
                        int endX = startX + size;
                        int startY = diagonal.b;
                        int endY = startY + size;
                        // Old positions after this diagonal's end are handled first. A status with
                        // any 0xc bit set is paired with the position status >> 4, and other
                        // statuses go through batchingCallback.b and decrement currentListSize.
                        // For status 0x25, status & 0xc is 4 and status >> 4 is 2; because bit 4
                        // is also set, the extra diffCallback.g and batchingCallback.c calls
                        // follow.
                        while (posOld > endX) {
                            posOld--;
                            int status = oldFlags[posOld];
                            if ((status & 0xc) != 0) {
                                int newPos = status >> 4;
                                s_2 update = r_2.a(postponedUpdates, newPos, false);
                                // When r_2.a returns null, the item is queued in postponedUpdates
                                // to be met again later; otherwise the returned entry supplies the
                                // position used below.
                                if (update != null) {
                                    // With currentListSize 10 and update.b 3, updatedNewPos is 10
                                    // - 3 - 1 = 6.
                                    int updatedNewPos = currentListSize - update.b - 1;
                                    batchingCallback.d(posOld, updatedNewPos);
                                    if ((status & 4) != 0) {
                                        diffCallback.g(posOld, newPos);
                                        batchingCallback.c(updatedNewPos, 1, null);
                                    }
                                } else {
                                    postponedUpdates.add(new s_2(posOld, currentListSize - posOld - 1, true));
                                }
                            } else {
                                batchingCallback.b(posOld, 1);
                                currentListSize--;
                            }
                        }
                        // New positions after the diagonal's end mirror the old-side loop.
                        // Unpaired ones go through batchingCallback.a at posOld and increment
                        // currentListSize, while paired ones either use a queued entry or are
                        // queued themselves.
                        while (posNew > endY) {
                            posNew--;
                            int status = diffResult.c[posNew];
                            if ((status & 0xc) != 0) {
                                int oldPos = status >> 4;
                                s_2 update = r_2.a(postponedUpdates, oldPos, true);
                                if (update == null) {
                                    postponedUpdates.add(new s_2(posNew, currentListSize - posOld, false));
                                } else {
                                    batchingCallback.d(currentListSize - update.b - 1, posOld);
                                    if ((status & 4) != 0) {
                                        diffCallback.g(oldPos, posNew);
                                        batchingCallback.c(posOld, 1, null);
                                    }
                                }
                            } else {
                                batchingCallback.a(posOld, 1);
                                currentListSize++;
                            }
                        }
                        // Inside the diagonal, both cursors advance together. Only entries whose
                        // low four flag bits equal 2 get the diffCallback.g and batchingCallback.c
                        // calls.
                        int newIndex = startY;
                        int oldIndex = startX;
                        for (int k = 0; k < size; k++) {
                            if ((oldFlags[oldIndex] & 0xf) == 2) {
                                diffCallback.g(oldIndex, newIndex);
                                batchingCallback.c(oldIndex, 1, null);
                            }
                            oldIndex++;
                            newIndex++;
                        }
                        // The cursors move to this diagonal's start, so the next, earlier diagonal
                        // handles the gap before it.
                        index--;
                        posNew = startY;
                        posOld = startX;
                    }
                    // batchingCallback.e() runs once, after every diagonal has been processed.
                    batchingCallback.e();
                    Iterator iterator = differ.d.iterator();
                    if (iterator.hasNext()) {
                        throw HashCombiner.unexpectedElement(iterator);
                    }
                }
                return;
            }
            case 7: {
                o_2 itemAnimator = (o_2) this.target;
                ArrayList changes = (ArrayList) this.payload;
                Iterator changeIterator = changes.iterator();
                // Each change animates its old view and its new view independently, and a missing
                // holder skips that half.
                while (changeIterator.hasNext()) {
                    final androidx.recyclerview.widget.m_2 change = (androidx.recyclerview.widget.m_2) changeIterator.next();
                    ArrayList changeAnimations = itemAnimator.r;
                    long duration = itemAnimator.f;
                    y0_2 oldHolder = change.a;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;
                    y0_2 newHolder = change.b;
                    final View newView = newHolder != null ? newHolder.itemView : null;
                    if (oldView != null) {
                        // The old view moves by change.e - change.c horizontally and change.f -
                        // change.d vertically while fading to zero alpha. Its holder is added to
                        // changeAnimations before start, and its listener is built with flag 0.
                        ViewPropertyAnimator oldAnimation = oldView.animate().setDuration(duration);
                        changeAnimations.add(change.a);
                        oldAnimation.translationX(change.e - change.c);
                        oldAnimation.translationY(change.f - change.d);
                        oldAnimation.alpha(0.0f).setListener(new l(itemAnimator, change, oldAnimation, oldView, 0));
                        oldAnimation.start();
                    }
                    if (newView != null) {
                        // The new view returns to zero translation and full alpha over the same
                        // duration, with a listener built with flag 1.
                        final ViewPropertyAnimator newAnimation = newView.animate();
                        changeAnimations.add(change.b);
                        newAnimation.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new l(itemAnimator, change, newAnimation, newView, 1));
                        newAnimation.start();
                    }
                }
                // The batch list is emptied only after every change in it has been started.
                changes.clear();
                itemAnimator.n.remove(changes);
                return;
            }
            case 8: {
                ReferrerConnection connection = (ReferrerConnection) this.target;
                SessionManager sessionManager = (SessionManager) connection.owner.host;
                WorkerScheduler worker = sessionManager.worker;
                // The worker is checked for initialization, and this work must run on the worker
                // thread.
                SessionManager.checkInitialized(worker);
                worker.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", connection.packageName);
                C referrerService = (C) this.payload;
                // The package name is sent in a Bundle as transaction 1 on the proxy, and a Bundle
                // is read back from the reply before it is recycled.
                try {
                    ProxyBase proxy = (com.google.android.gms.internal.measurement.A_2) referrerService;
                    Parcel request = proxy.obtainParcel();
                    z_2.b(request, bundle);
                    Parcel reply = proxy.transact(request, 1);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null response is logged as an error. Any exception from the transaction is
                    // also logged with its message rather than rethrown from this block.
                    if (response == null) {
                        SessionLogger logger = sessionManager.logger;
                        SessionManager.checkInitialized(logger);
                        logger.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    SessionLogger logger = sessionManager.logger;
                    SessionManager.checkInitialized(logger);
                    logger.error.logWithValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                WorkerScheduler workerAfter = sessionManager.worker;
                SessionManager.checkInitialized(workerAfter);
                workerAfter.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 9: {
                MeasurementEngine engine = ((EngineHolder) this.target).engine;
                // Requires the engine's worker thread.
                engine.ensureWorkerThread();
                zzah property = (zzah) this.payload;
                // Both branches look up app metadata for property.a, which must be non-null, and
                // change nothing when no metadata exists. A null from property.c.c() selects
                // removal; any other value selects storage.
                if (property.c.c() == null) {
                    String appId = property.a;
                    Checks.checkNotNull(appId);
                    zzr appMetadata = engine.appMetadataFor(appId);
                    if (appMetadata != null) {
                        engine.removeConditionalProperty(property, appMetadata);
                    }
                    return;
                }
                String appId = property.a;
                Checks.checkNotNull(appId);
                zzr appMetadata = engine.appMetadataFor(appId);
                if (appMetadata != null) {
                    engine.storeConditionalProperty(property, appMetadata);
                    return;
                }
                return;
            }
            case 10: {
                EventRecorder eventRecorder = (EventRecorder) this.target;
                eventRecorder.checkOnWorkerThread();
                eventRecorder.checkReady();
                Bundle bundle = (Bundle) this.payload;
                String name = bundle.getString("name");
                // The name must be non-empty before anything else is read.
                Checks.checkNotEmpty(name);
                SessionManager sessionManager = (SessionManager) eventRecorder.host;
                // While measurement is disabled, nothing is cleared and only a verbose message is
                // logged.
                if (!sessionManager.isEnabled()) {
                    SessionLogger logger = sessionManager.logger;
                    SessionManager.checkInitialized(logger);
                    logger.verbose.log("Conditional property not cleared since app measurement is disabled");
                    return;
                } else {
                    zzpl property = new zzpl(0L, null, name, "");
                    zzbg expiredEvent;
                    // If createEvent throws IllegalArgumentException, the case returns silently
                    // without clearing anything.
                    try {
                        EventUtils eventUtils = sessionManager.eventUtils;
                        SessionManager.checkActive(eventUtils);
                        bundle.getString("app_id");
                        expiredEvent = eventUtils.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), "", bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e7) {
                        return;
                    }
                    // The conditional property is rebuilt from the bundle's app_id,
                    // creation_timestamp, active, trigger_event_name, trigger_timeout and
                    // time_to_live values, together with the new zzpl and the expired event.
                    zzah conditionalProperty = new zzah(bundle.getString("app_id"), "", property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
                    sessionManager.serviceClient().clearConditionalProperty(conditionalProperty);
                    return;
                }
            }
            // Applies the Boolean payload through setMeasurementEnabled, with true as its second
            // argument.
            case 11:
                ((EventRecorder) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 12: {
                SessionManager sessionManager = (SessionManager) ((EventRecorder) this.payload).host;
                DynamicDepositViewModel viewModel = sessionManager.viewModel();
                String value = (String) this.target;
                String previous = viewModel.currentValue;
                // A reset needs a previous non-null value that differs from the new one. For
                // example, "a" then "b" resets, null then "b" does not, and "a" then "a" does not.
                boolean changed = previous != null && !previous.equals(value);
                viewModel.currentValue = value;
                if (changed) {
                    sessionManager.viewModel().reset();
                    return;
                }
                return;
            }
            // Forwards the disconnected component to the upload client.
            case 13:
                ((UploadConnection) this.target).client.handleDisconnect((ComponentName) this.payload);
                return;
            case 14: {
                UploadClient client = ((UploadConnection) this.target).client;
                // The bound service is cleared before the case chooses between a retry and failure
                // handling.
                client.boundService = null;
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                // Only a connectionResult.b of 7777 schedules a retry; every other value goes
                // straight to handleConnectionFailure.
                if (connectionResult.b == 7777) {
                    // The single-thread retry pool is created the first time it is needed and
                    // reused for later retries.
                    if (client.retryExecutor == null) {
                        client.retryExecutor = Executors.newScheduledThreadPool(1);
                    }
                    // The delay is read from ConfigDefaults.uploadRetryDelay in milliseconds, and
                    // the scheduled TaskDispatcher wraps this same runnable.
                    client.retryExecutor.schedule(new TaskDispatcher(24, this), ((Long) ConfigDefaults.uploadRetryDelay.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                client.handleConnectionFailure();
                return;
            }
            // Logs, then tells the service held by the adapter, cast to JobCallback, to finish the
            // job with these parameters.
            case 15: {
                ApiAdapter apiAdapter = (ApiAdapter) this.payload;
                JobParameters jobParameters = (JobParameters) this.target;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobCallback) ((Service) apiAdapter.delegate)).finishJob(jobParameters);
                return;
            }
            case 16:
                // Queues the connected binder on the connection. Any throwable is logged by class
                // name only and swallowed, so this case never throws.
                try {
                    Log.d("PPSSerivceConnection", "onServiceConnected " + System.currentTimeMillis());
                    ((BinderConnection) this.target).binders.offer((IBinder) this.payload);
                    return;
                } catch (Throwable th) {
                    Log.w("PPSSerivceConnection", "onServiceConnected  " + th.getClass().getSimpleName());
                    return;
                }
            case 17:
                JavascriptBridge.evaluate((WebView) this.payload, (String) this.target);
                return;
            case 18:
                ((Application) this.payload).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.target);
                return;
            case 19:
                // Resumes the pending call's intercepted continuation with a failure result
                // carrying the target throwable.
                Continuations.intercepted((PendingCall) this.payload).resumeWith(Results.failure((Throwable) this.target));
                return;
            case 20: {
                ListenerBox listenerBox = (ListenerBox) this.payload;
                ListenerNotifier notifier = (ListenerNotifier) this.target;
                HeldListener listener = listenerBox.listener;
                // The listener may already be null when this runs, in which case nothing is
                // delivered.
                if (listener != null) {
                    notifier.deliver(listener);
                    return;
                }
                return;
            }
            case 21: {
                ConnectionResolver resolver = (ConnectionResolver) this.target;
                // Nothing happens unless the resolver is started. Four outcomes are then tried in
                // order.
                if (resolver.started) {
                    DepositNavigationRepository failure = (DepositNavigationRepository) this.payload;
                    ConnectionResult result = failure.result;
                    // A non-zero result.b with a PendingIntent in result.c launches the resolution
                    // through GoogleApiActivity with request code 1.
                    if (result.b != 0 && result.c != null) {
                        Object fragment = resolver.fragment;
                        Activity activity = resolver.getActivity();
                        PendingIntent resolution = result.c;
                        Checks.checkNotNull(resolution);
                        ((ActivityStarter) fragment).startActivityForResult(GoogleApiActivity.a(activity, resolution, failure.clientId, false), 1);
                        return;
                    }
                    Activity activity = resolver.getActivity();
                    int errorCode = result.b;
                    ApiAvailability availability = resolver.availability;
                    // Otherwise, if availability can build a resolution intent for the code, its
                    // error dialog is shown with the resolver passed along.
                    if (availability.getResolutionIntent(activity, errorCode, null) != null) {
                        availability.showErrorDialog(resolver.getActivity(), (ActivityStarter) resolver.fragment, result.b, resolver);
                        return;
                    }
                    // Code 18 without a resolution shows an indeterminate progress dialog and
                    // registers for package-added broadcasts with the package data scheme.
                    if (result.b == 18) {
                        Activity updatingActivity = resolver.getActivity();
                        ProgressBar progressBar = new ProgressBar(updatingActivity, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(updatingActivity);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorMessages.getMessage(updatingActivity, 18));
                        builder.setPositiveButton("", null);
                        AlertDialog alertDialog = builder.create();
                        ApiAvailability.showDialog(updatingActivity, alertDialog, "GooglePlayServicesUpdatingDialog", resolver);
                        Context applicationContext = resolver.getActivity().getApplicationContext();
                        // The ActionDispatcher holds this runnable and the dialog, and the
                        // receiver registration wraps the dispatcher.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(19, this, alertDialog);
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        ReceiverRegistration receiverRegistration = new ReceiverRegistration(actionDispatcher);
                        // Flag value 2 is passed to registerReceiver, and the application context
                        // is stored on the registration after registering.
                        ContextHelper.registerReceiver(applicationContext, receiverRegistration, intentFilter, 2);
                        receiverRegistration.context = applicationContext;
                        // While the package is still updating, the receiver stays registered.
                        // Otherwise the action is dispatched at once and the receiver is
                        // unregistered.
                        if (PackageStatus.isUpdating(applicationContext)) {
                            return;
                        }
                        actionDispatcher.dispatch();
                        receiverRegistration.unregister();
                        return;
                    }
                    int clientId = failure.clientId;
                    // Only this last path clears pendingFailure before reporting the result and
                    // client id to the manager.
                    resolver.pendingFailure.set(null);
                    resolver.manager.onFailure(result, clientId);
                    return;
                }
                return;
            }
            // Restores the saved Bundle through the holder's delegate.
            case 22:
                Bundle savedState = (Bundle) this.payload;
                ((StateHolder) this.target).delegate.restore(savedState);
                return;
            // Any kind without its own case passes the target to the payload, which is cast to
            // DispatchingConsumer.
            default:
                ((DispatchingConsumer) this.payload).accept(this.target);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 0 appends the callback target to the string; every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + String.valueOf((BririVexRecompose) this.target);
            default:
                return super.toString();
        }
    }
}
