/*
 * Constructor-injectable default navigator that builds the notification center fragment.
 */
package fr.ixvator.features.notificationcenter

import androidx.fragment.app.Fragment
import fr.ixvator.features.notificationcenter.NotificationCenterFragment.Companion.NotificationCenterCaller
import javax.inject.Inject

class NotificationCenterFragmentNavigatorImpl @Inject constructor() : NotificationCenterFragmentNavigator {

    override fun newInstance(): Fragment {
        // Always passes the Messaging caller, so every fragment built here is opened as if from
        // messaging.
        return NotificationCenterFragment.newInstance(NotificationCenterCaller.Messaging)
    }
}
