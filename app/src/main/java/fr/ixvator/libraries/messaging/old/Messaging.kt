package fr.ixvator.libraries.messaging.old

import fr.ixvator.core.User

/**
 * Messaging allows to manage the process of connecting and disconnecting of the current user.
 */
interface Messaging {
    /**
     * Initialize the messaging service.
     */
    fun initialize()

    /**
     * Login a user.
     */
    fun login(user: User)

    /**
     * Logout the current user.
     */
    fun logout()
}
