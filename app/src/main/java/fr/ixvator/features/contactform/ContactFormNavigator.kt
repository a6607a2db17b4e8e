/*
 * Opens the contact form for an ad and turns what that screen returns into a typed outcome. An
 * implementation of newIntent builds the launch Intent. ContactFormContract passes that Intent
 * through unchanged and, when the screen finishes, reads the extras named by the companion
 * constants to produce a ContactFormResult. The returning screen must set EXTRA_RESULT_TYPE to one
 * of the type constants, plus the extras that type needs.
 */
package fr.ixvator.features.contactform

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

public interface ContactFormNavigator {

    /**
     * The returned Intent is the input ContactFormContract launches as-is, so every extra the form
     * needs must be set here.
     */
    public fun newIntent(
        context: Context,
        caller: ContactFormCaller,
        ad: Ad,
        isSentRequested: Boolean,
        searchRequestModel: SearchRequestModel? = null,
        adReferrerInfo: AdReferrerInfo? = null
    ): Intent

    public sealed class ContactFormResult {

        public data object Unknown : ContactFormResult()

        public data class MessageSent(
            val isMessaging: Boolean,
            val successTitle: String?,
            val successStatus: String,
            val conversationId: String?
        ) : ContactFormResult()

        public data class MessageSentForRealEstateLocations(
            val recipientConversationId: String?
        ) : ContactFormResult()

        public data object LoginRequired : ContactFormResult()
    }

    public class ContactFormContract : ActivityResultContract<Intent, ContactFormResult>() {
        /**
         * No extras are added here; the Intent from newIntent is launched exactly as built.
         */
        override fun createIntent(context: Context, input: Intent): Intent = input

        /**
         * resultCode is ignored. Only the EXTRA_RESULT_TYPE string picks the outcome, so a null
         * intent, a missing type or an unrecognised type all give Unknown.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): ContactFormResult {
            return when (intent?.getStringExtra(EXTRA_RESULT_TYPE)) {
                // A missing messaging flag reads as false. A missing success status throws
                // IllegalStateException out of parseResult instead of falling back to Unknown.
                EXTRA_RESULT_TYPE_MESSAGE_SENT -> ContactFormResult.MessageSent(
                    isMessaging = intent.getBooleanExtra(EXTRA_RESULT_IS_CHANNEL_MESSAGING, false),
                    successTitle = intent.getStringExtra(EXTRA_RESULT_SUCCESS_TITLE),
                    successStatus = intent.getStringExtra(EXTRA_RESULT_SUCCESS_STATUS)
                        ?: throw IllegalStateException("$EXTRA_RESULT_SUCCESS_STATUS string value is required but not present in the Intent's extras."),
                    conversationId = intent.getStringExtra(EXTRA_RESULT_SUCCESS_CONVERSATION_ID)
                )

                EXTRA_RESULT_TYPE_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY -> {
                    ContactFormResult.MessageSentForRealEstateLocations(
                        recipientConversationId = intent.getStringExtra(EXTRA_RESULT_SUCCESS_CONVERSATION_ID)
                    )
                }

                // This outcome carries no extras.
                EXTRA_RESULT_TYPE_LOGIN_REQUIRED -> ContactFormResult.LoginRequired
                else -> ContactFormResult.Unknown
            }
        }
    }

    public companion object {
        public const val EXTRA_RESULT_TYPE: String = "EXTRA_RESULT_TYPE"
        /**
         * The key's string differs from the constant's name, so both sides must use this constant,
         * not a literal.
         */
        public const val EXTRA_RESULT_IS_CHANNEL_MESSAGING: String = "EXTRA_RESULT_CHANNEL_NAME"
        public const val EXTRA_RESULT_SUCCESS_TITLE: String = "EXTRA_RESULT_SUCCESS_TITLE"
        public const val EXTRA_RESULT_SUCCESS_STATUS: String = "EXTRA_RESULT_SUCCESS_STATUS"
        public const val EXTRA_RESULT_SUCCESS_CONVERSATION_ID: String = "EXTRA_RESULT_SUCCESS_CONVERSATION_ID"
        public const val EXTRA_RESULT_TYPE_MESSAGE_SENT: String = "EXTRA_RESULT_TYPE_MESSAGE_SENT"
        public const val EXTRA_RESULT_TYPE_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY: String = "EXTRA_RESULT_TYPE_MESSAGE_SENT_REAL_ESTATE_LOCATIONS_KEY"
        public const val EXTRA_RESULT_TYPE_LOGIN_REQUIRED: String = "EXTRA_RESULT_TYPE_LOGIN_REQUIRED"
    }
}
