package fr.ixvator.connect.clients

import fr.ixvator.connect.CollectAuthorizationStateUseCase
import fr.ixvator.connect.clients.web.WebAuthViewModel

/**
 * API to use the web authentication classes.
 */
abstract class AuthApi(
    protected val authorizationStateUseCase: CollectAuthorizationStateUseCase
) : WebAuthViewModel()
