/*
 * Defines what the password-change reducer accepts: each action carries the state to reduce from
 * plus the data for one kind of change, whether a loading flag, the typed passwords with the new
 * password's check result, a modification result, or an acknowledged event.
 */
package fr.ixvator.features.accountpassword

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import fr.ixvator.usecases.accountusecase.entities.PasswordModificationFailure

sealed interface AccountPasswordReduceAction {
    class ReduceToLoading(
        val isLoading: Boolean,
        val oldState: AccountPasswordState,
    ) : AccountPasswordReduceAction

    class ReduceFromInput(
        val oldPassword: String,
        val newPassword: String,
        val oldState: AccountPasswordState,
        val newPasswordCheckResult: PasswordCheckResult,
    ) : AccountPasswordReduceAction

    class ReduceFromResult(
        val oldState: AccountPasswordState,
        val result: ResultOf<Unit, PasswordModificationFailure>,
    ) : AccountPasswordReduceAction

    class ReduceFromEventConsumed(
        val oldState: AccountPasswordState,
    ) : AccountPasswordReduceAction
}
