package fr.ixvator.domains.notificationPreferences

import fr.ixvator.domains.notificationPreferences.entities.NotificationPreferencesResponse

/**
 * Both calls are suspend functions and return a nullable result, so callers must handle null as
 * well as the response.
 */
interface NotificationPreferencesRepository {

    /**
     * The scope and item keys that callers pass to patchUserPreference for saved searches and CRM
     * campaigns.
     */
    companion object {
        const val LOCAL_SAVED_SEARCHES_SCOPE_KEY = "saved_searches"
        const val LOCAL_SAVED_SEARCHES_PARAM_ITEM_KEY = "param"
        const val LOCAL_CRM_CAMPAIGN_SCOPE_KEY = "crm"
        const val LOCAL_CRM_CAMPAIGN_ITEM_KEY = "crmPromotion"
    }

    /**
     * Fetch user preferences
     * @return the user preferences
     */
    suspend fun getAllUserPreferences(): NotificationPreferencesResponse?

    /**
     * Update the channel preferences for [item] in [scope].
     * @param scope The notification scope
     * @param item The notification item
     * @param email The email flag
     * @param push The push flag
     * @param web The web flag
     */
    suspend fun patchUserPreference(
        scope: String,
        item: String?,
        email: Boolean?,
        push: Boolean?,
        web: Boolean?
    ): Unit?
}
