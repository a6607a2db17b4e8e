/*
 * Sealed set of reducer inputs, where each case pairs the current LoginState with one event's
 * data: edited fields, a loading flag, a login result, an authorizer or finish-login error, a
 * post-login outcome, or a consumed event. Because it is sealed, a when over Action can be
 * exhaustive.
 */
package fr.ixvator.features.login.login.reducer

import fr.ixvator.features.login.login.LoginState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess

sealed interface Action {

    /**
     * Every case has this property, so the current state can be read from any Action without
     * matching on its type.
     */
    val state: LoginState

    class ReduceFromInputChanged(
        val email: String,
        val password: String,
        override val state: LoginState
    ) : Action

    /**
     * isLoading defaults to true, so omitting it builds the loading-on case; pass false to turn
     * loading off.
     */
    class ReduceFromLoading(
        val isLoading: Boolean = true,
        override val state: LoginState
    ) : Action

    /**
     * Carries the email and failed-attempt count beside the result, so that context comes with
     * both the success and the failure side of ResultOf.
     */
    class ReduceFromLoginResult(
        val email: String,
        val loginFailedAttempts: Int,
        val result: ResultOf<LoginSuccess, LoginFailure>,
        override val state: LoginState
    ) : Action

    class ReduceFromAuthorizeAndStoreTokensError(
        val error: AuthorizerError,
        override val state: LoginState
    ) : Action

    class ReduceFromFinishLoginFailure(
        val error: FinishLoginFailure,
        override val state: LoginState
    ) : Action

    class ReduceFromPostLoginRequestFailure(
        val error: Throwable,
        override val state: LoginState
    ) : Action

    class ReduceFromPostLoginRequestSuccess(
        override val state: LoginState,
        val finishLoginSuccess: FinishLoginSuccess
    ) : Action

    class ReduceFromEventConsumed(
        override val state: LoginState
    ) : Action
}
