/*
 * Computes the next password-change screen state from the previous one: reduce sends each action
 * to a matching function that returns a modified copy of oldState. Input updates recompute
 * isCorrect and clear field markers. A result either marks success or spreads the failure over an
 * event, the isCorrect flag and per-field input states. A loading action changes only isLoading.
 * No function mutates its argument, so the caller must keep the returned state and pass it as
 * oldState on the next call.
 */
package fr.ixvator.features.accountpassword

import fr.ixvator.features.accountpassword.AccountPasswordState.Event
import fr.ixvator.features.accountpassword.AccountPasswordState.PasswordInputState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import fr.ixvator.usecases.accountusecase.entities.PasswordModificationFailure
import javax.inject.Inject

class AccountPasswordStateReducer @Inject constructor() {
    /**
     * The when lists all four action types with no else branch, so a new action type has to be
     * routed here.
     */
    fun reduce(action: AccountPasswordReduceAction): AccountPasswordState {
        return when (action) {
            is AccountPasswordReduceAction.ReduceFromInput -> reduceFromInput(
                oldPassword = action.oldPassword,
                newPassword = action.newPassword,
                oldState = action.oldState,
                newPasswordCheckResult = action.newPasswordCheckResult,
            )
            is AccountPasswordReduceAction.ReduceFromResult -> reduceFromResult(
                oldState = action.oldState,
                result = action.result
            )
            is AccountPasswordReduceAction.ReduceToLoading -> reduceToLoading(
                oldState = action.oldState,
                isLoading = action.isLoading
            )
            is AccountPasswordReduceAction.ReduceFromEventConsumed -> reduceFromEventConsumed(
                oldState = action.oldState,
            )
        }
    }

    /**
     * Resets only the event, leaving inputs and flags as they were.
     */
    fun reduceFromEventConsumed(
        oldState: AccountPasswordState,
    ): AccountPasswordState {
        return oldState.copy(
            event = Event.None
        )
    }

    /**
     * Changes only isLoading; the input, success and failure reductions each set it back to false
     * themselves.
     */
    fun reduceToLoading(
        oldState: AccountPasswordState,
        isLoading: Boolean,
    ): AccountPasswordState {
        return oldState.copy(isLoading = isLoading)
    }

    fun reduceFromInput(
        oldPassword: String,
        newPassword: String,
        oldState: AccountPasswordState,
        newPasswordCheckResult: PasswordCheckResult,
    ): AccountPasswordState {
        // isCorrect needs a non-empty old password and either a Valid check on the new one, or an
        // Unknown check with a non-empty new password; for example, old "a" and new "" with
        // Unknown gives false, while old "a" with Valid gives true whatever the new text. Every
        // input update also clears any pending event and both field markers.
        return oldState.copy(
            event = Event.None,
            isLoading = false,
            isCorrect = oldPassword.isNotEmpty()
                    && (newPasswordCheckResult == PasswordCheckResult.Valid ||
                    (newPasswordCheckResult == PasswordCheckResult.Unknown && newPassword.isNotEmpty())),
            oldPasswordInputState = PasswordInputState.None,
            newPasswordInputState = PasswordInputState.None,
        )
    }

    fun reduceFromResult(
        oldState: AccountPasswordState,
        result: ResultOf<Unit, PasswordModificationFailure>,
    ): AccountPasswordState {
        return when (result) {
            is ResultOf.Success -> reduceFromSuccess(oldState)
            is ResultOf.Failure -> reduceFromFailure(oldState, result.value)
        }
    }

    /**
     * Emits the success event, clears both field markers and forces isCorrect to true.
     */
    fun reduceFromSuccess(
        oldState: AccountPasswordState,
    ): AccountPasswordState {
        return oldState.copy(
            event = Event.PasswordUpdateSuccess,
            isLoading = false,
            isCorrect = true,
            oldPasswordInputState = PasswordInputState.None,
            newPasswordInputState = PasswordInputState.None,
        )
    }

    /**
     * Only InvalidCurrentPassword marks the old-password field, and only SamePassword,
     * UnsafePassword and InvalidNewPasswordFormat mark the new-password field; the event comes
     * from toEvent and isCorrect from isFailureAcceptable.
     */
    fun reduceFromFailure(
        oldState: AccountPasswordState,
        failure: PasswordModificationFailure,
    ): AccountPasswordState {
        return oldState.copy(
            event = toEvent(failure),
            isLoading = false,
            isCorrect = isFailureAcceptable(failure),
            oldPasswordInputState = when (failure) {
                is PasswordModificationFailure.InvalidCurrentPassword ->
                    PasswordInputState.Invalid
                // Each remaining failure is listed instead of using else, so adding a failure case
                // forces a choice of marker here.
                PasswordModificationFailure.SamePassword,
                PasswordModificationFailure.UnsafePassword,
                is PasswordModificationFailure.InvalidNewPasswordFormat,
                PasswordModificationFailure.Network,
                PasswordModificationFailure.Technical,
                PasswordModificationFailure.TooManyAttempts,
                -> PasswordInputState.None
            },
            newPasswordInputState = when (failure) {
                PasswordModificationFailure.SamePassword -> PasswordInputState.SamePassword
                is PasswordModificationFailure.UnsafePassword -> PasswordInputState.UnsafePassword
                is PasswordModificationFailure.InvalidNewPasswordFormat -> PasswordInputState.Invalid
                // Network, Technical and TooManyAttempts leave the field unmarked; toEvent gives
                // each of them an event instead.
                PasswordModificationFailure.Network,
                PasswordModificationFailure.Technical,
                PasswordModificationFailure.TooManyAttempts,
                -> PasswordInputState.None
                PasswordModificationFailure.InvalidCurrentPassword ->
                    PasswordInputState.None
            },
        )
    }

    /**
     * Returns true only for Network and Technical, so the form stays marked correct after those
     * failures; TooManyAttempts and every failure about the passwords themselves set it to false.
     */
    fun isFailureAcceptable(failure: PasswordModificationFailure): Boolean {
        return when (failure) {
            is PasswordModificationFailure.Network,
            is PasswordModificationFailure.Technical,
            -> true
            is PasswordModificationFailure.InvalidCurrentPassword,
            is PasswordModificationFailure.InvalidNewPasswordFormat,
            PasswordModificationFailure.SamePassword,
            PasswordModificationFailure.TooManyAttempts,
            PasswordModificationFailure.UnsafePassword,
            -> false
        }
    }

    /**
     * Only Network, TooManyAttempts and Technical produce an event; the other four failures return
     * None and are shown through the input states set in reduceFromFailure.
     */
    fun toEvent(failure: PasswordModificationFailure): Event {
        return when (failure) {
            PasswordModificationFailure.SamePassword -> Event.None
            PasswordModificationFailure.UnsafePassword -> Event.None
            PasswordModificationFailure.Network -> Event.PasswordUpdateFailure.Network
            PasswordModificationFailure.TooManyAttempts -> Event.PasswordUpdateFailure.TooManyAttempts
            is PasswordModificationFailure.InvalidCurrentPassword -> Event.None
            is PasswordModificationFailure.InvalidNewPasswordFormat -> Event.None
            PasswordModificationFailure.Technical -> Event.PasswordUpdateFailure.Technical
        }
    }
}
