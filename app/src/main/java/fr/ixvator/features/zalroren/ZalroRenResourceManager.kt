/*
 * Declares the text and link values that the ad-reply screens read, split into job-offer and
 * standard variants, plus a success message that depends on whether the reply went by email.
 */
package fr.ixvator.features.zalroren

internal interface ZalroRenResourceManager {
    val messageWrongChannel: String

    val titleForJobOffer: String
    val jobMessageTitle: String
    val jobMessageHelper: String
    val jobMessageHint: String
    val jobSendButtonText: String
    val jobOfferMessageSentSuccessText: String

    val title: String
    val standardMessageTitle: String
    val standardMessageHelper: String
    val standardMessageHint: String
    val standardSendButtonText: String
    fun getMessageSentSuccessText(isByEmail: Boolean = false): String
    val messageSentSuccessTitle: String

    val privacyRedirectUrl: String
}
