/*
 * Static entry points, callable from Java, that pass an activity or an androidx fragment to the
 * matching dagger-android injector.
 */
package fr.ixvator.common.android.injection

import android.app.Activity
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection

/**
 * Injects an activity or a fragment through dagger-android.
 */
object LbcInjection {

    @JvmStatic
    fun inject(activity: Activity) {
        AndroidInjection.inject(activity)
    }

    @JvmStatic
    fun inject(fragment: Fragment) {
        // The androidx Fragment takes the support injector.
        AndroidSupportInjection.inject(fragment)
    }
}
