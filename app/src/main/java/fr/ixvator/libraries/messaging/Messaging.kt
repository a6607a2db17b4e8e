package fr.ixvator.libraries.messaging

/**
 * Messaging keeps the device registration of the current user in step with login, logout and
 * token changes.
 */
interface Messaging {
    /**
     * Registers the device of the logged-in user.
     */
    fun login()

    /**
     * Unregisters the device of the user logging out.
     */
    suspend fun logout()

    /**
     * Called when the device receives a new push token.
     */
    fun onNewDeviceToken()
}
