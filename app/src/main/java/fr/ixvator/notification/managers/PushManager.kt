package fr.ixvator.notification.managers

import fr.ixvator.core.User
import fr.ixvator.notificationcore.model.CrmAdEventData

/**
 * The CRM push side of the app: the logged user (null once logged out), the push opt-in and the
 * ad events sent to the CRM.
 */
interface PushManager {

    fun setLoggedUser(user: User?)

    fun setPushEnabled(isEnabled: Boolean)

    fun trackAdSeen(event: CrmAdEventData)

    fun trackAdSaved(event: CrmAdEventData)
}
