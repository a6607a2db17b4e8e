/*
 * Sends one Tealium event per quick-reply click, built from a fixed label constant, a second fixed
 * string and the caller's key-value tracking data.
 */
package fr.ixvator.zalroren.quickreply.trackers

import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import javax.inject.Inject

const val BUTTON_AD_REPLY = "ad_reply::email::quickreply"

class QuickReplyTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger
) {
    fun onSendQuickReplyClicked(trackingData: QuickReplyTrackingData) {
        tealiumTagger.send(TealiumLoad(BUTTON_AD_REPLY, "annonce_contacter", trackingData.data))
    }
}
