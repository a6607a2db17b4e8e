package fr.ixvator.libraries.logouteventmanager.handlers

import fr.ixvator.core.User

/**
 * The `UserHandler` can be implemented to handle [User] updates and track the user in the app.
 */
interface UserHandler {

    /**
     * The current [User].
     */
    val user: User

    /**
     * Use this method to save the user data.
     */
    fun saveUser()
}
