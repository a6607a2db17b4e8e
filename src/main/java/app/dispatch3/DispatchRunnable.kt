/*
 * Runs one of twenty-six short jobs picked by the integer tag, casting first and second to the
 * types that job needs; tags 0 through 24 have their own branches and any other value reaches the
 * last one. Most branches are hand-offs: writing a list to a store, stopping work, queueing events
 * that pass a consent filter, releasing a latch after a task, completing a future with a result or
 * an exception, or binding a provider once. An argument of the wrong type fails at its cast. The
 * last branch merges crash metadata and sets the mark that MultiTaskRunnable's tag 0 later reads
 * and clears before it writes.
 */
package app.dispatch3

import android.content.Context
import android.content.Intent
import android.os.Process
import android.os.StrictMode
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import app.collections.ArrayUtils
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.protobuf.A_2
import completion.ResultCompletion
import components.DeferredProvider
import components.ProviderSet
import coroutine.continuation.AnalyticsContainer
import crashlytics.RolloutStateUpdater
import crashreports.CrashController
import crashreports.FlagStore
import eventconversion.EventConverter
import events.FlushMode
import tracking.events.NamedValue
import events.StoredEvent
import eventstore.EventRepository
import eventtracking.EventQueue
import eventtracking.EventTracker
import forms.FormsRepository
import futures.FutureBase
import intents.IntentHandler
import io.didomi.sdk.J2_2
import io.didomi.sdk.events.Event
import java.util.concurrent.atomic.AtomicMarkableReference
import latches.CompletionLatch
import perfmetrics.Metric
import perfmetrics.MetricBuilder
import perfmetrics.ProcessState
import perfprefs.PerfPreferences
import perfsessions.MetricDispatcher
import perfsessions.PendingMetric
import providers.Provider
import reports.CrashReport
import rollouts.RolloutsState
import threading.PriorityRunner
import threading.SettableTask
import worklaunch.WorkLauncher
import workstop.StopRequest
import worktoken.WorkToken

/**
 * Runs one of several small tasks, chosen by [tag], on [first] and [second].
 */
class DispatchRunnable(
    val tag: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    override fun run() {
        when (tag) {
            // The repository's id must be a String and its store a DashboardStatsSource, or the
            // cast throws before anything is written.
            0 -> {
                val repository = first as FormsRepository
                val values = second as List<*>
                (repository.store as DashboardStatsSource).writeList(repository.id as String, values)
            }
            1 -> {
                // First must be a StopRequest whose launcher is a WorkLauncher, and second the
                // WorkToken whose work is stopped.
                val request = first as StopRequest
                val token = second as WorkToken
                (request.launcher as WorkLauncher).stopWork(token, 3)
            }
            2 -> (second as Array<NamedValue>).let { events ->
                val tracker = first as EventTracker
                // Only the events that filterAllowed returns are stored; for example three events
                // with one filtered out give two StoredEvent entries, each stamped with the time
                // of its own add.
                val purposes = tracker.consentProvider.filterAllowed(ArrayUtils.asList(events))
                val repository: EventRepository = tracker.eventRepository
                for (event in purposes as Iterable<NamedValue>) {
                    (repository.sink as EventQueue).add(
                        StoredEvent(
                            (repository.converter as EventConverter).convert(event),
                            System.currentTimeMillis(),
                            null,
                            false,
                        )
                    )
                }
                // deviceInfo runs for every flush mode except ALWAYS, and it runs even when no
                // event passed the filter.
                if (tracker.config.flushMode != FlushMode.ALWAYS) {
                    tracker.deviceInfo.run()
                }
            }
            3 -> {
                val task = first as Runnable
                val latch = second as CompletionLatch
                try {
                    task.run()
                } finally {
                    latch.release()
                }
            }
            4 -> (first as IntentHandler).handle(second as Intent)
            5 -> (second as ResultCompletion).let { future ->
                val messaging = first as FirebaseMessaging
                FirebaseMessaging.k
                // Only Exception subclasses reach setException; an Error from a() propagates out
                // of run and leaves the future unset.
                try {
                    future.setResult(messaging.a())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            6 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                first as ComponentActivity,
                second as OnBackPressedDispatcher,
            )
            7 -> (first as PerfPreferences).also { ctx ->
                val context = second as Context?
                if (ctx.preferences == null && context != null) {
                    // The field is only filled while it is still null and a context was given;
                    // otherwise it is left as it is. Mode 0 is Context.MODE_PRIVATE.
                    ctx.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            8 -> ActivityHandler.g(
                first as ActivityHandler,
                second as AdjustConfig,
            )
            9 -> com.batch.android.e.w_2.b(first as Context, second as com.batch.android.i1.e_2)
            10 -> com.batch.android.s0.a_2.a(first as com.batch.android.s0.a_2, second as Context)
            11 -> com.batch.android.u0.d_2.i(first as com.batch.android.u0.d_2, second as Context)
            12 -> com.batch.android.u0.f_2.k(first as com.batch.android.u0.f_2, second as com.batch.android.w.d_2)
            13 -> com.batch.android.u0.f_2.j(first as com.batch.android.u0.f_2, second as Context)
            14 -> com.batch.android.u0.k_2.j(first as com.batch.android.u0.k_2, second as ArrayList<*>)
            15 -> (first as AppStartTrace).also { trace ->
                val builder: A_2 = second as MetricBuilder
                trace.b.c(builder.g() as Metric, ProcessState.FOREGROUND_BACKGROUND)
            }
            16 -> J2_2.c(first as J2_2, second as Event)
            17 -> (second as PendingMetric).also {
                (first as MetricDispatcher).dispatch(it.metric, it.state)
            }
            18 -> (first as RolloutStateUpdater).update(second as RolloutsState)
            19 -> {
                val provider = first as DeferredProvider
                val delegate = second as Provider
                // A delegate other than DeferredProvider.EMPTY means a provider was already set,
                // so a second call throws instead of replacing it.
                if (provider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swapping under the provider's lock hands the pending handler to this call alone
                // and clears the field, so no later reader picks it up.
                val handler = synchronized(provider) {
                    val current = provider.handler
                    provider.handler = null
                    provider.delegate = delegate
                    current
                }
                // The handler runs after the lock is released; it must be non-null at this point
                // or !! throws NullPointerException.
                handler!!.handle(delegate)
            }
            20 -> {
                val set = first as ProviderSet
                val provider = second as Provider
                synchronized(set) {
                    // While values is null the provider is parked in pending; once values exists,
                    // the provider's value is fetched right away and added. Both paths hold the
                    // set's lock.
                    if (set.values == null) {
                        set.pending.add(provider)
                    } else {
                        set.values!!.add(provider.get())
                    }
                }
            }
            21 -> {
                val runner = first as PriorityRunner
                val task = second as Runnable
                // Priority and StrictMode policy apply to the calling thread and stay in force
                // after task returns; a null threadPolicy leaves the current policy in place.
                Process.setThreadPriority(runner.priority)
                runner.threadPolicy?.let(StrictMode::setThreadPolicy)
                task.run()
            }
            22 -> ((second as AnalyticsContainer).future as SettableTask).let { container ->
                val future: FutureBase = container
                // Success completes the future with null; an Exception from the runnable goes to
                // setException instead, and an Error escapes run.
                try {
                    (first as Runnable).run()
                    future.set(null)
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            23 -> (first as FlagStore).also { tree ->
                tree.setFlag(second as String, false)
            }
            24 -> (first as CrashController).handleReport(second as CrashReport)
            else -> (first as CrashController).also { ctrl ->
                val entries = second as Map<String, String>
                // The entries are merged and the mark is set inside this CloseButtonContent's
                // lock. MultiTaskRunnable tag 0 copies the entries and clears the mark inside the
                // lock of the CloseButtonContent it is given, so when both get the same object a
                // merge and a copy cannot interleave.
                val keys = ctrl.metadata.keyData.customKeys as CloseButtonContent
                synchronized(keys) {
                    ((keys.entriesRef as AtomicMarkableReference<*>).reference as FindLabelContinuation)
                        .putAll(entries)
                    val ref = keys.entriesRef as AtomicMarkableReference<Any?>
                    // Setting the same reference with mark true records that the entries changed
                    // since the last copy.
                    ref.set(ref.reference as FindLabelContinuation, true)
                }
                // scheduleWrite is called outside the lock, after the mark is already set.
                keys.scheduleWrite()
            }
        }
    }
}
