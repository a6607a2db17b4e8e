/*
 * Suspending function type turning a secure login cookie into a string or an AuthorizerError.
 */
package fr.ixvator.usecases.authorizer.injection

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.authorizer.entities.AuthorizerError

fun interface AuthorizeHandler {
    suspend operator fun invoke(secureLoginCookie: String): ResultOf<String, AuthorizerError>
}
