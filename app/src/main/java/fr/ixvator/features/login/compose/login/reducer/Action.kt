package fr.ixvator.features.login.compose.login.reducer

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.features.login.compose.login.LoginState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.authorizer.entities.AuthorizerError
import fr.ixvator.usecases.login.entities.FinishLoginFailure
import fr.ixvator.usecases.login.entities.LoginFailure
import fr.ixvator.usecases.login.entities.LoginSuccess

/**
 * Action describing all possible changes to the Login screen state.
 */
sealed interface Action {

    /**
     * Every action carries the screen state it was built from, so a reducer can compute the next
     * state from the action alone, without reading shared mutable state. If the state is captured
     * before an async call returns, results that arrive later are reduced against that earlier
     * snapshot.
     */
    val state: LoginState

    /**
     * Action to apply on the result of an attempt to login.
     *
     * @property result The [ResultOf] of the result of the login attempt.
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromLoginResult(
        val email: String,
        val loginFailedAttempts: Int,
        val result: ResultOf<LoginSuccess, LoginFailure>,
        override val state: LoginState,
    ) : Action

    /**
     * Action to apply on Loading.
     *
     * @property isLoading The new state of the loading.
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromLoading(
        val isLoading: Boolean = true,
        override val state: LoginState,
    ) : Action

    /**
     * Action to apply on a successful attempt to login.
     *
     * @property postLoginEventIfAny The event to emit after the login request.
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromPostLoginRequestSuccess(
        override val state: LoginState,
        val postLoginEventIfAny: LoginState.Event,
    ) : Action

    /**
     * Action to apply on a failed attempt to login.
     *
     * @property error The error that occurred.
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromPostLoginRequestFailure(
        val error: Throwable,
        override val state: LoginState,
    ) : Action

    /**
     * Action to apply on a failed attempt to store tokens.
     *
     * @property error The error that occurred.
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromAuthorizeAndStoreTokensError(
        val error: AuthorizerError,
        override val state: LoginState,
    ) : Action

    /**
     * Action to apply on a failed attempt to finish the login flow.
     *
     * @property error The error that occurred.
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromFinishLoginFailure(
        val error: FinishLoginFailure,
        override val state: LoginState,
    ) : Action

    /**
     * Action to apply on an event consumed.
     *
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromEventConsumed(override val state: LoginState) : Action

    /**
     * When the email and password inputs are changed.
     *
     * @property email The new email
     * @property password The new password
     * @property state The current state of the LogIn screen.
     */
    class ReduceFromInputChanged(
        val email: String,
        val password: String,
        override val state: LoginState,
    ) : Action
}
