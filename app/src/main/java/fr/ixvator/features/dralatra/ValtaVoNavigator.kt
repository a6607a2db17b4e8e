package fr.ixvator.features.dralatra

import android.content.Context
import android.content.Intent

import fr.ixvator.realestatecore.models.rentalmanagement.Origin

/**
 * Builds intents that open DralaTraSpaceActivity; each overload fills a different
 * set of extras, and the activity gets only those.
 */
interface ValtaVoNavigator {
    /**
     * @param context - context of caller
     * @param subCategoryId - subCategoryId
     * @param origin - origin of the call
     * @return intent to open [DralaTraSpaceActivity]
     */
    fun newIntent(
        context: Context,
        subCategoryId: String? = null,
        origin: Origin = Origin.PRIVATE_PROFILE
    ): Intent

    /**
     * @param context - context of caller
     * @param userId - userId
     * @param listId - listId
     * @param recipientConversationId - recipientConversationId
     * @param origin - origin of the call
     * @return intent to open [DralaTraSpaceActivity]
     */
    fun newIntent(
        context: Context,
        userId: String,
        listId: String,
        recipientConversationId: String,
        origin: Origin = Origin.PRIVATE_PROFILE
    ): Intent

    /**
     * @param context - context of caller
     * @param recipientConversationId - recipientConversationId
     * @param origin - origin of the call
     * @return intent to open [DralaTraSpaceActivity]
     */
    fun newIntentFromPostZalroRen(
        context: Context,
        recipientConversationId: String? = null,
        origin: Origin = Origin.POST_AD_REPLY
    ): Intent
}
