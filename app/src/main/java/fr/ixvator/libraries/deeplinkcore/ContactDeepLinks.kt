package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * An interface wrapping deep links with the feature Contact.
 */
interface ContactDeepLinks : DeepLink {

    /**
     * Deep link to the Messaging screen.
     */
    @Parcelize
    data object Messaging : ContactDeepLinks

    /**
     * Deep link to a Conversation screen.
     */
    @Parcelize
    data class Conversation(
        val conversationId: String
    ) : ContactDeepLinks
}
