/*
 * Wraps a login failure as a provider, either directly or by mapping a LoginFailure, where
 * LoadingEvent becomes Network and ContentEvent becomes Technical.
 */
package app.login5

import auth.tokens.ContentEvent
import auth.tokens.LoadingEvent
import app.loginfailure.LoginFailure
import fr.ixvator.features.login.FinishLoginFailure

data class AuthorizerFailure(override val originFailure: FinishLoginFailure): LoginFailureProvider {
    constructor(failure: LoginFailure) : this(
        when (failure) {
            is LoadingEvent -> FinishLoginFailure.Network
            is ContentEvent -> FinishLoginFailure.Technical
        },
    )

    override fun toString(): String = "Authorizer(originFailure=$originFailure)"
}
