package fr.ixvator.domains.notificationPreferences.updatenotificationpreference

/**
 * A null channel flag means that channel is left unchanged by the update.
 */
interface UpdateNotificationPreferenceUseCase {
    /**
     * Given a specific scope/item updates the corresponding notification preference
     */
    suspend operator fun invoke(
        scope: String,
        item: String,
        email: Boolean? = null,
        push: Boolean? = null,
        web: Boolean? = null
    )

    /**
     * Given a specific scope updates all notification preference within the scope
     */
    suspend fun toggleScope(scope: String, isChecked: Boolean)
}
