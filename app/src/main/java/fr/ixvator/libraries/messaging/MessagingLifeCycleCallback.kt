/*
 * Logs the user into messaging once, when the first activity is created, then unregisters itself
 * so later activities never repeat the login.
 */
package fr.ixvator.libraries.messaging

import android.app.Activity
import android.os.Bundle
import dagger.Lazy
import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks
import javax.inject.Inject

class MessagingLifeCycleCallback @Inject internal constructor(
    private val messaging: Lazy<Messaging>
): BaseActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        messaging.get().login()
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }
}
