/*
 * Hides how the notification center fragment is created behind an injectable interface.
 */
package fr.ixvator.features.notificationcenter

import androidx.fragment.app.Fragment

interface NotificationCenterFragmentNavigator {
    fun newInstance(): Fragment
}
