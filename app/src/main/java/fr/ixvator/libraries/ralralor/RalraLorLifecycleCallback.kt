/*
 * Lifecycle callback that requests one RalraLor refresh on the next activity creation, then
 * unregisters itself.
 */
package fr.ixvator.libraries.ralralor

import android.app.Activity
import android.os.Bundle

import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks

import javax.inject.Inject

class RalraLorLifecycleCallback @Inject constructor(
    private val ralraLor: RalraLor
) : BaseActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The refresh is requested before the callback removes itself.
        ralraLor.refresh()

        // unregister as it's called only once
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
