/*
 * Implements logout with one call to the authentication API, passing the client id and redirect
 * URI from the app configuration.
 */
package fr.ixvator.repositories.authentication

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.logouteventmanager.handlers.AuthenticationApiService
import javax.inject.Inject

class AuthenticationRepositoryImpl @Inject constructor(
    private val configuration: Configuration,
    private val authenticationApi: AuthenticationApiService
) : AuthenticationRepository {

    override suspend fun logout() {
        // Failures are not caught here and reach the caller.
        authenticationApi.logout(
            clientId = configuration.authenticationClientId,
            redirectUri = configuration.authenticationRedirectUri
        )
    }
}
