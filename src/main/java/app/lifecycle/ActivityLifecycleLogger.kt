package app.lifecycle

import android.app.Activity
import android.os.Bundle
import app.lifecycle2.ActivityLifecycleCallbacksAdapter
import app.logging.appLogger
import app.logging.lifecycleLogLevel

/**
 * Logs activity lifecycle events with varying verbosity depending on the configured [level].
 *
 * Behavior per level:
 * - below 1: no logging.
 * - 1: logs only "onActivityCreated" and "onActivityDestroyed" events,
 *   the former with the savedInstanceState content when present.
 * - 2 and above: logs every lifecycle event.
 */
class ActivityLifecycleLogger : ActivityLifecycleCallbacksAdapter {

    /** Current level used to control the verbosity of lifecycle logging. */
    private val level: Long by lazy { lifecycleLogLevel() }

    /**
     * Shared logging helper producing log lines of the form:
     * `"$activityClass (hashCode)$extra"`, logged under the event name.
     *
     * @param activity The [Activity] instance being logged.
     * @param event Short event name (e.g., "onActivityCreated").
     * @param extra Optional suffix to attach (e.g., "with savedInstanceState: ..."), or null.
     */
    private fun logActivity(activity: Activity, event: String, extra: String?) {
        // The extra text is prefixed with a single space only when present, so a null extra leaves
        // the line ending at the closing parenthesis of the hash code.
        appLogger().log(
            event,
            "${activity.javaClass} (${activity.hashCode()})${extra?.let { " $it" }.orEmpty()}"
        )
    }

    /**
     * Converts a [Bundle] into a human-readable, multi-line string by calling [Bundle.get]
     * for each key and appending the value via its `toString()`.
     *
     * @param bundle The bundle to describe.
     * @return A string representation of the bundle content.
     */
    private fun describeBundle(bundle: Bundle) =
        bundle.keySet().joinToString(", \n", postfix = "\n",
            transform = { key -> "$key: ${bundle.get(key)}" })

    /**
     * Logs creation; emitted only when verbosity is at least 1.
     *
     * @param activity The newly created [Activity].
     * @param savedInstanceState Saved state bundle, if any.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The level is read lazily on the first callback and never re-read, so a later change to
        // the configured level has no effect on this instance.
        if (level < 1L) return
        // A null savedInstanceState yields a null extra, so a first-time creation logs just the
        // class and hash code.
        logActivity(
            activity,
            "onActivityCreated",
            savedInstanceState?.let { "with savedInstanceState: ${describeBundle(it)}" }
        )
    }

    /**
     * Logs destruction; emitted only when verbosity is at least 1.
     *
     * @param activity The [Activity] being destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Creation and destruction share the threshold of 1 so that, at level 1, each logged
        // creation is paired with its destruction.
        if (level < 1L) return
        logActivity(
            activity,
            "onActivityDestroyed",
            null
        )
    }

    /**
     * Logs paused events; emitted only when verbosity is at least 2.
     *
     * @param activity The paused [Activity].
     */
    override fun onActivityPaused(activity: Activity) {
        // Every event from here down requires level 2 or above; at level 1 these callbacks return
        // without logging.
        if (level < 2L) return
        logActivity(
            activity,
            "onActivityPaused",
            null
        )
    }

    /**
     * Logs resumed events; emitted only when verbosity is at least 2.
     *
     * @param activity The resumed [Activity].
     */
    override fun onActivityResumed(activity: Activity) {
        if (level < 2L) return
        logActivity(
            activity,
            "onActivityResumed",
            null
        )
    }

    /**
     * Logs instance state saving with the bundle content; emitted only when verbosity is at least 2.
     *
     * @param activity The [Activity] saving state.
     * @param outState The output [Bundle].
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Unlike onActivityCreated, outState is never null here, so the bundle is always
        // described; an empty bundle logs only the trailing newline.
        if (level < 2L) return
        logActivity(
            activity,
            "onActivitySaveInstanceState",
            "with outState: ${describeBundle(outState)}"
        )
    }

    /**
     * Logs started events; emitted only when verbosity is at least 2.
     *
     * @param activity The started [Activity].
     */
    override fun onActivityStarted(activity: Activity) {
        if (level < 2L) return
        logActivity(
            activity,
            "onActivityStarted",
            null
        )
    }

    /**
     * Logs stopped events; emitted only when verbosity is at least 2.
     *
     * @param activity The stopped [Activity].
     */
    override fun onActivityStopped(activity: Activity) {
        if (level < 2L) return
        logActivity(
            activity,
            "onActivityStopped",
            null
        )
    }
}
