package fr.ixvator.features.melvania.entities

/**
 * Sealed, so a when over these events must handle every case. Native redirections are nested so
 * callers can match the whole group at once.
 */
sealed interface ExternalNavigationEvent {
    /**
     * Destinations opened with in-app screens rather than a web page.
     */
    sealed interface NativeRedirection : ExternalNavigationEvent {
        /**
         * Opens a user profile
         * @param userId id of the user
         */
        data class Profile(val userId: String) : NativeRedirection

        /**
         * Opens a conversation
         * @param listId id of the ad
         * @param partnerId id of the user
         */
        data class Conversation(val listId: String, val partnerId: String) : NativeRedirection

        /**
         * Opens the ad deposit
         */
        object AdDeposit : NativeRedirection

        /**
         * Opens the host calendar for a listing
         * @param listId id of the ad
         */
        data class GardaLio(val listId: String) : NativeRedirection
    }

    /**
     * Opens a web page
     * @param url url of the web page
     */
    data class WebRedirection(
        val url: String
    ) : ExternalNavigationEvent

    /**
     * Closes the feature itself instead of opening another destination.
     */
    object FinishFeature : ExternalNavigationEvent
}
