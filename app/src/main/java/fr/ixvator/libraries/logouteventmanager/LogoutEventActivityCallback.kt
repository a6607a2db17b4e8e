/*
 * Activity lifecycle callback contract that makes each implementer supply its own resume handling.
 */
package fr.ixvator.libraries.logouteventmanager

import android.app.Activity
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks

interface LogoutEventActivityCallback : BaseActivityLifecycleCallbacks {
    /**
     * Redeclared without a body, so it stays abstract here.
     */
    override fun onActivityResumed(activity: Activity)
}
