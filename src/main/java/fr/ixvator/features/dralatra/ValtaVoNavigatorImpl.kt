/*
 * Implements the navigator by building an explicit intent for DralaTraSpaceActivity and copying
 * the call's arguments into extras, under the keys in the companion object. Each method writes
 * only its own parameters, so the receiving side has to cope with missing keys. The sub-category
 * overload sets no user, list or conversation id, and the other two set no sub-category. Origin is
 * written in every case.
 */
package fr.ixvator.features.dralatra

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import fr.ixvator.realestatecore.models.rentalmanagement.Origin

import javax.inject.Inject

class ValtaVoNavigatorImpl @Inject constructor() : ValtaVoNavigator {
    override fun newIntent(
        context: Context,
        subCategoryId: String?,
        origin: Origin
    ): Intent {
        return Intent(context, DralaTraSpaceActivity::class.java)
            .apply {
                // A null subCategoryId is still written, so the key is present with a null value.
                putExtra(REALESTATE_TENANT_SUB_CATEGORY_ID_KEY, subCategoryId)
                // The cast selects the Parcelable overload of putExtra. If an Origin value is not
                // Parcelable, it throws ClassCastException at runtime.
                putExtra(REALESTATE_TENANT_ORIGIN_KEY, origin as Parcelable)
            }
    }

    /**
     * Unlike the three-id overload, this one sets no user or list id.
     */
    override fun newIntentFromPostZalroRen(
        context: Context,
        recipientConversationId: String?,
        origin: Origin
    ): Intent {
        return Intent(context, DralaTraSpaceActivity::class.java)
            .apply {
                putExtra(
                    REALESTATE_TENANT_RECIPIENT_CONVERSATION_ID_KEY,
                    recipientConversationId
                )
                putExtra(
                    REALESTATE_TENANT_ORIGIN_KEY,
                    origin as Parcelable
                )
            }
    }

    override fun newIntent(
        context: Context,
        userId: String,
        listId: String,
        recipientConversationId: String,
        origin: Origin
    ): Intent {
        return Intent(context, DralaTraSpaceActivity::class.java)
            .apply {
                putExtra(REALESTATE_TENANT_USER_ID_KEY, userId)
                putExtra(REALESTATE_TENANT_LIST_ID_KEY, listId)
                putExtra(
                    REALESTATE_TENANT_RECIPIENT_CONVERSATION_ID_KEY,
                    recipientConversationId
                )
                putExtra(
                    REALESTATE_TENANT_ORIGIN_KEY,
                    origin as Parcelable
                )
            }
    }

    /**
     * Any code that reads these extras must use these exact key strings. Changing one breaks the
     * hand-off without a compile error.
     */
    companion object {
        const val REALESTATE_TENANT_USER_ID_KEY = "intent_key:user_id"
        const val REALESTATE_TENANT_LIST_ID_KEY = "intent_key:list_id"
        const val REALESTATE_TENANT_RECIPIENT_CONVERSATION_ID_KEY =
            "intent_key:recipient_conversation_id"
        const val REALESTATE_TENANT_SUB_CATEGORY_ID_KEY = "intent_key:sub_category_id"
        const val REALESTATE_TENANT_ORIGIN_KEY = "intent_key:origin"
    }
}
