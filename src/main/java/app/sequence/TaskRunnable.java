/*
 * Packs a task kind and up to four untyped arguments into a Runnable, and run() switches on that
 * kind, casts the arguments to the types it expects and performs the matching work. The kinds
 * cover starting an animator, launching a coroutine, filling and submitting log metadata in three
 * near-identical variants, relaying a reflective call, reading an ad cache entry and releasing an
 * audio track. Others serve queued measurement upload batches, bundle events through a measurement
 * service, store default event parameters and close a menu popup. Kinds 10 and 13 chain: kind 10
 * checks service availability and then schedules a new kind-13 instance on the connector. The
 * constructors place their arguments in different slot orders, so a caller has to pick the
 * constructor that matches the slots the chosen kind reads.
 */
package app.sequence;

import app.ui.compose15.ComposeEventArgs;
import app.ui.compose15.ComposeEventConfig;
import app.ui.compose15.ComposeEventLogger;
import app.ui.compose15.ComposeLanguageList;
import app.ui.compose15.ComposeLanguageListBuilder;

import app.ui.support.SupportDefaults;
import app.ui.support.SupportEventArgs;
import app.ui.support.SupportEventConfig;
import app.ui.support.SupportEventLogger;
import app.ui.support.SupportLanguageList;
import app.ui.support.SupportListFactory;
import app.ui.support.SupportLists;

import app.ui4.Ui4EventArgs;
import app.ui4.Ui4EventConfig;
import app.ui4.Ui4EventLogger;
import app.ui4.Ui4LanguageList;
import app.ui4.Ui4LanguageLists;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.res.Resources;
import android.database.sqlite.SQLiteException;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.os.LocaleListCompat;

import com.adjust.sdk.InstallReferrer;
import com.adjust.sdk.Util;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.Ds_2;
import com.google.android.gms.internal.ads.Fp;
import com.google.android.gms.internal.ads.So_2;
import com.google.android.gms.internal.ads.Ur_2;
import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.internal.ads.Y5_2;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.android.gms.internal.ads.ZG_2;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.we;
import com.google.android.gms.internal.ads.ys_2;
import com.google.android.gms.internal.ads.zzbbl;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.measurement.N_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.j1_2;
import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzr;

import app.config4.ConfigDefaults;
import app.config4.MeasurementBinder;
import app.config4.MeasurementDatabase;
import app.config4.MeasurementEngine;
import app.config4.MeasurementFrontend;
import app.config4.MeasurementLog;
import app.config4.MeasurementRuntime;
import app.config4.MeasurementService;
import app.config4.MeasurementUtils;
import app.config4.ProtoUtils;
import app.config4.QueuedBatch;
import app.config4.ServiceConnector;
import app.config4.TriggerUrisReceiver;
import app.config4.UploadBatchesCallback;
import app.config4.UploadBatchesReceiver;

import app.splash.ConnectorTask;
import app.splash.SplashDefaults;

import app.pipeline.RealEstateDataAdapter;
import adtasks.AdTask;
import analytics.AnalyticsTracker;
import app.jobapplications.ApplicationsRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import async.ResultHandle;
import availability.ServiceAvailability;
import app.bridge2.ApiBridge;
import bridgestate.BridgeState;
import checks.Checks;
import conversation.ConversationRepositoryHolder;
import events.EventData;
import app.remote2.CompositeGateway;
import app.coroutines5.MultiActionCoroutine;
import app.adoptions.login.AdOptionsLoginRepository;
import logtasks.LoggingTask;
import menu.MenuHost;
import menu.MenuPopup;
import menu.MenuPopupInfo;
import menu.WindowInsetsCallback;
import metadata.LogMetadata;
import app.dispatch.ReceiverHolder;
import scope.TaskScope;
import scope.TaskScopes;
import tasks.TaskListener;
import tasks.TaskRequest;
import time.WallClock;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Instances are not changed after construction. Which slots are read, and the casts applied to
 * them, depend only on kind, so an argument of the wrong type fails with ClassCastException once
 * run() reaches that cast.
 */
public final class TaskRunnable implements Runnable {
    // Selects which task run() performs; the other fields are that task's arguments.
    public final int kind;
    /**
     * The four slots take different roles per kind. For example, kind 13 reads first as the event,
     * second as the app id, third as the receiver and fourth as the connector.
     */
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes fourth ahead of first, second and third. Kind 10 uses this form to build its kind-13
     * follow-up, so its argument order must stay in step with how case 13 reads the slots.
     */
    public TaskRunnable(int kind, Object fourth, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by kind 8. The track is flushed and released, and the finally block makes sure the
     * listener post and the shared counter update still happen if either call throws.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.first;
        Zr eventTarget = (Zr) this.second;
        Handler handler = (Handler) this.third;
        androidx.recyclerview.widget.u_2 listener = (androidx.recyclerview.widget.u_2) this.fourth;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The post is made only when a target was supplied and the handler's thread is still
            // running, so the message always has a live thread to run on. A non-null target
            // assumes a non-null handler.
            if (eventTarget != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new Ur_2(16, eventTarget, listener));
            }
            // The decrement and the zero test happen under the same lock, so two releases running
            // at once cannot both see zero or both miss it. At zero, the object in ZG_2.e0 is shut
            // down and the field is cleared.
            synchronized (ZG_2.d0) {
                if (--ZG_2.f0 == 0) {
                    ZG_2.e0.shutdown();
                    ZG_2.e0 = null;
                }
            }
        }
    }

    /**
     * Used by kind 15. It asks the connected service for upload batches and passes a receiver
     * built from the same connector and reference, which handles the reply.
     */
    private final void fetchUploadBatches() {
        ServiceConnector connector = (ServiceConnector) this.first;
        AtomicReference reference = (AtomicReference) this.second;
        zzr appMetadata = (zzr) this.third;
        zzoo options = (zzoo) this.fourth;
        // The reference's monitor is held for the whole request, which is what makes the notifyAll
        // in the catch legal; calling it without the monitor throws IllegalMonitorStateException.
        synchronized (reference) {
            try {
                MeasurementService service = connector.service;
                if (service != null) {
                    service.requestUploadBatches(appMetadata, options, new UploadBatchesReceiver(connector, reference));
                    // onServiceCalled runs only after the service call returns normally. Both the
                    // not-connected path and the exception path skip it.
                    connector.onServiceCalled();
                    return;
                }
                MeasurementLog logger = ((MeasurementRuntime) connector.runtime).logger;
                MeasurementRuntime.requireLogger(logger);
                logger.error.log("[sgtm] Failed to get upload batches; not connected to service");
                return;
            } catch (RemoteException e) {
                MeasurementLog logger = ((MeasurementRuntime) connector.runtime).logger;
                MeasurementRuntime.requireLogger(logger);
                logger.error.log(e, "[sgtm] Failed to get upload batches; remote exception");
                // After a remote failure no reply will arrive, so threads waiting on the reference
                // are woken here instead of through the receiver.
                reference.notifyAll();
                return;
            }
        }
    }

    /**
     * Each case returns straight after its work. Any kind not listed from 0 to 16 falls to the
     * default branch, which treats the slots as menu arguments.
     */
    private final void runTask() {
        switch (this.kind) {
            case 0:
                // The view, timeline and parameter are prepared first, and only then is the
                // animator in fourth started.
                AnimationHelper.prepare((View) this.first, (ArrayTimeline) this.second, (AnalyticsParam) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            case 1: {
                ResultHandle result = (ResultHandle) this.second;
                try {
                    // The coroutine is launched on the task scope combined with
                    // TaskScopes.DEFAULT. It receives the request, the result handle and the
                    // listener.
                    BuildersKt.launch(((TaskScope) this.first).with(TaskScopes.DEFAULT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine((TaskRequest) this.third, result, (TaskListener) this.fourth, null, 17));
                    return;
                } catch (Throwable error) {
                    // A throw from launch itself is passed to the same result handle, so the
                    // caller is not left waiting on a result that never arrives.
                    result.fail(error);
                    return;
                }
            }
            case 2: {
                ComposeEventLogger logger = (ComposeEventLogger) this.first;
                LoggingTask task = (LoggingTask) this.second;
                ComposeEventConfig config = (ComposeEventConfig) this.third;
                String label = (String) this.fourth;
                AdOptionsLoginRepository adOptionsLoginRepository = (AdOptionsLoginRepository) task.state;
                adOptionsLoginRepository.config = config;
                ComposeEventArgs args = (ComposeEventArgs) adOptionsLoginRepository.args;
                String identifier;
                // The assignment inside the condition sets identifier. A missing args object, a
                // null identifier or an empty one all produce "NA".
                if (args != null && (identifier = args.identifier) != null && !identifier.isEmpty()) {
                    Checks.checkNotNull(identifier);
                } else {
                    identifier = "NA";
                }
                LogMetadata metadata = new LogMetadata(0);
                metadata.name = logger.name;
                metadata.version = logger.version;
                ComposeLanguageList languages;
                // The class lock ensures only one caller builds the language list. Later calls
                // that reach here reuse the cached list without reading the system locales again.
                synchronized (ComposeEventLogger.class) {
                    languages = ComposeEventLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleListCompat locales = LocaleListCompat.wrap(Resources.getSystem().getConfiguration().getLocales());
                        ComposeLanguageListBuilder builder = new ComposeLanguageListBuilder(0);
                        // Each system locale is added as a BCP 47 tag in the system's preference
                        // order, so a device set to English then German gives "en-US", "de-DE".
                        for (int i = 0; i < locales.size(); i++) {
                            Locale locale = locales.get(i);
                            ConversationRepositoryHolder conversationRepositoryHolder = SplashDefaults.repositoryHolder;
                            builder.add(locale.toLanguageTag());
                        }
                        languages = builder.build();
                        ComposeEventLogger.cachedLanguages = languages;
                    }
                }
                metadata.languages = languages;
                metadata.enabled = Boolean.TRUE;
                metadata.identifier = identifier;
                metadata.label = label;
                // A present override wins. Otherwise the default source supplier is queried on
                // every call.
                metadata.source = logger.sourceOverride.isPresent() ? (String) logger.sourceOverride.get() : logger.defaultSource.get();
                metadata.schemaVersion = 10;
                metadata.options = logger.options;
                task.metadata = metadata;
                // The task is handed to the sink only after all metadata fields are set, including
                // the fixed schema version of 10 and the logger's options.
                logger.sink.submit(task);
                return;
            }
            case 3: {
                SupportEventLogger logger = (SupportEventLogger) this.first;
                ApplicationsRepository applicationsRepository = (ApplicationsRepository) this.second;
                SupportEventConfig config = (SupportEventConfig) this.third;
                String label = (String) this.fourth;
                // Same flow as kind 2, except the config goes into the gateway's secondary slot
                // and the args are read from its primary slot.
                CompositeGateway compositeGateway = (CompositeGateway) applicationsRepository.source;
                compositeGateway.secondary = config;
                SupportEventArgs args = (SupportEventArgs) compositeGateway.primary;
                String identifier;
                // As in kind 2, a null args object, a null identifier or an empty identifier all
                // become "NA".
                if (args != null) {
                    identifier = args.identifier;
                    int defaultValue = SupportDefaults.defaultValue;
                    if (identifier == null || identifier.isEmpty()) {
                        identifier = "NA";
                    }
                } else {
                    identifier = "NA";
                }
                LogMetadata metadata = new LogMetadata(0);
                metadata.name = logger.name;
                metadata.version = logger.version;
                SupportLanguageList languages;
                synchronized (SupportEventLogger.class) {
                    languages = SupportEventLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleListCompat locales = LocaleListCompat.wrap(Resources.getSystem().getConfiguration().getLocales());
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int i = 0; i < locales.size(); i++) {
                            Locale locale = locales.get(i);
                            ConversationRepositoryHolder conversationRepositoryHolder = SplashDefaults.repositoryHolder;
                            String tag = locale.toLanguageTag();
                            // getClass() throws NullPointerException on a null tag, so a null
                            // never enters the array.
                            tag.getClass();
                            int newCount = count + 1;
                            int length = tags.length;
                            // The array grows only when full. With length 4 and count 4, newCount
                            // is 5 and the new capacity is 4 + 2 + 1 = 7.
                            if (length < newCount) {
                                int capacity = length + (length >> 1) + 1;
                                // If the 1.5x growth still falls short of newCount, capacity
                                // becomes twice the highest power of two in count. For count 12,
                                // that gives 8 × 2 = 16.
                                if (capacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    capacity = highestOneBit + highestOneBit;
                                }
                                // A negative capacity means the int arithmetic overflowed, so it
                                // is clamped to Integer.MAX_VALUE.
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, capacity);
                            }
                            tags[count] = tag;
                            count = newCount;
                        }
                        SupportListFactory factory = SupportLists.FACTORY;
                        // No system locales gives the shared EMPTY list. Otherwise the list holds
                        // the array together with count, because slots beyond count are unused
                        // capacity.
                        if (count == 0) {
                            languages = SupportLanguageList.EMPTY;
                        } else {
                            languages = new SupportLanguageList(count, tags);
                        }
                        SupportEventLogger.cachedLanguages = languages;
                    }
                }
                metadata.languages = languages;
                metadata.enabled = Boolean.TRUE;
                metadata.identifier = identifier;
                metadata.label = label;
                metadata.source = logger.sourceOverride.isPresent() ? (String) logger.sourceOverride.get() : logger.defaultSource.get();
                metadata.schemaVersion = 10;
                metadata.options = logger.options;
                applicationsRepository.delegate = metadata;
                logger.sink.submit(applicationsRepository);
                return;
            }
            case 4: {
                Ui4EventLogger logger = (Ui4EventLogger) this.first;
                ApiBridge apiBridge = (ApiBridge) this.second;
                Ui4EventConfig config = (Ui4EventConfig) this.third;
                String label = (String) this.fourth;
                BridgeState bridgeState = (BridgeState) apiBridge.delegate;
                bridgeState.config = config;
                Ui4EventArgs args = (Ui4EventArgs) bridgeState.args;
                String identifier;
                // Short-circuit order matters here: identifier is assigned only when args is
                // non-null, and it is replaced by "NA" when it is null or empty.
                if (args == null || (identifier = args.identifier) == null || identifier.isEmpty()) {
                    identifier = "NA";
                }
                LogMetadata metadata = new LogMetadata(0);
                metadata.name = logger.name;
                metadata.version = logger.version;
                Ui4LanguageList languages;
                synchronized (Ui4EventLogger.class) {
                    languages = Ui4EventLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleListCompat locales = LocaleListCompat.wrap(Resources.getSystem().getConfiguration().getLocales());
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int i = 0; i < locales.size(); i++) {
                            Locale locale = locales.get(i);
                            ConversationRepositoryHolder conversationRepositoryHolder = SplashDefaults.repositoryHolder;
                            String languageTag = locale.toLanguageTag();
                            languageTag.getClass();
                            int newCount = count + 1;
                            int length = tags.length;
                            if (length < newCount) {
                                int capacity = length + (length >> 1) + 1;
                                if (capacity < newCount) {
                                    int highestOneBit = Integer.highestOneBit(count);
                                    capacity = highestOneBit + highestOneBit;
                                }
                                if (capacity < 0) {
                                    capacity = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, capacity);
                            }
                            tags[count] = languageTag;
                            count = newCount;
                        }
                        // Only the first count entries of tags are language tags. With two
                        // locales, count is 2 even though the array length is 4.
                        languages = Ui4LanguageLists.of(count, tags);
                        Ui4EventLogger.cachedLanguages = languages;
                    }
                }
                metadata.languages = languages;
                metadata.enabled = Boolean.TRUE;
                metadata.identifier = identifier;
                metadata.label = label;
                metadata.source = logger.sourceOverride.isPresent() ? (String) logger.sourceOverride.get() : logger.defaultSource.get();
                metadata.schemaVersion = 10;
                metadata.options = logger.options;
                apiBridge.extra = metadata;
                logger.sink.submit(apiBridge);
                return;
            }
            case 5: {
                InstallReferrer installReferrer = (InstallReferrer) this.fourth;
                try {
                    // The reflective call targets the receiver in first, using the method in
                    // second and the argument array in third.
                    installReferrer.invokeI(this.first, (Method) this.second, (Object[]) this.third);
                    return;
                } catch (Throwable error) {
                    // Any throwable becomes a failure message rather than leaving run(). For
                    // example, an IllegalStateException with message "x" gives "invoke error (x)
                    // thrown by (java.lang.IllegalStateException)".
                    installReferrer.referrerCallback.onFail(Util.formatString("invoke error (%s) thrown by (%s)", error.getMessage(), error.getClass().getCanonicalName()));
                    return;
                }
            }
            case 6: {
                com.google.android.gms.internal.ads.b cacheEntry = (com.google.android.gms.internal.ads.b) this.first;
                ReceiverHolder receiverHolder = (ReceiverHolder) cacheEntry.d;
                W5_2 cacheClient = (W5_2) this.second;
                we callback = (Z5_2) this.fourth;
                try {
                    Y5_2 service = (Y5_2) cacheClient.getService();
                    boolean alternate = cacheClient.k();
                    zzbbo request = (zzbbo) this.third;
                    zzbbl entry;
                    // The client's k() result chooses which service request is made: N1 when it is
                    // true, M1 otherwise. Both take the same request.
                    if (alternate) {
                        entry = service.N1(request);
                    } else {
                        entry = service.M1(request);
                    }
                    // An entry that fails M() is reported to the callback's c as a
                    // RuntimeException, and the receiver holder from the cache entry is released.
                    if (!entry.M()) {
                        callback.c(new RuntimeException("No entry contents."));
                        ReceiverHolder.release(receiverHolder);
                        return;
                    }
                    a6_2 stream = new a6_2(cacheEntry, entry.K());
                    // One byte is read to catch an empty stream early, then handed back through
                    // unread so the callback's stream still begins with it.
                    int read = stream.read();
                    if (read == -1) {
                        // This IOException is caught below, so an unreadable cache also ends in c
                        // and a released receiver holder.
                        throw new IOException("Unable to read from cache.");
                    }
                    stream.unread(read);
                    boolean zzd = entry.zzd();
                    boolean v0 = entry.v0();
                    long size = entry.c();
                    boolean R = entry.R();
                    callback.b(new c6_2(stream, zzd, v0, size, R));
                    return;
                } catch (IOException | RemoteException e) {
                    zzo.zzh("Unable to obtain a cache service instance.", e);
                    callback.c(e);
                    ReceiverHolder.release(receiverHolder);
                    return;
                }
            }
            case 7: {
                Object payload = ((AdTask) this.first).payload;
                // Only the second, third and fourth slots reach Fp.c.
                Fp.c((Ds_2) this.second, (ys_2) this.third, (So_2) this.fourth);
                return;
            }
            case 8:
                releaseAudioTrack();
                return;
            case 9: {
                MeasurementBinder binder = (MeasurementBinder) this.first;
                String appId = (String) this.second;
                zzoo options = (zzoo) this.third;
                UploadBatchesCallback callback = (UploadBatchesCallback) this.fourth;
                MeasurementEngine engine = binder.engine;
                // These checks require a started engine, the engine's worker thread and a ready
                // engine before the database is read.
                engine.verifyStarted();
                engine.scheduler().checkOnWorkerThread();
                engine.verifyReady();
                MeasurementDatabase database = engine.database;
                MeasurementEngine.checkComponent(database);
                // At most UPLOAD_BATCH_LIMIT queued batches are read for the app id and options.
                List batches = database.getQueuedBatches(appId, options, (Integer) ConfigDefaults.UPLOAD_BATCH_LIMIT.get(null));
                ArrayList results = new ArrayList<>();
                for (Object item : batches) {
                    QueuedBatch batch = (QueuedBatch) item;
                    String url = batch.url;
                    long lastUploadMillis = batch.lastUploadMillis;
                    long rowId = batch.rowId;
                    // Batches whose destination URL is not available for this app are skipped and
                    // do not go into the results.
                    if (!engine.isDestinationAvailable(appId, url)) {
                        engine.logger().verbose.log("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, rowId, batch.url);
                        continue;
                    }
                    int retryCount = batch.retryCount;
                    if (retryCount > 0) {
                        // A batch retried more than UPLOAD_MAX_RETRIES times is left out of this
                        // response.
                        if (retryCount > ((Integer) ConfigDefaults.UPLOAD_MAX_RETRIES.get(null)).intValue()) {
                            engine.logger().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, rowId, lastUploadMillis);
                            continue;
                        }
                        long baseBackoff = (Long) ConfigDefaults.UPLOAD_BACKOFF_MILLIS.get(null);
                        // The first retry uses a shift of 0, giving exactly the base backoff. With
                        // a base of 1000 ms and retryCount 3, the shift is 2 and the wait is 4000
                        // ms unless the maximum is lower.
                        retryCount--;
                        // Exponential backoff, capped at the configured maximum.
                        long backoff = Math.min(baseBackoff * (1L << retryCount), ((Long) ConfigDefaults.UPLOAD_MAX_BACKOFF_MILLIS.get(null)).longValue());
                        ((WallClock) engine.clock()).getClass();
                        // The batch becomes eligible again only once the current time reaches
                        // lastUploadMillis plus the capped backoff.
                        if (System.currentTimeMillis() < backoff + lastUploadMillis) {
                            engine.logger().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, rowId, lastUploadMillis);
                            continue;
                        }
                    }
                    Bundle bundle = new Bundle();
                    // Every header entry is copied into the Bundle as a string pair, with the key
                    // and value cast to String.
                    for (Object header : batch.headers.entrySet()) {
                        Map.Entry entry = (Map.Entry) header;
                        bundle.putString((String) entry.getKey(), (String) entry.getValue());
                    }
                    // The upload object carries the row id, payload type, URL, headers, upload
                    // kind code and creation time. Its byte payload is rewritten below.
                    zzom upload = new zzom(batch.rowId, batch.payloadType.a(), batch.url, bundle, batch.uploadKind.code(), batch.createdMillis, "");
                    try {
                        // The stored bytes are parsed into a builder. Each event at index i is
                        // rebuilt with the current wall-clock time passed to f0 and written back
                        // at the same index, and the payload is then reserialized into upload.b.
                        e2_2 batchBuilder = (g1_2) ProtoUtils.mergeBytes(h1_2.w(), upload.b);
                        for (int i = 0; i < ((h1_2) batchBuilder.b).q(); i++) {
                            e2_2 eventBuilder = (i1_2) ((h1_2) batchBuilder.b).r(i).i();
                            ((WallClock) engine.clock()).getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            eventBuilder.b();
                            ((j1_2) eventBuilder.b).f0(currentTimeMillis);
                            batchBuilder.b();
                            ((h1_2) batchBuilder.b).y(i, (j1_2) eventBuilder.e());
                        }
                        upload.b = ((h1_2) batchBuilder.e()).a();
                        // Level 2 is Log.VERBOSE, so the readable description is built only when
                        // verbose logging is enabled for the engine's tag.
                        if (Log.isLoggable(engine.logger().getLogTag(), 2)) {
                            ProtoUtils serializer = engine.serializer;
                            MeasurementEngine.checkComponent(serializer);
                            upload.g = serializer.describe((h1_2) batchBuilder.e());
                        }
                    } catch (zzmr e) {
                        engine.logger().warn.log(appId, "Failed to parse queued batch. appId");
                        continue;
                    }
                    results.add(upload);
                }
                zzoq response = new zzoq(results);
                try {
                    // The callback runs on every path that gets this far, even when the result
                    // list is empty. The count is logged only after the callback returns without a
                    // RemoteException.
                    callback.onBatches(response);
                    engine.logger().verbose.log(appId, response.a.size(), "[sgtm] Sending queued upload batches to client. appId, count");
                } catch (RemoteException e) {
                    engine.logger().error.log(appId, e, "[sgtm] Failed to return upload batches for app");
                }
                return;
            }
            case 10: {
                // The connector is taken from the service's runtime, and the worker-thread and
                // initialization checks run before any work.
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.fourth).a.serviceConnector();
                N_2 receiver = (N_2) this.first;
                zzbg event = (zzbg) this.second;
                String appId = (String) this.third;
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                MeasurementRuntime runtime = (MeasurementRuntime) connector.runtime;
                MeasurementUtils utils = runtime.utils;
                MeasurementRuntime.requireComponent(utils);
                MeasurementRuntime utilsRuntime = (MeasurementRuntime) utils.runtime;
                // A non-zero result from the availability check means the service cannot bundle.
                if (ServiceAvailability.INSTANCE.check(utilsRuntime.context, 12451000) != 0) {
                    MeasurementLog logger = runtime.logger;
                    MeasurementRuntime.requireLogger(logger);
                    logger.warn.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils resultUtils = runtime.utils;
                    MeasurementRuntime.requireComponent(resultUtils);
                    // The receiver still gets a reply, here an empty byte array, so it is not left
                    // waiting.
                    resultUtils.sendBytes(receiver, new byte[0]);
                } else {
                    // Through the (kind, fourth, first, second, third, flag) constructor, the
                    // connector lands in fourth, the event in first, the app id in second and the
                    // receiver in third, which matches what case 13 reads.
                    connector.runOnService(new TaskRunnable(13, connector, event, appId, receiver, false));
                }
                return;
            }
            case 11: {
                MeasurementBinder binder = (MeasurementBinder) this.first;
                Bundle params = (Bundle) this.second;
                String appId = (String) this.third;
                zzr appMetadata = (zzr) this.fourth;
                MeasurementEngine engine = binder.engine;
                boolean clearingEnabled = engine.config().isEnabled(null, ConfigDefaults.CLEAR_DEFAULT_EVENT_PARAMS);
                // An empty Bundle with CLEAR_DEFAULT_EVENT_PARAMS enabled deletes the app's stored
                // defaults. An empty Bundle with the flag disabled is stored like any other.
                if (params.isEmpty() && clearingEnabled) {
                    MeasurementDatabase database = engine.database;
                    MeasurementEngine.checkComponent(database);
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    try {
                        // The app id is bound as a parameter, so its value is never part of the
                        // SQL text.
                        database.getDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{appId});
                    } catch (SQLiteException e) {
                        MeasurementLog logger = ((MeasurementRuntime) database.runtime).logger;
                        MeasurementRuntime.requireLogger(logger);
                        logger.error.log(e, "Error clearing default event params");
                    }
                } else {
                    MeasurementDatabase database = engine.database;
                    MeasurementEngine.checkComponent(database);
                    MeasurementRuntime runtime = (MeasurementRuntime) database.runtime;
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    MeasurementRuntime eventRuntime = (MeasurementRuntime) database.runtime;
                    // The parameters are wrapped in an event named "dep" with zero timestamps and
                    // serialized to bytes for storage.
                    EventData eventData = new EventData(eventRuntime, "", appId, "dep", 0L, 0L, params);
                    ProtoUtils serializer = database.engine.serializer;
                    MeasurementEngine.checkComponent(serializer);
                    byte[] data = serializer.toEventProto(eventData).a();
                    MeasurementLog logger = runtime.logger;
                    MeasurementRuntime.requireLogger(logger);
                    logger.verbose.log(appId, data.length, "Saving default event parameters, appId, data size");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", data);
                    try {
                        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                        // conflicts on a constraint is replaced. A return value of -1 means the
                        // insert failed without throwing.
                        if (database.getDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                            MeasurementRuntime.requireLogger(logger);
                            logger.error.log(MeasurementLog.safeAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        }
                    } catch (SQLiteException e) {
                        MeasurementRuntime.requireLogger(logger);
                        logger.error.log(MeasurementLog.safeAppId(appId), e, "Error storing default event parameters. appId");
                    }
                    MeasurementDatabase backfillDatabase = engine.database;
                    MeasurementEngine.checkComponent(backfillDatabase);
                    // Both backfill queries bind the app id and appMetadata.D as a decimal string.
                    String[] queryArgs = new String[2];
                    queryArgs[0] = appId;
                    long timestamp = appMetadata.D;
                    try {
                        queryArgs[1] = String.valueOf(timestamp);
                        // Backfill only when no regular events but some internal ('_'-prefixed) events exist since the timestamp.
                        if (backfillDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                queryArgs, 0L) > 0L
                                || backfillDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                new String[]{appId, String.valueOf(timestamp)}, 0L) <= 0L) {
                            return;
                        }
                    } catch (SQLiteException e) {
                        MeasurementLog backfillLogger = ((MeasurementRuntime) backfillDatabase.runtime).logger;
                        MeasurementRuntime.requireLogger(backfillLogger);
                        backfillLogger.error.log(e, "Error checking backfill conditions");
                        return;
                    }
                    MeasurementDatabase scheduleDatabase = engine.database;
                    MeasurementEngine.checkComponent(scheduleDatabase);
                    // Reached only when the backfill conditions hold. The app id, the same
                    // timestamp and the new params are passed on.
                    scheduleDatabase.scheduleBackfill(appId, timestamp, null, params);
                }
                return;
            }
            case 12: {
                String firstValue = (String) this.second;
                String secondValue = (String) this.third;
                // Arguments come from the (frontend, reference, first, second) constructor. The
                // reference sits in first and the two strings in second and third.
                ServiceConnector connector = ((MeasurementRuntime) ((MeasurementFrontend) this.fourth).runtime).serviceConnector();
                AtomicReference atomicReference = (AtomicReference) this.first;
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                zzr appMetadata = connector.buildAppMetadata(false);
                // App metadata is built on the worker thread first and then passed with the
                // reference and both strings to a ConnectorTask, which runs on the service.
                connector.runOnService(new ConnectorTask(connector, atomicReference, firstValue, secondValue, appMetadata, 5));
                return;
            }
            case 13: {
                N_2 receiver = (N_2) this.third;
                ServiceConnector connector = (ServiceConnector) this.fourth;
                // bundled stays null unless bundleEvent returns normally. A remote exception
                // therefore leaves it null for the finally block.
                byte[] bundled = null;
                try {
                    MeasurementService service = connector.service;
                    if (service == null) {
                        MeasurementLog logger = ((MeasurementRuntime) connector.runtime).logger;
                        MeasurementRuntime.requireLogger(logger);
                        logger.error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundled = service.bundleEvent((zzbg) this.first, (String) this.second);
                    connector.onServiceCalled();
                } catch (RemoteException e) {
                    MeasurementLog logger = ((MeasurementRuntime) connector.runtime).logger;
                    MeasurementRuntime.requireLogger(logger);
                    logger.error.log(e, "Failed to send event to the service to bundle");
                } finally {
                    // The receiver always gets a result, null when bundling failed.
                    MeasurementUtils utils = ((MeasurementRuntime) connector.runtime).utils;
                    MeasurementRuntime.requireComponent(utils);
                    utils.sendBytes(receiver, bundled);
                }
                return;
            }
            case 14: {
                ServiceConnector connector = (ServiceConnector) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                zzr appMetadata = (zzr) this.third;
                Bundle extras = (Bundle) this.fourth;
                // Same locking pattern as fetchUploadBatches: the monitor is held during the
                // request so the notifyAll below is legal.
                synchronized (atomicReference) {
                    try {
                        MeasurementService service = connector.service;
                        if (service == null) {
                            MeasurementLog logger = ((MeasurementRuntime) connector.runtime).logger;
                            MeasurementRuntime.requireLogger(logger);
                            logger.error.log("Failed to request trigger URIs; not connected to service");
                        } else {
                            service.requestTriggerUris(appMetadata, extras, new TriggerUrisReceiver(connector, atomicReference));
                            connector.onServiceCalled();
                        }
                    } catch (RemoteException e) {
                        MeasurementLog logger = ((MeasurementRuntime) connector.runtime).logger;
                        MeasurementRuntime.requireLogger(logger);
                        logger.error.log(e, "Failed to request trigger URIs; remote exception");
                        // A remote failure means no receiver reply, so waiting threads are woken
                        // here.
                        atomicReference.notifyAll();
                    }
                }
                return;
            }
            case 15:
                fetchUploadBatches();
                return;
            case 16: {
                // The event is stamped with the current wall-clock time. Its name comes from
                // second, its parameters from third, and the origin string from first goes to
                // logEvent separately.
                MeasurementEngine engine = (MeasurementEngine) ((AnalyticsTracker) this.fourth).engine;
                MeasurementUtils utils = engine.utils();
                ((WallClock) engine.clock()).getClass();
                long currentTimeMillis = System.currentTimeMillis();
                String origin = (String) this.first;
                zzbg event = utils.createEvent((String) this.second, (Bundle) this.third, "auto", currentTimeMillis, false);
                Checks.checkNotNull(event);
                // checkNotNull stops logging if createEvent returned null.
                engine.logEvent(event, origin);
                return;
            }
            default: {
                // Any kind outside 0 to 16 runs this menu path.
                MenuPopup popup = (MenuPopup) ((RealEstateDataAdapter) this.fourth).source;
                WindowInsetsCallback windowInsetsCallback = (WindowInsetsCallback) this.second;
                MenuPopupInfo info = (MenuPopupInfo) this.first;
                if (info != null) {
                    // ignoreClose is true only for the duration of info.menu.close(false) and is
                    // reset straight after. A null info skips the close.
                    popup.ignoreClose = true;
                    info.menu.close(false);
                    popup.ignoreClose = false;
                }
                // The item action, with flag 4, runs only when the item is enabled and has a
                // submenu.
                if (windowInsetsCallback.isEnabled() && windowInsetsCallback.hasSubMenu()) {
                    ((MenuHost) this.third).performItemAction(windowInsetsCallback, null, 4);
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        // All work happens on the thread that calls run(). Kinds 10 and 12 hand a further task to
        // connector.runOnService.
        runTask();
    }

    /**
     * Takes the slots in natural order, with kind last.
     */
    public TaskRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always builds kind 12. The strings go into second and third, the reference into first and
     * the frontend into fourth.
     */
    public TaskRunnable(MeasurementFrontend frontend, AtomicReference atomicReference, String first, String second) {
        this.kind = 12;
        this.first = atomicReference;
        this.second = first;
        this.third = second;
        // A null frontend fails here at construction instead of later inside run().
        Objects.requireNonNull(frontend);
        this.fourth = frontend;
    }
}
