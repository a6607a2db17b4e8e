/*
 * Implements AndroidInjector by passing each component to dagger.android. Framework types go to
 * AndroidInjection, and AndroidX fragments go to AndroidSupportInjection. The injection happens
 * inside those library calls, which look up the injector for the component from the application.
 * This differs from HiltInjector, whose methods do nothing.
 */
package fr.ixvator.common.android.injection

import android.app.Activity
import android.app.Fragment
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.Context
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

object DaggerInjector : AndroidInjector {
    override fun inject(activity: Activity) = AndroidInjection.inject(activity)
    override fun inject(fragment: Fragment) = AndroidInjection.inject(fragment)
    override fun inject(fragment: androidx.fragment.app.Fragment) = AndroidSupportInjection.inject(fragment)
    override fun inject(service: Service) = AndroidInjection.inject(service)
    override fun inject(contentProvider: ContentProvider) = AndroidInjection.inject(contentProvider)
    override fun inject(broadcastReceiver: BroadcastReceiver, context: Context) = AndroidInjection.inject(broadcastReceiver, context)
}
