/*
 * Defines the outcomes a contact form can hand back, each one Parcelable through @Parcelize so it
 * can travel in an Intent or Bundle; callers branch on the sealed subtype.
 */
package fr.ixvator.features.contactform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class ContactFormContract {

    /**
     * Because the class is sealed, a when over Result must cover MessageSent,
     * MessageSentForRealEstateLocations, ShowCesSurvey, LoginRequired and Unknown, or else add an
     * else branch.
     */
    sealed class Result : Parcelable {
        @Parcelize
        data class MessageSent(
            val isMessaging: Boolean,
            val successTitle: String?,
            val successStatus: String,
            val conversationId: String?,
        ) : Result()

        @Parcelize
        data class MessageSentForRealEstateLocations(
            val recipientConversationId: String?,
        ) : Result()

        @Parcelize
        data class ShowCesSurvey(
            val categoryId: String,
        ) : Result()

        @Parcelize
        data object LoginRequired : Result()

        @Parcelize
        data object Unknown : Result()
    }
}
