/*
 * Routes a broadcast to one of several unrelated handlers. The integer kind, fixed at
 * construction, picks the handler, and the stored target is cast to the type that branch expects.
 * Capability changes, install-status updates, connectivity for the challenge web view, screen
 * on/off, audio becoming noisy, and measurement batch or trigger notices each have their own
 * branch. Other kinds just forward to a method or executor on the target. Nothing is checked when
 * the receiver is built, so a kind paired with the wrong target only fails with a
 * ClassCastException when a broadcast arrives.
 */
package app.audio.playback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import app.common.AttributesHolder
import app.config4.ConfigDefaults
import app.config4.MeasurementService
import app.feature.inappupdate.InAppUpdateListener
import app.media.processing.ListenerRegistry
import app.media3.ReceiverTask
import app.routing.RoutingInfo
import app.tasks.TaskDispatcher
import app.work.WorkTaskHolder
import co.ixbenia.sdk.ChallengeActivity
import co.ixbenia.sdk.w_2
import com.google.android.gms.internal.ads.Ju_2
import com.google.android.gms.internal.ads.N4
import com.google.android.gms.internal.ads.PG
import com.google.android.gms.internal.ads.eq
import com.google.android.gms.internal.ads.gr_2
import com.google.android.gms.internal.ads.ko_2
import com.google.android.gms.internal.ads.lu_2
import com.google.android.gms.internal.ads.m4_2
import com.google.android.gms.internal.ads.p5_2
import com.google.android.gms.internal.ads.uB_2
import com.google.android.gms.internal.ads.y_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.play.core.install.zza
import deposit.form.FormFieldState
import java.util.concurrent.Executor

/**
 * Broadcast receiver shared by several callers. [kind] selects the behaviour and [target]
 * holds the object the broadcast is forwarded to.
 */
class DispatchReceiver(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : BroadcastReceiver() {

    /**
     * Branches 1, 6 and 7 dereference intent with !!, so a null intent throws there. Branch 9
     * checks for a null intent and logs it instead, and branches 0 and 8 pass intent on without
     * checking it.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            // Reports the capabilities read from the intent, skipping the initial sticky broadcast.
            0 -> {
                // isInitialStickyBroadcast is true for the cached value delivered when the
                // receiver is registered, so the host only hears about changes that arrive after
                // registration.
                if (!isInitialStickyBroadcast()) {
                    val host = target as CapabilitiesHost
                    // The result combines the intent with the host's attributes and routing
                    // fields; intent is passed through here even if it is null.
                    val result = Capabilities.fromIntent(
                        context,
                        intent,
                        host.attributes as AttributesHolder,
                        host.routing as RoutingInfo
                    )
                    host.onCapabilitiesChanged(result)
                }
            }

            // Install state updates: package-name filter, extras dump, then notify every registered listener.
            1 -> {
                val owner = target as ListenerRegistry
                // Broadcasts naming another package are only logged. A missing package.name extra
                // makes getStringExtra return null, which never equals the app's package name, so
                // that case is also logged and skipped.
                if (context.getPackageName() != intent!!.getStringExtra("package.name")) {
                    owner.logger.logDebug(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    owner.logger.logDebug("List of extras in received intent:")
                    // The !! cannot fail on this path: reaching it means the package.name extra
                    // matched, so the intent has an extras bundle.
                    val extras = intent.getExtras()!!
                    val it = extras.keySet().iterator()
                    while (it.hasNext()) {
                        val key = it.next()
                        owner.logger.logDebug(
                            "Key: %s; value: %s",
                            key, intent.getExtras()!!.get(key)
                        )
                    }
                    val l = owner.logger
                    l.logDebug("List of extras in received intent needed by fromUpdateIntent:")
                    l.logDebug("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    l.logDebug("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // The install state is built from five extras in this order; missing numeric
                    // extras default to 0, so an intent with only package.name yields status 0, 0
                    // of 0 bytes and error code 0.
                    val st = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )
                    l.logDebug("ListenerRegistryBroadcastReceiver.onReceive: %s", st)
                    // The listener set is copied into a fresh HashSet while the owner's lock is
                    // held. A listener that registers or unregisters from inside onDownloadStatus
                    // therefore changes the original set without breaking this loop.
                    synchronized(owner) {
                        for (listener in HashSet(owner.listeners)) {
                            (listener as InAppUpdateListener).onDownloadStatus(st)
                        }
                    }
                }
            }

            // Toggles network availability on the challenge page's web view.
            2 -> {
                val activity = target as ChallengeActivity
                // getActiveNetworkInfo returns null when no network is active, which lands in the
                // disconnected branch below.
                val cm = activity.getApplication()
                    .getSystemService("connectivity") as ConnectivityManager
                val activeNetworkInfo = cm.getActiveNetworkInfo()
                // A connection that is still being set up already counts as available, so the web
                // view is told the network is up before the connection completes.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    (activity.r.webView as WebView).setNetworkAvailable(true)
                    w_2.a("Network is connected in challenge page")
                } else {
                    (activity.r.webView as WebView).setNetworkAvailable(false)
                    w_2.a("Network is disconnected in challenge page")
                }
            }

            3 -> ((target) as N4).c()

            4 -> (target as p5_2).c(3)

            // Hands the work to the target's executor.
            5 -> (target as eq).a.execute(y_2(27, this, context))

            // Screen on/off.
            6 -> {
                val ju = target as Ju_2
                // Any action other than SCREEN_OFF and SCREEN_ON leaves the target untouched.
                // SCREEN_OFF calls a(true, c) and records b = true; SCREEN_ON calls a(false, c)
                // and records b = false.
                if (intent!!.getAction() == "android.intent.action.SCREEN_OFF") {
                    ju.a(true, ju.c)
                    ju.b = true
                } else if (intent.getAction() == "android.intent.action.SCREEN_ON") {
                    ju.a(false, ju.c)
                    ju.b = false
                }
            }

            // Audio becoming noisy.
            7 -> {
                // The constant is on the left, so a null action simply fails the match; only a
                // null intent throws here.
                if ("android.media.AUDIO_BECOMING_NOISY" == intent!!.getAction()) {
                    (target as gr_2).b(m4_2(8))
                }
            }

            // Reports the capabilities read from the intent, skipping the initial sticky broadcast.
            8 -> {
                // Same sticky-broadcast guard as kind 0, but the result is computed from the
                // host's routing and device fields and reported through onCapabilitiesUpdated
                // instead.
                if (!isInitialStickyBroadcast()) {
                    val host = target as CapabilitiesHost
                    val result = PG.c(
                        context,
                        intent,
                        host.routing as ko_2,
                        host.device as lu_2
                    )
                    host.onCapabilitiesUpdated(result)
                }
            }

            // Measurement app receiver: batches or triggers available.
            9 -> {
                val self = target as MeasurementService
                // A null intent, or an intent with a null action, is only logged as a warning; no
                // task is posted.
                if (intent == null) {
                    val log = self.log
                    // In every branch, each log or scheduler is first passed to
                    // MeasurementService.checkInitialized and only then used.
                    MeasurementService.checkInitialized(log)
                    log.warning.log("App receiver called with null intent")
                } else {
                    val action = intent.getAction()
                    if (action == null) {
                        val log = self.log
                        MeasurementService.checkInitialized(log)
                        log.warning.log("App receiver called with null action")
                    } else {
                        when (action) {
                            "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                                val log = self.log
                                MeasurementService.checkInitialized(log)
                                log.verbose.log("[sgtm] App Receiver notified batches are available")
                                val scheduler = self.scheduler
                                MeasurementService.checkInitialized(scheduler)
                                // Batch notices post TaskDispatcher(28, this receiver), while
                                // trigger notices below post TaskDispatcher(29, the service), so
                                // the two tasks receive different objects.
                                scheduler.post(TaskDispatcher(28, this))
                            }
                            "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                                L3_2.a()
                                // When the TRIGGER_NOTIFICATIONS config flag is off, trigger
                                // notices are dropped silently, before anything is logged or
                                // posted.
                                if (!self.config.isEnabled(null, ConfigDefaults.TRIGGER_NOTIFICATIONS)) {
                                    return
                                }
                                val log = self.log
                                MeasurementService.checkInitialized(log)
                                log.verbose.log("App receiver notified triggers are available")
                                val scheduler = self.scheduler
                                MeasurementService.checkInitialized(scheduler)
                                scheduler.post(TaskDispatcher(29, self))
                            }
                            else -> {
                                val log = self.log
                                MeasurementService.checkInitialized(log)
                                log.warning.log("App receiver called with unknown action")
                            }
                        }
                    }
                }
            }

            10 -> ((target) as FormFieldState).reset()

            // Runs the task on the target's executor.
            else -> ((target as WorkTaskHolder).executor as Executor).execute(
                ReceiverTask(4, context, this)
            )
        }
    }

    /**
     * The no-argument form is the screen on/off receiver, kind 6, bound to Ju_2.d.
     */
    constructor() : this(6, Ju_2.d)

    /**
     * source is accepted but not stored; only target is kept, and the kind is fixed at 7.
     */
    constructor(source: uB_2, target: gr_2) : this(7, target)

    /**
     * Binds the receiver to the measurement service, kind 9.
     */
    constructor(target: MeasurementService) : this(9, target)
}
