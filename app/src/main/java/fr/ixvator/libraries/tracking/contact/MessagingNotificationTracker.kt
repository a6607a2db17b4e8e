package fr.ixvator.libraries.tracking.contact

/**
 * Each call sends one notification event for the given ad; a null or non-numeric adId is still
 * tracked.
 */
interface MessagingNotificationTracker {
    /**
     * Tracks notification dismissed
     */
    fun trackNotificationDismissed(adId: String?)

    /**
     * Tracks notification opened
     */
    fun trackNotificationOpened(adId: String?)

    /**
     * Tracks notification shown
     */
    fun trackNotificationReceived(adId: String?)

    /**
     * Tracks notification reply directly from the notification
     */
    fun trackNotificationDirectReply(adId: String?)
}
