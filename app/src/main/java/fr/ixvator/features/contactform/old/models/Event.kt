/*
 * Outcomes a contact form can emit: a phone call to place with its caller, a login requirement
 * before replying, or a successful reply by message or email, plus two channel name constants.
 */
package fr.ixvator.features.contactform.old.models

import fr.ixvator.contactformcore.models.ContactFormCaller

sealed class Event {

    class PhoneCall constructor(
        val phoneInfo: PhoneInfo,
        val caller: ContactFormCaller
    ) : Event()

    object ReplyLoginRequired : Event()

    sealed class ReplySuccess : Event() {

        /**
         * The conversation id is nullable, so a successful message here may arrive without one.
         */
        data class MessageForRealEstateLocations(
            val conversationId: String?
        ) : ReplySuccess()

        object Message : ReplySuccess()

        object Email : ReplySuccess()
    }

    companion object {
        const val CHANNEL_EMAIL: String = "emails"
        const val CHANNEL_MESSAGING: String = "conversations"
    }
}
