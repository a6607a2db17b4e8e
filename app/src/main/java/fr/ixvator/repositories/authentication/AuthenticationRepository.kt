package fr.ixvator.repositories.authentication

/**
 * Calls to the authentication service.
 */
interface AuthenticationRepository {

    /**
     * Logs the user out of the authentication service.
     */
    suspend fun logout()
}
