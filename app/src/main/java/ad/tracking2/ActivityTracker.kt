/*
 * Keeps a weak handle on the host app's current activity and raises a foreground flag once an
 * activity first becomes current. Activity create and resume callbacks go through trackActivity,
 * and each swap moves one shared FragmentWatcher from the old FragmentActivity's fragment manager
 * to the new one, so the current fragment follows the current activity. Pause and resume are also
 * republished on shared flows by coroutines launched on the main scope through FlowEmitter. Code
 * that calls requireApplication needs application set first.
 */
package ad.tracking2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

internal class ActivityTracker: Application.ActivityLifecycleCallbacks {

    /**
     * While this is null, trackActivity accepts no activity, because an activity's package name
     * never equals null.
     */
    var application: Application? = null

    fun requireApplication(): Application {
        return application ?: throw IllegalStateException("Please init Liberty SDK before usage")
    }

    /**
     * Coroutines for pause and resume events run on the main dispatcher, after the lifecycle
     * callback has returned.
     */
    private val scope = MainScope()

    // track last activity
    private var previousActivity = WeakReference<Activity>(null)

    /**
     * Written by FragmentWatcher.
     */
    var currentFragment = WeakReference<Fragment>(null)

    /**
     * Starts false because previousActivity holds null at construction; code here only ever sets
     * it to true.
     */
    private val foregroundState = MutableStateFlow(previousActivity.get() != null)

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted while nobody collects is dropped.
     */
    val resumeEvents = MutableSharedFlow<Activity>()
    val resumeEventsRef = resumeEvents
    val pauseEvents = MutableSharedFlow<Activity>()
    val pauseEventsRef = pauseEvents


    /**
     * Lazy, so one watcher instance is shared; unregistering only works with the same instance
     * that was registered.
     */
    private val fragmentCallbacks = lazy {
        FragmentWatcher(this)
    }

    // fragment types that may become the current fragment
    var listeners: Set<KClass<*>> = emptySet()

    /**
     * Returns the mutable flow itself, so callers can also write the flag.
     */
    fun getForegroundState(): MutableStateFlow<Boolean> {
        return foregroundState
    }

    /**
     * Unlike trackActivity, this skips the package and ViewModelStoreOwner checks and swaps even
     * when the activity is already current.
     */
    fun markForeground(activity: Activity) {
        swapCurrentActivity(WeakReference(activity))
        if (!foregroundState.value) {
            foregroundState.value = true
        }
    }

    /**
     * The old manager is unregistered before the new one is registered; passing true also reports
     * child fragments.
     */
    private fun swapCurrentActivity(c: WeakReference<Activity>) {

        val prevActivity = previousActivity.get()
        val newActivity = c.get()

        // remove listener if any
        prevActivity?.let {
            (it as? FragmentActivity)?.supportFragmentManager
                ?.run {
                    unregisterFragmentLifecycleCallbacks(fragmentCallbacks.value)
                }
        }

        // register listener to find current fragment
        newActivity?.let {
            (it as? FragmentActivity)?.supportFragmentManager
                ?.run {
                    registerFragmentLifecycleCallbacks(fragmentCallbacks.value, true)
                }
        }

        previousActivity = c
    }

    private fun trackActivity(activity: Activity) {
        // Skipping the current activity stops a resume from re-registering the watcher on the same
        // manager.
        if (activity != previousActivity.get()) {
            // Only ViewModelStoreOwner activities from the host application's own package become current; others
            // are ignored.
            if (activity is ViewModelStoreOwner && activity.packageName == application?.packageName) {
                swapCurrentActivity(WeakReference(activity))
                if (!foregroundState.value) {
                    foregroundState.value = true
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Called on both create and resume, so an activity becomes current as soon as it is
        // created.
        trackActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        scope.launch {
            // Mode 0 routes to pauseEvents.
            FlowEmitter(0, this@ActivityTracker, activity).emit()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Runs before the launch, so the current activity is already updated when subscribers get
        // the resume event.
        trackActivity(activity)

        scope.launch {
            FlowEmitter(1, this@ActivityTracker, activity).emit()
        }

    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


}
