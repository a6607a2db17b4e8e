/*
 * Tracks the application context and the latest activity through lifecycle callbacks, and
 * republishes resume and pause events as flows. init must run first: it stores the application and
 * registers this object, and until then appContext throws. A created or resumed activity becomes
 * the current one. It is held weakly so it can be collected, and it sets isActivityAttached to
 * true, which nothing here resets to false. Resume and pause events are emitted from main-thread
 * coroutines onto shared flows with no replay, so collectors only see events that happen after
 * they subscribe.
 */
package com.belrevex.commercialsdk.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.lang.ref.WeakReference

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class AppContextListener : Application.ActivityLifecycleCallbacks {
    private var _appContext: Context? = null
    private val coroutineScope = MainScope()
    private var _currentActivity: WeakReference<Activity?> = WeakReference(null)
    /**
     * Starts false because currentActivity reads the empty WeakReference declared above, so the
     * field order matters here.
     */
    private val _isActivityAttached = MutableStateFlow(currentActivity != null)
    /**
     * With no replay or buffer, an emitted activity is dropped when there are no collectors, and
     * emit suspends until every collector has taken it.
     */
    private val _activityResumeFlow = MutableSharedFlow<Activity>()
    private val _activityPauseFlow = MutableSharedFlow<Activity>()

    val activityResumeFlow: Flow<Activity> = _activityResumeFlow
    val activityPauseFlow: Flow<Activity> = _activityPauseFlow

    val currentActivity: Activity?
        get() = _currentActivity.get()

    val isActivityAttached: StateFlow<Boolean>
        get() = _isActivityAttached

    val appContext: Context
        get() = checkNotNull(_appContext) { "Please init Liberty SDK before usage" }

    fun init(app: Application) {
        _appContext = app
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        _currentActivity = WeakReference(activity)
        setActivityIsAttached()
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        _currentActivity = WeakReference(activity)
        setActivityIsAttached()
        coroutineScope.launch{ _activityResumeFlow.emit(activity) }
    }

    /**
     * Pausing does not clear the current activity. It stays until another activity is created,
     * resumed or set, or until it is garbage collected.
     */
    override fun onActivityPaused(activity: Activity) {
        coroutineScope.launch{ _activityPauseFlow.emit(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    fun setCurrentActivity(activity: Activity) {
        _currentActivity = WeakReference(activity)
        setActivityIsAttached()
    }

    private fun setActivityIsAttached() {
        // Writes only on the first attach. After that the flag stays true.
        if(!_isActivityAttached.value) {
            _isActivityAttached.value = true
        }
    }
}
