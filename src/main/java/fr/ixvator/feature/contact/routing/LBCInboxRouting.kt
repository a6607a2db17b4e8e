/*
 * Routes inbox actions: the offline bar uses the interface default, and login is requested by
 * posting ShowLoginEvent(7) on the EventBus rather than starting an activity.
 */
package fr.ixvator.feature.contact.routing

import android.content.Context
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import fr.ixvator.entities.event.ShowLoginEvent
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class LBCInboxRouting @Inject constructor(private val eventBus: EventBus) : InboxRouting {

    override fun shouldShowOfflineBar(context: Context): Boolean {
        return super.shouldShowOfflineBar(context)
    }

    override fun goToLoginScreen(context: Context) {
        eventBus.post(ShowLoginEvent(7))
    }
}
