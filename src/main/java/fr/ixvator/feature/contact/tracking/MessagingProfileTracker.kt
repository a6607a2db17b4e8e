/*
 * Sends one click event to the tagger when a profile is pressed from a messaging conversation.
 */
package fr.ixvator.feature.contact.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject

class MessagingProfileTracker @Inject constructor(private val tealiumTagger: TealiumTagger) {

    fun onProfilePress() {
        tealiumTagger.send(TealiumUtils.getMessagingTealiumClick("messaging::conversation::profile"))
    }
}
