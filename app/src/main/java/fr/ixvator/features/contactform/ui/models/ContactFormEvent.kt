/*
 * Sealed, parcelable set of one-off form events; ReplySuccess nests its own sealed subset, so
 * callers can match every reply success together or each kind apart.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model class for contact form event.
 */
@Parcelize
sealed class ContactFormEvent : Parcelable {

    @Parcelize
    data object None : ContactFormEvent()

    @Parcelize
    data object ShowLegalNote : ContactFormEvent()

    @Parcelize
    data object LoginRequired : ContactFormEvent()

    @Parcelize
    sealed class ReplySuccess : ContactFormEvent() {

        @Parcelize
        data object Email : ReplySuccess()

        /**
         * conversationId is nullable, so a Message success can arrive without an id.
         */
        @Parcelize
        data class Message(
            val conversationId: String?,
        ) : ReplySuccess()

        @Parcelize
        data class CesSurvey(
            val categoryId: String,
        ) : ReplySuccess()
    }
}
