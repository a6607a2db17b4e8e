/*
 * Depending on the constructor, keeps either preference keys for a start timestamp or a set of
 * delayed handler tasks keyed by token. With the PrefsHolder constructor, recordStartTime clears
 * the count and value keys and stores the current time under the start key. With the
 * HandlerScheduler constructor, track posts one runnable per token after countInterval and records
 * it in a lock-guarded map, so cancel can later unpost it. Each method casts the fields to the
 * types its own constructor set, so calling it on an instance built another way throws
 * ClassCastException.
 */
package app.healthmonitor

import android.os.Handler
import app.auth.Dispatcher
import app.config4.PrefsHolder
import app.dispatch3.DispatchRunnable
import checks.Checks
import com.google.android.gms.internal.ads.Ca_2
import com.google.android.gms.internal.ads.La_2
import com.google.android.gms.internal.ads.Ma_2
import events.NoneEventCreator
import java.util.concurrent.TimeUnit
import scheduling.HandlerScheduler

// The fields hold different kinds of values depending on the constructor used.
class HealthMonitor {

    val scheduler: Any

    val countKey: Any

    val countInterval: Long

    val valueKeyOrLock: Any

    val prefsOrTasks: Any

    constructor(scheduler: Ma_2, countKey: ArrayList<*>, countInterval: Long, valueKeyOrLock: La_2, prefsOrTasks: Ca_2) {
        this.scheduler = scheduler
        this.countKey = countKey
        this.countInterval = countInterval
        this.valueKeyOrLock = valueKeyOrLock
        this.prefsOrTasks = prefsOrTasks
    }

    constructor(prefsOrTasks: PrefsHolder, countInterval: Long) {
        this.prefsOrTasks = prefsOrTasks
        Checks.checkNotEmpty("health_monitor")
        // Rejects a zero or negative interval.
        Checks.checkArgument(countInterval > 0L)
        scheduler = "health_monitor:start"
        countKey = "health_monitor:count"
        valueKeyOrLock = "health_monitor:value"
        this.countInterval = countInterval
    }

    constructor(runnableScheduler: HandlerScheduler, dispatcher: Dispatcher) {
        // 90 minutes, i.e. 5,400,000 ms, becomes the delay for every track call.
        val timeout = TimeUnit.MINUTES.toMillis(90L)
        scheduler = runnableScheduler
        countKey = dispatcher
        countInterval = timeout
        // Private monitor guarding the task map, shared by track and cancel.
        valueKeyOrLock = Any()
        prefsOrTasks = LinkedHashMap<NoneEventCreator, Runnable>()
    }

    fun cancel(token: NoneEventCreator) {
        // An untracked or already cancelled token gives null here, so nothing is removed from the
        // handler.
        val runnable = synchronized(valueKeyOrLock) {
            (prefsOrTasks as LinkedHashMap<NoneEventCreator, Runnable>).remove(token)
        }
        if (runnable != null) {
            ((scheduler as HandlerScheduler).handler as Handler).removeCallbacks(runnable)
        }
    }

    fun track(token: NoneEventCreator) {
        val runnable = DispatchRunnable(1, this, token)
        synchronized(valueKeyOrLock) {
            (prefsOrTasks as LinkedHashMap<NoneEventCreator, Runnable>).put(token, runnable)
        }
        val runnableScheduler = scheduler as HandlerScheduler
        val delay = countInterval
        (runnableScheduler.handler as Handler).postDelayed(runnable, delay)
    }

    fun recordStartTime() {
        val holder = prefsOrTasks as PrefsHolder
        holder.ensureInitialized()
        val currentTime = System.currentTimeMillis()
        val editor = holder.prefs().edit()
        // All three edits go into one editor and are committed together, asynchronously, by apply.
        editor.remove(countKey as String)
        editor.remove(valueKeyOrLock as String)
        editor.putLong(scheduler as String, currentTime)
        editor.apply()
    }
}
