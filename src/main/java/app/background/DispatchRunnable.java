/*
 * Runs one of ten background jobs chosen by kind, using three untyped slots that each job casts to
 * the types it needs; a wrong slot type throws ClassCastException when run is called. The jobs
 * are: complete a pending value from a Function0, finish a scheduled server event and notify
 * listeners, register an event payload, set up the emoji font loader on an executor, forward to
 * static helpers, send gauge or network data inside a session proto, or log a personalization
 * assignment once per key and choice.
 */
package app.background;

import android.content.Context;
import android.os.Bundle;

import app.adview.lambdas.FontProviderHolder;
import app.auth.Dispatcher;
import app.jalnodor.ClickableModifiers;
import app.hub.ProviderHolder;
import app.prerequisite.ServerEvent;
import app.prerequisite.ServerEventPayload;

import adview.transports.ChannelFactory;

import analytics.AnalyticsConnector;
import analytics.EventLogger;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import experiments.ExperimentAssignment;

import kotlin.jvm.functions.Function0;

import inject.SupplierRef;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import metrics.MetricsClient;

import org.json.JSONObject;

import perfdata.GaugeInfo;
import perfdata.NetworkInfo;
import perfdata.SessionInfo;
import perfdata.SessionProto;
import perfdata.SessionProtoBuilder;

import personalization.PersonalizationHandler;

import results.ResultHolder;

import worker.EventHandle;
import worker.EventListener2;
import worker.ListenerSet;
import worker.PendingWork;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the job in run: 0 to 8 have their own cases, and any other value runs the
     * personalization logging in default.
     */
    public final int kind;
    /**
     * first, second and third are cast per kind; note that the constructor takes kind last, after
     * the three slots.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Used only by kind 1.
        boolean reschedule;
        switch (this.kind) {
            case 0:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.second;
                Function0 function0 = (Function0) this.third;
                // A set cancelled flag drops the job before function0 runs, so its side effects
                // never happen.
                if (cancelled.get()) {
                    return;
                }
                try {
                    // The value from function0 is handed to b. If function0 or b throws, the
                    // Throwable goes to d.
                    completer.b(function0.invoke());
                    return;
                } catch (Throwable error) {
                    completer.d(error);
                    return;
                }
            case 1:
                ListenerSet listenerSet = (ListenerSet) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                PendingWork pendingWork = (PendingWork) this.third;
                try {
                    // An interrupted or failed future counts as reschedule = true, and the
                    // listeners receive true.
                    reschedule = (Boolean) resultHolder.future.get();
                } catch (InterruptedException | ExecutionException ignored) {
                    reschedule = true;
                }
                // Everything below runs while holding listenerSet.lock, including the listener
                // callbacks.
                synchronized (listenerSet.lock) {
                    ServerEvent serverEvent = B1_2.n(pendingWork.id);
                    String eventName = serverEvent.name;
                    // The entry is removed only if it is still this exact pendingWork, compared by
                    // identity. Newer work registered under the same event name in the meantime is
                    // kept.
                    if (listenerSet.getPending(eventName) == pendingWork) {
                        listenerSet.remove(eventName);
                    }
                    DepositNavigationRepository.logger().log(ListenerSet.TAG, ListenerSet.class.getSimpleName() + " " + eventName + " executed; reschedule = " + reschedule);
                    ArrayList<EventListener2> arrayList = listenerSet.listeners;
                    Iterator<EventListener2> it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Each listener receives the event and the reschedule value, in list
                        // order.
                        it.next().onFinished(serverEvent, reschedule);
                    }
                }
                return;
            // Registers the handle and payload on the ListenerSet held as the Dispatcher's target;
            // the cast fails if target is any other type.
            case 2:
                ((ListenerSet) ((Dispatcher) this.first).target).register((EventHandle) this.second, (ServerEventPayload) this.third);
                return;
            case 3:
                com.optimizely.ab.android.shared.f_2 initializer = (com.optimizely.ab.android.shared.f_2) this.first;
                ClickableModifiers clickableModifiers = (ClickableModifiers) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null provider becomes a RuntimeException, which the catch below handles
                    // like any other failure.
                    FontProviderHolder resolveProvider = ChannelFactory.resolveProvider(initializer.a);
                    if (resolveProvider == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    androidx.emoji2.text.q_2 loader = (androidx.emoji2.text.q_2) ((androidx.emoji2.text.i_2) resolveProvider.provider);
                    // The executor is stored in the loader's field f while holding the monitor of
                    // its d. Then a is called with a new k_2 built from the callback and the same
                    // executor.
                    synchronized (loader.d) {
                        loader.f = threadPoolExecutor;
                    }
                    ((androidx.emoji2.text.i_2) resolveProvider.provider).a(new androidx.emoji2.text.k_2(clickableModifiers, threadPoolExecutor));
                    return;
                } catch (Throwable error) {
                    // On any failure the error goes to clickableModifiers and the executor is shut
                    // down.
                    clickableModifiers.reportError(error);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 4:
                // Kinds 4, 5 and 6 only forward their three slots, in order, to a static method of
                // the first slot's class.
                com.batch.android.r.a_2.a((com.batch.android.r.a_2) this.first, (Context) this.second, (com.batch.android.f1.c_2) this.third);
                return;
            case 5:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            case 6:
                GaugeManager.d((GaugeManager) this.first, (String) this.second, (SessionInfo) this.third);
                return;
            case 7:
                MetricsClient metricsClient = (MetricsClient) this.first;
                GaugeInfo gaugeInfo = (GaugeInfo) this.second;
                SessionInfo sessionInfo = (SessionInfo) this.third;
                // Kinds 7 and 8 build a fresh SessionProto and write into builder.instance only
                // after ensureMutable. They set either the gauge or the network part, then hand
                // the builder and the SessionInfo to the metrics client.
                SessionProtoBuilder builder = SessionProto.newBuilder();
                builder.ensureMutable();
                SessionProto.setGauge((SessionProto) builder.instance, gaugeInfo);
                metricsClient.send(builder, sessionInfo);
                return;
            case 8:
                MetricsClient networkMetricsClient = (MetricsClient) this.first;
                NetworkInfo networkInfo = (NetworkInfo) this.second;
                SessionInfo networkSessionInfo = (SessionInfo) this.third;
                // getClass here only forces a NullPointerException on a null client before any
                // building starts.
                networkMetricsClient.getClass();
                SessionProtoBuilder networkBuilder = SessionProto.newBuilder();
                networkBuilder.ensureMutable();
                SessionProto.setNetwork((SessionProto) networkBuilder.instance, networkInfo);
                networkMetricsClient.send(networkBuilder, networkSessionInfo);
                return;
            default:
                PersonalizationHandler handler = (PersonalizationHandler) this.first;
                String replyKey = (String) this.second;
                ExperimentAssignment assignment = (ExperimentAssignment) this.third;
                ProviderHolder holder = handler.holder;
                // Without an analytics connector nothing is logged and lastChoices is left
                // untouched.
                AnalyticsConnector analyticsConnector = (AnalyticsConnector) ((SupplierRef) holder.analyticsProvider).get();
                if (analyticsConnector == null) {
                    return;
                }
                JSONObject choices = assignment.choices;
                // Both choices and values must have at least one key; if either is empty the
                // assignment is ignored.
                if (choices.length() >= 1) {
                    JSONObject values = assignment.values;
                    if (values.length() >= 1) {
                        JSONObject choice = choices.optJSONObject(replyKey);
                        if (choice == null) {
                            return;
                        }
                        // optString yields an empty string when choiceId is absent, and that case
                        // is skipped too.
                        String choiceId = choice.optString("choiceId");
                        if (choiceId.length() == 0) {
                            return;
                        }
                        // The check and the update share one lock on lastChoices, so a repeated
                        // key and choiceId is logged at most once. For key k, a first c1 is stored
                        // and logged, a second c1 returns here, and a later c2 replaces it and is
                        // logged.
                        synchronized (holder.lastChoices) {
                            if (choiceId.equals(((Map) holder.lastChoices).get(replyKey))) {
                                return;
                            }
                            ((Map) holder.lastChoices).put(replyKey, choiceId);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("arm_key", replyKey);
                        bundle.putString("arm_value", values.optString(replyKey));
                        bundle.putString("personalization_id", choice.optString("personalizationId"));
                        // armIndex defaults to -1 when missing.
                        bundle.putInt("arm_index", choice.optInt("armIndex", -1));
                        bundle.putString("group", choice.optString("group"));
                        EventLogger eventLogger = (EventLogger) analyticsConnector;
                        // Two events are logged, both with "fp" as the first argument: the
                        // assignment details first, then _fpc carrying only the choice id.
                        eventLogger.logEvent("fp", bundle, "personalization_assignment");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("_fpid", choiceId);
                        eventLogger.logEvent("fp", bundle2, "_fpc");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
