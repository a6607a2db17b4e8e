/*
 * Every method returns Unit without touching its argument, so code that calls inject through this
 * object performs no injection itself; fields get filled only if Hilt injects the component.
 */
package fr.ixvator.common.android.injection

import android.app.Activity
import android.app.Fragment
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context

object HiltInjector : AndroidInjector {
    override fun inject(activity: Activity) = Unit
    override fun inject(fragment: Fragment) = Unit
    override fun inject(fragment: androidx.fragment.app.Fragment) = Unit
    override fun inject(service: Service) = Unit
    override fun inject(contentProvider: ContentProvider) = Unit
    override fun inject(broadcastReceiver: BroadcastReceiver, context: Context) = Unit
}
