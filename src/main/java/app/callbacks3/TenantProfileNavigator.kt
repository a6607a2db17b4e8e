package app.callbacks3

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import app.transaction.CommonHelpers
import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * Interface for creating intents related to tenant profiles.
 * Provides a centralized way to create intents for different tenant profile scenarios.
 */
interface TenantProfileNavigator {
    /**
     * Creates an intent for the tenant profile space activity with the specified origin.
     *
     * @param context The context to use for creating the intent
     * @param origin The origin of the profile (defaults to PRIVATE_PROFILE)
     * @return Intent configured with the provided data
     */
    fun createIntentWithOrigin(context: Context, origin: Origin = Origin.PRIVATE_PROFILE): Intent {
        // The "intent_key:sub_category_id" key is passed with a null value, so no user id is set
        // and only the origin extra below carries data.
        return CommonHelpers.createIntent(
            context,
            DralaTraSpaceActivity::class.java,
            "intent_key:sub_category_id",
            null
        ).apply {
            // Origin is passed as Parcelable so the Parcelable overload of putExtra is used
            putExtra("intent_key:origin", origin as Parcelable)
        }
    }

    /**
     * Creates an intent for a specific user's tenant profile.
     *
     * @param context The context to use for creating the intent
     * @param userId The ID of the user whose profile to display
     * @param listId The ID of the list associated with the profile
     * @param recipientConversationId The ID of the recipient conversation
     * @return Intent configured with the provided data
     */
    fun createIntentForUser(
        context: Context,
        userId: String,
        listId: String,
        recipientConversationId: String
    ): Intent {
        // This path always reports PRIVATE_PROFILE as origin; the default parameter of
        // createIntentWithOrigin does not apply here.
        val origin = Origin.PRIVATE_PROFILE
        return CommonHelpers.createIntent(
            context,
            DralaTraSpaceActivity::class.java,
            "intent_key:user_id",
            userId
        ).apply {
            putExtra("intent_key:list_id", listId)
            putExtra("intent_key:recipient_conversation_id", recipientConversationId)
            // The cast selects the Parcelable overload of putExtra; without it the call would not
            // resolve to a Parcelable extra and the origin could not be read back as one.
            putExtra("intent_key:origin", origin as Parcelable)
        }
    }

    /**
     * Creates an intent for replying to a tenant profile conversation.
     *
     * @param context The context to use for creating the intent
     * @param recipientConversationId The ID of the recipient conversation
     * @return Intent configured with the provided data
     */
    fun createIntentForReply(context: Context, recipientConversationId: String?): Intent {
        // Replies always use POST_AD_REPLY so the opened screen can tell them apart from profile
        // views.
        val origin = Origin.POST_AD_REPLY
        // Built with a plain Intent rather than CommonHelpers.createIntent, so no user id key is
        // set at all for replies.
        return Intent(context, DralaTraSpaceActivity::class.java).apply {
            // A null recipientConversationId is still stored under the key, resolving to the
            // String overload of putExtra.
            putExtra("intent_key:recipient_conversation_id", recipientConversationId)
            putExtra("intent_key:origin", origin as Parcelable)
        }
    }
}
