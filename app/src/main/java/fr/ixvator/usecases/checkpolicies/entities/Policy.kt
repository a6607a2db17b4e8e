package fr.ixvator.usecases.checkpolicies.entities

/**
 * A policy's toggle: Remote as the server gives it, with the user it belongs to; Cached as stored
 * on the device.
 */
sealed class Policy {
    abstract val toggle: Boolean
    abstract val userId: String?

    data class Remote(override val toggle: Boolean, override val userId: String?) : Policy()

    /**
     * Stored under the current user's key, so it names no other user.
     */
    data class Cached(override val toggle: Boolean) : Policy() {
        override val userId: String? get() = null
    }
}
