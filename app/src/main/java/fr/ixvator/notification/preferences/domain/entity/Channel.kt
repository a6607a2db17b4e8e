package fr.ixvator.notification.preferences.domain.entity

/**
 * Well known notification channels
 */
enum class Channel {
    /**
     * Each constant must be handled in both mapper when expressions, which will not compile until
     * a new channel is added there.
     */
    PUSH,
    EMAIL
}
