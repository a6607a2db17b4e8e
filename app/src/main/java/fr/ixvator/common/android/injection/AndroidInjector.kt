/*
 * Declares one inject entry point per Android component kind, with framework and AndroidX
 * fragments kept apart, so callers can use DaggerInjector or HiltInjector through one type.
 */
package fr.ixvator.common.android.injection

import android.app.Activity
import android.app.Fragment
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context

interface AndroidInjector {
    fun inject(activity: Activity)
    fun inject(fragment: Fragment)
    fun inject(fragment: androidx.fragment.app.Fragment)
    fun inject(service: Service)
    fun inject(contentProvider: ContentProvider)
    fun inject(broadcastReceiver: BroadcastReceiver, context: Context)
}
