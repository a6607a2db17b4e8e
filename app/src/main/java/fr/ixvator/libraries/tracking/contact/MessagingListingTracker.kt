package fr.ixvator.libraries.tracking.contact

/**
 * Each call sends one tracking event for the messaging listing screen, with a fixed action value
 * per method.
 */
interface MessagingListingTracker {
    /**
     * Tracks successful discussion list display
     */
    fun trackListingDisplaySuccess()

    /**
     * Tracks conversation click
     */
    fun trackConversationClick(adId: String?)

    /**
     * Tracks failed discussion list display
     */
    fun trackListingDisplayFail()

    /**
     * Tracks bulk deletion
     */
    fun trackConversationBulkDelete()

    /**
     * Tracks single deletion
     */
    fun trackConversationSingleDelete(adId: String?)

    /**
     * Tracks that the re opt-in screen is displayed
     */
    fun trackReOptInDisplay()

    /**
     * Tracks that the re opt-in screen is closed
     */
    fun trackReOptInClose()

    /**
     * Tracks that the re opt-in screen is redirected
     */
    fun trackReOptInRedirect()

    /**
     * Tracks new user ad deposit
     */
    fun trackNewAdDepositClick()

    /**
     * Tracks pro messaging activation notification display.
     */
    fun trackProMessagingActivationDisplay()

    /**
     * Tracks pro messaging "discover" button click.
     */
    fun trackProMessagingActivationDiscoverClick()

    /**
     * Tracks pro messaging activation "next" button click.
     */
    fun trackProMessagingActivationNextClick()

    /**
     * Tracks pro messaging activation "activate" button click.
     */
    fun trackProMessagingActivationClick()

    /**
     * Tracks push notification permission dialog display
     */
    fun trackPushNotificationPermissionDisplay()

    /**
     * Tracks push notification permission accept
     */
    fun trackPushNotificationPermissionAccept()

    /**
     * Tracks push notification permission decline
     */
    fun trackPushNotificationPermissionDecline()
}
