/*
 * Bundles many unrelated deferred actions into one Runnable. The int kind picks a branch in run(),
 * and target and payload are cast to whatever types that branch expects. Callers must pair a kind
 * with matching objects through one of the constructors, because a mismatch only shows up as a
 * ClassCastException when run() executes. Branches cover measurement trigger registration, session
 * id lookup, service binding, deferred task queues, barcode scanner teardown, cache refresh,
 * activity recreation, lifecycle replay, sign-in results, async task completion, a preference
 * write and typeface delivery. Any kind outside 0 to 16 falls through to the typeface branch, and
 * toString() gives a labelled form only for kind 0.
 */
package app.tasks4;

import activity.ActivityRecord;
import activity.ActivityRecreator;
import asynctask.LifecycleState;
import asynctask.LifecycleTask;
import barcode.ScannerSession;
import barcode.ScannerUtils;
import app.adoptions.login.AdOptionsLoginRepository;
import cache.ItemCache;
import callbacks.ResultCallback;
import common.AccountAccessor;
import common.ApiClient;
import common.Preconditions;
import components.Badge;
import compose.CloseButtonContent;
import compose.ComposerScope;
import content.AccountProContent;
import app.executor.MainThreadExecutorImpl;
import events.EventTask;
import executors.BadgeBase;
import executors.NoneEventCreator;
import fonts.FontCallback;
import forms.FormViewModel;
import handlers.SignInResultHandler;
import holders.ValueHolder;
import jobs.AccountType2;
import app.room.tracker.LaunchedJob;
import listeners.ListenerEntry;
import listeners.ListenerSet;
import livedata.LiveDataState;
import logging.AnalyticsEvent;
import logging.BarcodeDetector;
import logging.ClientOptions;
import app.ui.compose15.ProgressComposables;
import logging.ScannerType;
import app.config4.ActionDispatcher;
import measurement.BindingHandle;
import measurement.Consent;
import measurement.DeferredTaskQueue;
import app.config4.MainThreadComponent;
import measurement.MeasurementCore;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.ServiceConnectionState;
import measurement.ServiceConnector;
import app.config4.ServiceHelper;
import measurement.SessionCounter;
import measurement.SessionSink;
import measurement.SessionState;
import preferences.PreferenceStore;
import queue.MessageQueue;
import queue.QueueItem;
import services.ServiceProvider;
import signin.ConnectionlessLifecycle;
import signin.SignInCoordinator;
import status.PreLoginStatusType;
import text.ToStringHelper;
import wrappers.CollectionWrapper;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.j_2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.signin.internal.zak;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run() and in toString(). Kinds 0 to 16 have their own branches, and
     * any other value runs the default typeface branch.
     */
    public final int kind;
    /**
     * First operand, whose type depends on kind: for example a ListenableFuture for 0, a WebView
     * for 1, a QueueItem for 5, or the computed result for 14.
     */
    public final Object target;
    /**
     * Second operand, also cast according to kind: for example the ServiceHelper for 0, the
     * MessageQueue for 5, or the string written to preferences for 11.
     */
    public final Object payload;

    /**
     * Stores the three values as given. Nothing here checks that the operand types suit kind.
     */
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public TaskRunnable(Object source, Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload before target, the reverse of the first constructor's order, so callers must
     * not swap the two.
     */
    public TaskRunnable(Object payload, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind to 6, the session id lookup, with the callback as target and the core as payload.
     * A null core throws at construction instead of later inside run().
     */
    public TaskRunnable(MeasurementCore core, N_2 callback) {
        this.kind = 6;
        this.target = callback;
        Objects.requireNonNull(core);
        this.payload = core;
    }

    /**
     * Writes payload under the key read_second_chapter. It holds the store's lock so this edit
     * does not interleave with other code that synchronizes on the same lock.
     */
    private final void saveReadSecondChapter() {
        PreferenceStore store = (PreferenceStore) this.target;
        String value = (String) this.payload;
        synchronized (store.lock) {
            store.preferences.edit().putString("read_second_chapter", value).apply();
        }
    }

    /**
     * Runs exactly one branch for kind per call, and each branch returns as soon as its own work
     * is done.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ServiceHelper helper = (ServiceHelper) payload;
                ListenableFuture future = (ListenableFuture) target;
                // Waits on the future through ProgressComposables.getUninterruptibly. An
                // ExecutionException is unwrapped so the helper receives the underlying cause, any
                // other throwable is passed as it is, and both paths leave the core's state
                // unchanged.
                try {
                    ProgressComposables.getUninterruptibly(future);
                } catch (ExecutionException e) {
                    helper.onRegisterTriggerError(e.getCause());
                    return;
                } catch (Throwable th) {
                    helper.onRegisterTriggerError(th);
                    return;
                }
                // Reached only after success. The core must be initialized, URI sources are
                // reported, registered is cleared and triggerState is set to 1, and only then is
                // success logged and flushTriggers() called.
                MeasurementCore core = (MeasurementCore) helper.secondary;
                core.assertInitialized();
                helper.reportUriSources();
                core.registered = false;
                core.triggerState = 1;
                MeasurementLogger triggerLogger = ((MeasurementRuntime) core.owner).logger;
                MeasurementRuntime.requireLogger(triggerLogger);
                triggerLogger.infoLog.logWithValue(((zzoh) helper.primary).a, "Successfully registered trigger URI");
                core.flushTriggers();
                return;
            case 1:
                AccountProContent.evaluate((WebView) target, (String) payload);
                return;
            case 2:
                ReferenceQueue referenceQueue = (ReferenceQueue) target;
                // Drains collected references until the tracked set is empty.
                while (!((Set) payload).isEmpty()) {
                    try {
                        // remove() waits until a reference is enqueued. An interrupt is swallowed,
                        // and the loop then checks whether the set is empty again.
                        NoneEventCreator reference = (NoneEventCreator) referenceQueue.remove();
                        // Clears only a reference that was still in its registry, so a reference
                        // already removed there is not handled twice. The getClass() call on
                        // tracker throws if tracker is null.
                        if (reference.registry.remove(reference)) {
                            reference.clear();
                            reference.tracker.getClass();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 3:
                ScannerSession scannerSession = (ScannerSession) target;
                ResultCallback resultCallback = (ResultCallback) payload;
                // Each run releases one pending user, and checkArgument rejects a count below
                // zero. Only the run that brings the count to exactly 0 tears the scanner down;
                // for example, from 2 the first run leaves 1 and does nothing more.
                int decrementAndGet = scannerSession.pending.decrementAndGet();
                Preconditions.checkArgument(decrementAndGet >= 0);
                if (decrementAndGet == 0) {
                    // Under the session's lock, this calls the detector's zzb(), sets the static
                    // initialized flag and sends a close event. The event is marked thick or thin,
                    // carries client options built from the context, and is sent through
                    // BadgeBase.INSTANCE with the detector's name.
                    synchronized (scannerSession) {
                        scannerSession.detector.zzb();
                        ScannerSession.initialized = true;
                        AdOptionsLoginRepository builder = new AdOptionsLoginRepository(0);
                        ScannerType scannerType = ScannerType.TYPE_THIN;
                        if (scannerSession.thick) {
                            scannerType = ScannerType.TYPE_THICK;
                        }
                        BarcodeDetector barcodeDetector = scannerSession.barcodeDetector;
                        builder.scannerType = scannerType;
                        PreLoginStatusType status = new PreLoginStatusType(11);
                        status.info = ScannerUtils.fromContext(scannerSession.context);
                        builder.clientOptions = new ClientOptions(status);
                        CollectionWrapper wrapper = new CollectionWrapper(builder, 0);
                        AnalyticsEvent event = AnalyticsEvent.ON_DEVICE_BARCODE_CLOSE;
                        String detectorName = barcodeDetector.getName();
                        BadgeBase.INSTANCE.execute(new EventTask(barcodeDetector, wrapper, event, detectorName, 2));
                    }
                    // running is cleared only after the lock is released.
                    scannerSession.running.set(false);
                }
                // Clears both caches and completes the callback with null on every run, whether or
                // not the count reached zero.
                ComposerScope.cache.clear();
                CloseButtonContent.cache.clear();
                resultCallback.setResult(null);
                return;
            case 4:
                // Looks up key in the processor's listener set while holding that set's lock. The
                // model found is used after that lock is released.
                ListenerSet listenerSet = ((ItemCache) payload).processor.listenerSet;
                String key = (String) target;
                Object listenerLock = listenerSet.lock;
                FormViewModel model;
                synchronized (listenerLock) {
                    ListenerEntry entry = listenerSet.find(key);
                    model = entry != null ? entry.item : null;
                }
                // Stores only an active model. Both items and jobs are keyed by B1_2.n(model) and
                // updated together under the cache's lock, so the two stay in step for code that
                // also takes that lock.
                if (model != null) {
                    if (model.isActive()) {
                        Object cacheLock = ((ItemCache) payload).lock;
                        synchronized (cacheLock) {
                            ((ItemCache) payload).items.put(B1_2.n(model), model);
                            ItemCache itemCache = (ItemCache) payload;
                            // Starts a job for the model in the cache's scope, on the dispatcher
                            // of the main-thread executor, and passes the cache itself.
                            LaunchedJob job = AccountType2.launch(itemCache.scope, model, ((MainThreadExecutorImpl) itemCache.executor).dispatcher, itemCache);
                            ((ItemCache) payload).jobs.put(B1_2.n(model), job);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // put can wait. If the wait is interrupted, the item is not queued and the
                // thread's interrupt flag is set again so callers can still see it.
                try {
                    ((MessageQueue) payload).queue.put((QueueItem) target);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 6:
                N_2 sessionCallback = (N_2) target;
                Badge component = (MeasurementCore) payload;
                // component.owner is read twice. runtime supplies the main component, and
                // sinkRuntime supplies the sink and the logger. sessionRuntime, the main
                // component's owner, holds the session state.
                MeasurementRuntime runtime = (MeasurementRuntime) component.owner;
                MeasurementRuntime sinkRuntime = (MeasurementRuntime) component.owner;
                MainThreadComponent mainComponent = runtime.mainComponent;
                MeasurementRuntime.requireComponent(mainComponent);
                MeasurementRuntime sessionRuntime = (MeasurementRuntime) mainComponent.owner;
                SessionState sessionState = sessionRuntime.sessionState;
                MeasurementRuntime.requireSession(sessionState);
                Long sessionId;
                // Without analytics storage consent, no id is read and null is reported to the
                // callback.
                if (!sessionState.getConsent().isGranted(Consent.ANALYTICS_STORAGE)) {
                    MeasurementLogger consentLogger = sessionRuntime.logger;
                    MeasurementRuntime.requireLogger(consentLogger);
                    consentLogger.debugLog.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementRuntime.requireSession(sessionState);
                    SessionCounter counter = sessionState.sessionCounter;
                    sessionRuntime.clock.getClass();
                    // The id is null when the session has expired at the current wall-clock time
                    // or the counter reads 0. Otherwise the counter value is used; for example, an
                    // unexpired session with counter 42 gives 42.
                    sessionId = (sessionState.isExpired(System.currentTimeMillis()) || counter.get() == 0) ? null : Long.valueOf(counter.get());
                }
                // A found id goes to the sink. A null id is passed straight to the callback's
                // n(null).
                if (sessionId != null) {
                    SessionSink sink = sinkRuntime.sessionSink;
                    MeasurementRuntime.requireSession(sink);
                    sink.sendSessionId(sessionCallback, sessionId);
                    return;
                }
                try {
                    // Lets the compiler accept the RemoteException catch below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    sessionCallback.n(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger sessionLogger = sinkRuntime.logger;
                    MeasurementRuntime.requireLogger(sessionLogger);
                    sessionLogger.errorLog.logWithValue(e, "getSessionId failed with exception");
                    return;
                }
            case 7:
                // Reaches the core through the service's runtime. The core must be initialized and
                // this must run on the main thread.
                MeasurementCore measurementCore = ((AppMeasurementDynamiteService) payload).a.core;
                MeasurementRuntime.requireComponent(measurementCore);
                ActionDispatcher interceptor = (ActionDispatcher) target;
                measurementCore.assertInitialized();
                measurementCore.assertMainThread();
                ActionDispatcher currentInterceptor = measurementCore.eventInterceptor;
                // Setting the same interceptor again passes. Setting a different one requires that
                // none is set yet, so a second distinct interceptor fails the state check.
                if (interceptor != currentInterceptor) {
                    Preconditions.checkState("EventInterceptor already set.", currentInterceptor == null);
                }
                measurementCore.eventInterceptor = interceptor;
                return;
            case 8:
                ServiceConnectionState connectionState = (ServiceConnectionState) payload;
                // Holding the connection state's lock, connecting is cleared first, so it is reset
                // even when a connection already exists.
                synchronized (connectionState) {
                    connectionState.connecting = false;
                    ServiceConnector connector = connectionState.connector;
                    // Acts only when not yet connected. It logs, stores the binding handle as the
                    // service, and then calls notifyBound() and flushPending() in that order.
                    if (!connector.isConnected()) {
                        MeasurementLogger connectLogger = ((MeasurementRuntime) connector.owner).logger;
                        MeasurementRuntime.requireLogger(connectLogger);
                        connectLogger.verboseLog.log("Connected to service");
                        BindingHandle binder = (BindingHandle) target;
                        connector.assertInitialized();
                        connector.service = binder;
                        connector.notifyBound();
                        connector.flushPending();
                    }
                }
                return;
            case 9:
                DeferredTaskQueue taskQueue = (DeferredTaskQueue) target;
                // prepare() runs before the processor is checked for initialization. The pending
                // list is created on first use, the runnable is appended, and flush() is called
                // right away.
                taskQueue.prepare();
                Runnable runnable = (Runnable) payload;
                taskQueue.requireProcessor().assertInitialized();
                if (taskQueue.pending == null) {
                    taskQueue.pending = new ArrayList();
                }
                taskQueue.pending.add(runnable);
                taskQueue.flush();
                return;
            case 10:
                P_2 uploadCallback = (P_2) payload;
                // A RemoteException from zze() is logged as a warning through the service's
                // runtime, which must be non-null. Nothing is rethrown.
                try {
                    uploadCallback.zze();
                    return;
                } catch (RemoteException e) {
                    MeasurementRuntime serviceRuntime = ((AppMeasurementDynamiteService) target).a;
                    Preconditions.checkNotNull(serviceRuntime);
                    MeasurementLogger uploadLogger = serviceRuntime.logger;
                    MeasurementRuntime.requireLogger(uploadLogger);
                    uploadLogger.warningLog.logWithValue(e, "Failed to call IDynamiteUploadBatchesCallback");
                    return;
                }
            case 11:
                saveReadSecondChapter();
                return;
            case 12:
                ((ActivityRecord) target).value = payload;
                return;
            case 13:
                // Stops the old activity through reflection; only the framework's own stop failures are rethrown.
                try {
                    // Uses the stop method that takes a reason when it is available, passing false
                    // and the recreation reason. Otherwise it falls back to the stop method
                    // without a reason.
                    Method method = ActivityRecreator.stopWithReasonMethod;
                    if (method != null) {
                        method.invoke(target, new Object[]{payload, Boolean.FALSE, "AppCompat recreation"});
                        return;
                    }
                    ActivityRecreator.stopMethod.invoke(target, new Object[]{payload, Boolean.FALSE});
                    return;
                } catch (RuntimeException e) {
                    // Rethrows only a plain RuntimeException, not a subclass, whose message starts
                    // with "Unable to stop". Other runtime exceptions are dropped without logging,
                    // and any other throwable is logged.
                    RuntimeException runtimeException = e;
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 14:
                // target holds the computed result and payload holds the task.
                LifecycleTask task = (LifecycleTask) payload;
                Object result = target;
                // A cancelled task's result is discarded. The task only clears cancellingTask, and
                // starts pending work, if it is still the cancelling task.
                if (task.cancelled.get()) {
                    LiveDataState cancelledState = task.state;
                    if (cancelledState.cancellingTask == task) {
                        SystemClock.uptimeMillis();
                        cancelledState.cancellingTask = null;
                        cancelledState.executePending();
                    }
                } else {
                    LiveDataState taskState = task.state;
                    // The current task delivers its result unless the state has been abandoned,
                    // using one LiveData call on the main looper and another on other threads. A
                    // task that is neither current nor cancelling changes nothing.
                    if (taskState.currentTask == task) {
                        if (!taskState.abandoned) {
                            SystemClock.uptimeMillis();
                            taskState.currentTask = null;
                            LiveData liveData = taskState.liveData;
                            if (liveData != null) {
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    liveData.l(result);
                                } else {
                                    liveData.i(result);
                                }
                            }
                        }
                    } else if (taskState.cancellingTask == task) {
                        SystemClock.uptimeMillis();
                        taskState.cancellingTask = null;
                        taskState.executePending();
                    }
                }
                // Every path marks the task FINISHED, including stale tasks that changed nothing
                // else.
                task.status = LifecycleState.FINISHED;
                return;
            case 15:
                SignInCoordinator coordinator = (SignInCoordinator) payload;
                zak signInResponse = (zak) target;
                coordinator.getClass();
                // A code of 0 in b counts as success, both for the sign-in result and for the
                // resolved account result. Any other code is passed to the handler's fail().
                ConnectionResult connectionResult = signInResponse.b;
                if (connectionResult.b == 0) {
                    zav resolveResponse = signInResponse.c;
                    Preconditions.checkNotNull(resolveResponse);
                    ConnectionResult accountResult = resolveResponse.c;
                    if (accountResult.b == 0) {
                        SignInResultHandler resultHandler = coordinator.resultHandler;
                        AccountAccessor accessor = resolveResponse.c();
                        Set scopes = coordinator.scopes;
                        resultHandler.getClass();
                        // A missing accessor or scope set is reported as a ConnectionResult with
                        // code 4. Otherwise both are stored, and the remote service is requested
                        // only if the handler is already connected.
                        if (accessor == null || scopes == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            resultHandler.fail(new ConnectionResult(4));
                        } else {
                            resultHandler.accessor = accessor;
                            resultHandler.scopes = scopes;
                            if (resultHandler.connected) {
                                ((ApiClient) ((ServiceProvider) resultHandler.provider)).getRemoteService(accessor, scopes);
                            }
                        }
                    } else {
                        String message = String.valueOf(accountResult);
                        Exception failure = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(message), failure);
                        coordinator.resultHandler.fail(accountResult);
                        ((ApiClient) coordinator.client).disconnect();
                        return;
                    }
                } else {
                    coordinator.resultHandler.fail(connectionResult);
                }
                ((ApiClient) coordinator.client).disconnect();
                return;
            case 16:
                ConnectionlessLifecycle lifecycle = (ConnectionlessLifecycle) target;
                CollectionWrapper lifecycleWrapper = (CollectionWrapper) payload;
                // Replays lifecycle callbacks up to the saved state: above 0 create, 2 or more
                // start, 3 or more resume, 4 or more stop.
                if (lifecycleWrapper.state > 0) {
                    Object savedState = lifecycleWrapper.savedState;
                    Bundle bundle = (Bundle) savedState;
                    // Passes the nested bundle saved under ConnectionlessLifecycleHelper, or null
                    // when nothing was saved. For example, state 3 gives create, then start with
                    // started set, then resume, but no stop.
                    lifecycle.onCreate(bundle != null ? bundle.getBundle("ConnectionlessLifecycleHelper") : null);
                }
                if (lifecycleWrapper.state >= 2) {
                    lifecycle.started = true;
                    lifecycle.onStart();
                }
                if (lifecycleWrapper.state >= 3) {
                    lifecycle.onResume();
                }
                if (lifecycleWrapper.state >= 4) {
                    lifecycle.onStop();
                    return;
                }
                return;
            default:
                // Delivers the loaded typeface only if the holder has a FontCallback; otherwise
                // the typeface is dropped.
                j_2 fontHolder = (j_2) target;
                Typeface typeface = (Typeface) payload;
                FontCallback fontCallback = (FontCallback) fontHolder.b_4;
                if (fontCallback != null) {
                    fontCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        // For kind 0, appends one holder carrying the ServiceHelper to the helper's linked chain
        // and moves the tail to it before rendering. All other kinds use Object.toString().
        switch (this.kind) {
            case 0:
                ToStringHelper stringHelper = new ToStringHelper(TaskRunnable.class.getSimpleName());
                ServiceHelper helper = (ServiceHelper) this.payload;
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) stringHelper.tail).next = holder;
                stringHelper.tail = holder;
                holder.value = helper;
                return stringHelper.toString();
            default:
                return super.toString();
        }
    }
}
