/*
 * Tracks whether the app's UI is visible by listening to activity lifecycle and memory-trim
 * callbacks on the application. Any activity resume marks the app as foreground, and a trim at
 * UI-hidden level or above marks it as background. Registered listeners are told on each such
 * callback.
 */
package com.oblera.domain.messaging.rtm.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

/**
 * Uses a [Context] to check the Foreground state of the app or active flow.
 *
 * @param applicationContext Android's application [Context]
 */
class ContextForegroundChecker(applicationContext: Context) : ForegroundChecker, Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    private var appStatus = 0

    override var isForeground: Boolean = false

    private val listeners = arrayListOf<ForegroundListener>()

    /**
     * The context must be the Application itself, because any other Context type fails this cast.
     */
    init {
        (applicationContext as Application).registerActivityLifecycleCallbacks(this)
        applicationContext.registerComponentCallbacks(this)
        // appStatus is still 0 here, so the checker starts out reporting foreground until the
        // first qualifying trim callback.
        isForeground = appStatus == 0
    }

    /**
     * Listeners are never removed, and adding the same one twice gets it notified twice.
     */
    override fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    // ActivityLifecycleCallbacks
    override fun onActivityPaused(activity: Activity) {
        // No need to call necessarily on Pause.
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Every resume notifies again, so listeners can receive foreground() repeatedly with no
     * background() in between.
     */
    override fun onActivityResumed(activity: Activity) {
        foregroundAdvise()
    }

    private fun backgroundAdvice() {
        isForeground = false
        listeners.forEach { it.background() }
        appStatus = 1
    }

    private fun foregroundAdvise() {
        isForeground = true
        listeners.forEach { it.foreground() }
        appStatus = 0
    }

    // Component Callbacks
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}

    @Suppress("MagicNumber")
    @SuppressLint("SwitchIntDef")
    override fun onTrimMemory(level: Int) {
        // TRIM_MEMORY_RUNNING_LOW is below UI_HIDDEN and changes nothing, while UI_HIDDEN,
        // BACKGROUND or COMPLETE all mark the app as background.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            backgroundAdvice()
        }
    }
}
