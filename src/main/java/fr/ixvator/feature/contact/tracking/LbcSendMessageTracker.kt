/*
 * Tracks sent messages and reports only events whose status is 6. A message from origin 0 that
 * starts a new conversation sends a Tealium page load carrying the event's extra tracking data. A
 * quick reply from origin 3 sends a notification click, and other origins are ignored.
 */
package fr.ixvator.feature.contact.tracking

import android.annotation.SuppressLint
import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.tracking.events.SendMessageEvent
import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumParser
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject
import timber.log.Timber

class LbcSendMessageTracker @Inject constructor(
    private val tealium: TealiumTagger,
    private val tealiumParser: TealiumParser
) : MessagingTracker<SendMessageEvent>(SendMessageEvent::class.java) {

    companion object {
        /**
         * TAG only prefixes the debug log lines.
         */
        private val TAG = LbcSendMessageTracker::class.java.simpleName
    }

    /**
     * SwitchIntDef is suppressed because the when on from() handles only some of its values.
     */
    @SuppressLint("SwitchIntDef")
    override fun trackEvent(event: SendMessageEvent) {
        // 6 is the "message sent" status; 0 is the default origin, 3 a quick reply
        if (event.status() != 6) return
        when (event.from()) {
            0 ->
                if (event.isNewConversation == true) {
                    Timber.d("$TAG New messaging conversation : %s", event)
                    sendNewConversationTracking(event)
                }

            3 -> {
                Timber.d("$TAG Quick reply sent : %s", event)
                sendDirectReplyTracking()
            }
        }
    }

    private fun sendDirectReplyTracking() {
        tealium.send(TealiumUtils.getMessagingTealiumClick("notif::messaging::quick_reply"))
    }

    private fun sendNewConversationTracking(sendMessageEvent: SendMessageEvent) {
        // TealiumParser converts the extra tracking data into a map, which is attached to the page
        // load.
        val tealiumMessagingExtraData = tealiumParser.toMap(sendMessageEvent.extraTrackingData)
        tealium.send(TealiumLoad(
            "ad_reply::email::confirmation",
            "annonce_contacter",
            tealiumMessagingExtraData
        ))
    }
}
