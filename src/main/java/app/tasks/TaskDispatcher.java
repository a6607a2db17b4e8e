/*
 * Dispatches many unrelated deferred actions through one Runnable: the kind chosen at construction
 * selects a case in run(), which casts target to the type that case expects and performs a short
 * action such as firing a timer command, cancelling a future, notifying an ad-load listener of
 * failure or advancing a fling scroll. Some cases hand work on: kind 24 posts a new kind 25
 * dispatcher for the same service connection, and the fling case passes this same instance back to
 * ViewCompat.a0 with the list while animation continues. Kind 5 drains a serial executor's queue
 * through drainQueue(). The measurement cases 26, 27 and the default run multi-step backgrounding,
 * initialization and trigger-registration sequences whose steps are separated by state checks.
 */
package app.tasks;

import app.ui.external.CancelableCallback;
import app.ui.external.ExecutorState;
import app.ui.external.SerialExecutorState;

import app.ads3.AdFormCoordinator;

import app.ads.binding.AdFormBinding;

import app.ads.queue.AdTaskImpl;
import app.ads.queue.QueuedAdTask;

import app.util.ResettableState;
import app.util.ServiceTask;

import app.pending.PendingResult;

import app.room.tracker.TrackerEntry;

import app.room.flush.TrackerFlusher;

import app.worker.WorkerJob;

import app.feed.ServiceHolder;

import app.ui.compose15.TalviViaEditionUi;

import app.ads.AdLoadNotifier;

import app.config4.AnalyticsOptions;
import app.config4.AppConfig;
import app.config4.AppLogger;
import app.config4.AppRuntime;
import app.config4.ComponentStarter;
import app.config4.ConfigDefaults;
import app.config4.ConfigKey;
import app.config4.ConfigLoader;
import app.config4.ConfigManager;
import app.config4.ConfigReader;
import app.config4.ConsentUpdateTask;
import app.config4.DatabaseHelper;
import app.config4.DatabaseTask;
import app.config4.EventLogger;
import app.config4.EventStore;
import app.config4.MainThreadComponent;
import app.config4.MeasurementService;
import app.config4.PendingFlag;
import app.config4.RetryScheduler;
import app.config4.ServiceClient;
import app.config4.ServiceConnection;
import app.config4.ServiceConnectionWrapper;
import app.config4.SessionClock;
import app.config4.TimestampStore;
import app.config4.TriggerRegistrationTask;
import app.config4.TriggerTracker;

import app.clock.ClockSource;

import app.time.SessionTimer;

import app.providers.ResourceProviderHolder;

import app.login4.ScrollableList;

import app.ui.scroll.FlingAnimator;
import app.ui.scroll.FlingScroller;

import app.tasks4.CancelableFuture;

import app.ui.pager.PagerController;

import app.audio.playback.DispatchReceiver;

import app.parcel12.CancellationStatus;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.biometric.FingerprintDialogFragment;
import androidx.core.view.ViewCompat;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.adjust.sdk.ILogger;
import com.adjust.sdk.scheduler.TimerCycle;
import com.adjust.sdk.scheduler.TimerOnce;
import com.google.android.gms.ads.internal.client.zzbk;
import com.google.android.gms.ads.internal.client.zzfm;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the case in run(); values 0 to 28 have cases and every other value is treated as an
     * AppRuntime for trigger registration.
     */
    public final int kind;
    /**
     * Object the selected case casts; its class must match what that kind expects or run() throws
     * ClassCastException.
     */
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs queued tasks one by one until the queue is empty; re-raises a swallowed interrupt at the end.
    public final void drainQueue() {
        // started makes the RUNNING check run only on the first pass, so a drain that finds
        // another drain already RUNNING exits without touching the queue.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable task;
                // State changes and polls happen under the queue's monitor, but each task runs
                // after the lock is released, so other threads can enqueue while a task executes.
                synchronized (((SerialExecutorState) this.target).queue) {
                    if (!started) {
                        SerialExecutorState executorState = (SerialExecutorState) this.target;
                        if (executorState.state == ExecutorState.RUNNING) {
                            break;
                        }
                        // runCount rises once per drain that actually starts, not once per task.
                        executorState.runCount += 1L;
                        executorState.state = ExecutorState.RUNNING;
                        started = true;
                    }
                    task = (Runnable) ((SerialExecutorState) this.target).queue.poll();
                    if (task == null) {
                        ((SerialExecutorState) this.target).state = ExecutorState.IDLE;
                        break;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // reach the next, and remembers it so the finally block can restore it.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    // RuntimeExceptions are logged and the loop moves to the next task; Errors
                    // escape the loop and are handled by kind 5.
                    TalviViaEditionUi.logErrorWithThrowable("SequentialExecutor", "Exception while executing runnable " + task, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        int dispatcher = this.kind;
        Object self = this.target;
        switch (dispatcher) {
            case 0:
                // Logs the timer's name at verbose level, then runs its command.
                TimerCycle cycle = (TimerCycle) self;
                ILogger log = cycle.logger;
                Object[] objArr = new Object[1];
                objArr[0] = cycle.name;
                log.verbose("%s fired", objArr);
                cycle.command.run();
                return;
            case 1:
                TimerOnce once = (TimerOnce) self;
                ILogger onceLog = once.logger;
                Object[] onceArgs = new Object[1];
                onceArgs[0] = once.name;
                onceLog.verbose("%s fired", onceArgs);
                once.command.run();
                // Cleared only after the command returns; if the command throws, waitingTask keeps
                // its previous value.
                once.waitingTask = null;
                return;
            case 2:
                // Queues a new AdTaskImpl for the coordinator on the runner and starts the next
                // task only when nothing is current; otherwise the new task waits in the items
                // deque.
                AdFormCoordinator adManager = ((AdFormBinding) self).coordinator;
                ServiceHolder runner = (ServiceHolder) adManager.secondary;
                QueuedAdTask dst = new AdTaskImpl(adManager);
                dst.owner = runner;
                ((ArrayDeque) runner.items).add(dst);
                if ((QueuedAdTask) runner.current == null) {
                    runner.runNextTaskIfAvailable();
                }
                return;
            case 3:
                ServiceHolder holder = (ServiceHolder) self;
                // getAndSet(null) lets only the first run act: the callback is removed from the
                // handler only if its pending value was still set, and later runs do nothing.
                if (((CancelableCallback) holder.current).pending.getAndSet(null) != null) {
                    ((Handler) holder.host).removeCallbacks((CancelableCallback) holder.current);
                    return;
                }
                return;
            case 4:
                ((Runnable) self).run();
                return;
            case 5:
                try {
                    // If drainQueue fails with an Error, the state is put back to IDLE under the
                    // queue lock before rethrowing, so the RUNNING check in later drains does not
                    // make them exit forever.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutorState) self).queue) {
                        ((SerialExecutorState) self).state = ExecutorState.IDLE;
                    }
                    throw e;
                }
            case 6:
                FlingAnimator flingAnimator = (FlingAnimator) self;
                ScrollableList scrollableList = flingAnimator.view;
                FlingScroller flingScroller = flingAnimator.scroller;
                // Returns without handing itself back once animating is false, which ends the
                // repeat cycle of this case.
                if (!flingAnimator.animating) {
                    return;
                }
                // On the first run after a restart the scroller's times are reset to now and
                // stopTime to -1; the stop check below only looks at stopTime when it is positive.
                if (flingAnimator.needsReset) {
                    flingAnimator.needsReset = false;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    flingScroller.startTime = currentAnimationTimeMillis;
                    flingScroller.stopTime = -1;
                    flingScroller.lastTime = currentAnimationTimeMillis;
                    flingScroller.stopValue = 0.5f;
                }
                // Once a positive stopTime is set, animation ends after the ramp-down period has
                // also passed; e.g. stopTime 1000 and rampDownDuration 500 end on any run after
                // time 1500.
                if (flingScroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > flingScroller.stopTime + flingScroller.rampDownDuration) {
                    flingAnimator.animating = false;
                    return;
                } else if (flingAnimator.canScroll()) {
                    MotionEvent obtain;
                    // Sends one touch event with action 3 (ACTION_CANCEL) so the list drops any
                    // gesture in progress before it is scrolled by code; the event is recycled
                    // right after use.
                    if (flingAnimator.needsCancel) {
                        flingAnimator.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        scrollableList.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    // lastTime is zero only when the scroller's times were never set, so the
                    // elapsed time below would be meaningless.
                    if (flingScroller.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                    float progress = flingScroller.valueAt(currentAnimationTimeMillis2);
                    long elapsed = currentAnimationTimeMillis2 - flingScroller.lastTime;
                    flingScroller.lastTime = currentAnimationTimeMillis2;
                    // The factor 4p − 4p² is 0 at p = 0 and p = 1 and peaks at 1 when p = 0.5;
                    // e.g. 16 ms elapsed, p = 0.5 and scale 2 give 16 × 1 × 2 = 32 pixels, cast
                    // toward zero.
                    int delta = (int) (elapsed * (progress * 4.0f + -4.0f * progress * progress) * flingScroller.scale);
                    flingAnimator.listView.scrollListBy(delta);
                    // Passes this same dispatcher with the list to ViewCompat.a0, so the same
                    // fling state is reused on the next run.
                    ViewCompat.a0(scrollableList, this);
                    return;
                } else {
                    flingAnimator.animating = false;
                    return;
                }
            case 7:
                ((CancelableFuture) self).cancel(true);
                return;
            case 8:
                ResettableState resettableState = (ResettableState) self;
                // Clears both held references.
                resettableState.second = null;
                resettableState.first = null;
                return;
            case 9:
                ((EditTextPreferenceDialogFragmentCompat) self).L();
                return;
            case 10:
                ViewGroup viewGroup = ((PreferenceFragmentCompat) self).C;
                viewGroup.focusableViewAvailable(viewGroup);
                return;
            case 11:
                PendingResult pendingResult = (PendingResult) self;
                // Fails the result with a TimeoutException only if nothing completed it first; an
                // already finished result keeps its outcome.
                if (!pendingResult.isDone()) {
                    pendingResult.fail(new TimeoutException());
                    return;
                }
                return;
            case 12:
                TrackerFlusher.flush((TrackerEntry) self);
                return;
            case 13:
                ((WorkerJob) self).execute();
                return;
            case 14:
                ((PagerController) self).scrollTo(0);
                return;
            case 15:
                // Performs a click on the view reached through c.g, then jumps its drawables to
                // their current state so no state-change animation plays.
                View view2 = ((TextInputLayout) self).c.g;
                view2.performClick();
                view2.jumpDrawablesToCurrentState();
                return;
            case 16:
                zzbk listener = ((AdLoadNotifier) self).loader.a;
                // The listener may be absent; when present it receives zze(1), and a
                // RemoteException from that call is only logged.
                if (listener != null) {
                    try {
                        listener.zze(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 17:
                // Same notification as kind 16, but the listener is read directly from the zzfm's
                // a field.
                zzbk listener2 = ((zzfm) self).a;
                if (listener2 != null) {
                    try {
                        listener2.zze(1);
                        return;
                    } catch (RemoteException e) {
                        zzo.zzk("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 18:
                FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) self;
                Context context = fingerprintDialogFragment.getContext();
                // Without a context the string resource cannot be resolved, so the reset is
                // skipped with a warning.
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                fingerprintDialogFragment.C.p2(1);
                fingerprintDialogFragment.C.o2(context.getString(2132086535));
                return;
            case 19:
                androidx.viewpager2.adapter.e_2 adapter = (androidx.viewpager2.adapter.e_2) self;
                // l is cleared before c() is called, so c() runs with the flag already false.
                adapter.l = false;
                adapter.c();
                return;
            case 20:
                zzb task = (zzb) self;
                Thread.currentThread();
                task.getClass();
                task.zza();
                return;
            case 21:
                RetryScheduler scheduler = (RetryScheduler) self;
                scheduler.service.flush();
                return;
            case 22:
                PendingFlag flag = (PendingFlag) self;
                // Copies the staged value into value; the constructor rejects a null flag, so this
                // runs without a null check.
                flag.value = flag.pendingValue;
                return;
            case 23:
                ServiceConnection serviceConnection = ((ServiceConnectionWrapper) self).connection;
                // Starts the service named by the fixed class name, resolved against the runtime's
                // context.
                ComponentName componentName = new ComponentName(((AppRuntime) serviceConnection.runtime).context, "com.google.android.gms.measurement.AppMeasurementService");
                serviceConnection.startService(componentName);
                return;
            case 24:
                ServiceConnection serviceConnection2 = ((ServiceConnectionWrapper) ((ServiceTask) self).target).connection;
                EventLogger eventLogger = ((AppRuntime) serviceConnection2.runtime).eventLogger;
                AppRuntime.checkActive(eventLogger);
                // The resume is not run here but posted to the event logger as a kind 25
                // dispatcher, after checking the logger is active.
                eventLogger.post(new TaskDispatcher(25, serviceConnection2));
                return;
            case 25:
                ((ServiceConnection) self).resume();
                return;
            case 26:
                ConsentUpdateTask consentUpdateTask = (ConsentUpdateTask) self;
                // Backgrounding sequence: logs the transition, marks the config and component as
                // backgrounded, records session time, asks the service for a database task and may
                // schedule a batch upload.
                MainThreadComponent component = (MainThreadComponent) consentUpdateTask.owner.component;
                component.checkInitialized();
                AppRuntime runtime = (AppRuntime) component.runtime;
                AppLogger appLogger = runtime.logger;
                Context context2 = runtime.context;
                AppRuntime.checkActive(appLogger);
                appLogger.info.log("Application going to the background");
                AppConfig appConfig = runtime.config;
                AppRuntime.checkComponent(appConfig);
                appConfig.inBackground.set(true);
                component.checkInitialized();
                component.backgrounded = true;
                ConfigManager configManager = runtime.configManager;
                // Session time is recorded with the task's elapsed millis only when the timer is
                // not disabled, and the session clock is ticked right after.
                if (!configManager.isTimerDisabled()) {
                    long elapsedMillis = consentUpdateTask.elapsedMillis;
                    SessionTimer sessionTimer = component.timer;
                    sessionTimer.record(elapsedMillis, false, false);
                    ((SessionClock) sessionTimer.clock).tick();
                }
                long timestampMillis = consentUpdateTask.timestampMillis;
                AppRuntime.checkActive(appLogger);
                appLogger.debug.logWithValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                TriggerTracker triggerTracker = runtime.triggerTracker;
                AppRuntime.checkReady(triggerTracker);
                triggerTracker.checkInitialized();
                AppRuntime appRuntime = (AppRuntime) triggerTracker.runtime;
                triggerTracker.checkOnMainThread();
                ServiceConnection k = appRuntime.getConnection();
                k.checkInitialized();
                k.checkOnMainThread();
                // The service counts as outdated only when it is available and reports a version
                // below 242600; an unavailable service is not outdated, so the database task is
                // still handed to runOnService.
                boolean serviceOutdated = false;
                if (k.isServiceAvailable()) {
                    ConfigReader serviceReader = ((AppRuntime) k.runtime).configReader;
                    AppRuntime.checkComponent(serviceReader);
                    serviceOutdated = serviceReader.getServiceVersion() < 242600;
                }
                if (!serviceOutdated) {
                    // Fetches the connection again and repeats its initialization and main-thread
                    // checks before building the metadata.
                    k = appRuntime.getConnection();
                    k.checkInitialized();
                    k.checkOnMainThread();
                    zzr metadata = k.createMetadata(true);
                    k.runOnService(new DatabaseTask(k, metadata, 1));
                }
                if (configManager.isEnabled(null, ConfigDefaults.SGTM_UPLOAD_ENABLED)) {
                    ConfigReader uploadReader = runtime.configReader;
                    AppRuntime.checkComponent(uploadReader);
                    long uploadLatency;
                    // An immediate upload uses a fixed 1000 ms minimum latency; otherwise the
                    // latency comes from the BATCH_UPLOAD_LATENCY setting for this package.
                    if (uploadReader.shouldUploadImmediately(context2.getPackageName(), configManager.appId)) {
                        uploadLatency = 1000;
                    } else {
                        uploadLatency = configManager.getLong(context2.getPackageName(), ConfigDefaults.BATCH_UPLOAD_LATENCY);
                    }
                    AppRuntime.checkActive(appLogger);
                    appLogger.verbose.logWithValue(Long.valueOf(uploadLatency), "[sgtm] Scheduling batch upload with minimum latency in millis");
                    AppRuntime.checkNotNull(runtime.uploader);
                    runtime.uploader.scheduleUpload(uploadLatency);
                    return;
                }
                return;
            case 27:
                MeasurementService measurementService = (MeasurementService) self;
                // Builds the upload components in a fixed order, gateway, database, config loader,
                // event store, client, starter and retry scheduler, each initialized before being
                // stored on the service; later steps in this case read the database and config
                // loader fields set here.
                measurementService.getAppExecutor().checkInitialized();
                measurementService.gateway = new androidx.viewpager2.widget.j_2(measurementService);
                DatabaseHelper databaseHelper = new DatabaseHelper(measurementService);
                databaseHelper.initialize();
                measurementService.database = databaseHelper;
                AnalyticsOptions analyticsOptions = measurementService.options;
                ConfigManager configManager2 = measurementService.getConfigManager();
                // Options pass CancellationStatus.check before being given to the config manager.
                CancellationStatus.check(analyticsOptions);
                configManager2.options = analyticsOptions;
                ConfigLoader configLoader = new ConfigLoader(measurementService);
                configLoader.initialize();
                measurementService.configLoader = configLoader;
                EventStore eventStore = new EventStore(measurementService);
                eventStore.initialize();
                measurementService.eventStore = eventStore;
                ServiceClient serviceClient = new ServiceClient(measurementService, 1);
                serviceClient.initialize();
                measurementService.client = serviceClient;
                ComponentStarter componentStarter = new ComponentStarter(measurementService);
                componentStarter.initialize();
                measurementService.starter = componentStarter;
                measurementService.retryScheduler = new RetryScheduler(measurementService);
                // A mismatch between expected and initialized component counts is only logged;
                // initialization still completes and initialized is set to true.
                if (measurementService.expectedComponents != measurementService.initializedComponents) {
                    measurementService.getLogger().error.logWithValues(Integer.valueOf(measurementService.expectedComponents), Integer.valueOf(measurementService.initializedComponents), "Not all upload components initialized");
                }
                measurementService.initialized.set(true);
                measurementService.getLogger().verbose.log("UploadController is now fully initialized");
                measurementService.getAppExecutor().checkInitialized();
                DatabaseHelper databaseHelper2 = measurementService.database;
                MeasurementService.checkNotNull(databaseHelper2);
                databaseHelper2.start();
                DatabaseHelper databaseHelper3 = measurementService.database;
                MeasurementService.checkNotNull(databaseHelper3);
                databaseHelper3.checkInitialized();
                databaseHelper3.checkOnMainThread();
                // Stale trigger URIs are pruned only when the database is available and
                // TRIGGER_URI_MAX_AGE is nonzero; a row is deleted when its timestamp differs from
                // now by more than the max age in either direction, e.g. a max age of 86400000
                // removes rows more than a day in the past or the future.
                if (databaseHelper3.isAvailable()) {
                    ConfigKey maxAge = ConfigDefaults.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = databaseHelper3.getDatabase();
                        AppRuntime dbRuntime = (AppRuntime) databaseHelper3.runtime;
                        dbRuntime.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        String valueOf = String.valueOf(currentTimeMillis);
                        String valueOf2 = String.valueOf(maxAge.get(null));
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{valueOf, valueOf2});
                        if (deleted > 0) {
                            AppRuntime.checkActive(dbRuntime.logger);
                            dbRuntime.logger.verbose.logWithValue(Integer.valueOf(deleted), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Stores the current time only when no timestamp is recorded yet (zero), so an
                // existing value is never overwritten here.
                if (measurementService.configLoader.timestamp.get() == 0) {
                    TimestampStore timestampStore = measurementService.configLoader.timestamp;
                    ((ClockSource) measurementService.getClock()).getClass();
                    timestampStore.set(System.currentTimeMillis());
                }
                // Runs last, after every component is built and the database is started and
                // pruned.
                measurementService.finishInit();
                return;
            case 28:
                AppRuntime runtime2 = (AppRuntime) ((DispatchReceiver) self).owner;
                AppRuntime.checkNotNull(runtime2.uploader);
                // Schedules an upload after the delay read from UPLOAD_DELAY.
                runtime2.uploader.scheduleUpload(((Long) ConfigDefaults.UPLOAD_DELAY.get(null)).longValue());
                return;
            default:
                AppRuntime appRuntime2 = (AppRuntime) self;
                ConfigReader configReader = appRuntime2.configReader;
                TriggerTracker triggerTracker2 = appRuntime2.triggerTracker;
                AppRuntime.checkComponent(configReader);
                configReader.checkInitialized();
                // Eligibility value 1 allows registration: any pending registration is cancelled
                // first and a new one runs on its own thread; every other value only logs a
                // warning.
                if (configReader.getEligibility() == 1) {
                    AppRuntime.checkReady(triggerTracker2);
                    triggerTracker2.checkInitialized();
                    if (triggerTracker2.pendingRegistration != null) {
                        triggerTracker2.pendingRegistration.cancel();
                    }
                    AppRuntime.checkReady(triggerTracker2);
                    new Thread(new TriggerRegistrationTask(triggerTracker2, 3)).start();
                    return;
                }
                AppRuntime.checkActive(appRuntime2.logger);
                appRuntime2.logger.warning.log("registerTrigger called but app not eligible");
                return;
        }
    }

    /**
     * Builds the kind 27 task that creates and starts the service's upload components.
     */
    public TaskDispatcher(MeasurementService service, ResourceProviderHolder holder) {
        this.kind = 27;
        this.target = service;
    }

    public TaskDispatcher(PendingFlag pendingFlag) {
        this.kind = 22;
        // Rejects a null flag here, when the task is built, rather than when it runs.
        Objects.requireNonNull(pendingFlag);
        this.target = pendingFlag;
    }

    /**
     * Builds the kind 21 task that flushes the scheduler's service.
     */
    public TaskDispatcher(RetryScheduler retryScheduler, boolean flag) {
        this.kind = 21;
        this.target = retryScheduler;
    }
}
