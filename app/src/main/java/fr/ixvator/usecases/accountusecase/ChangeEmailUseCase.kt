/*
 * Drives an email change against the account repository in three calls. initChangeEmail and
 * changeEmail each yield a request id, and concludeChangeEmail finishes with a challenge and an
 * id. Repository failures in every step are mapped with toChangeEmailError.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.usecases.accountusecase.exceptions.ChangeEmailError
import fr.ixvator.usecases.accountusecase.mapper.toChangeEmailError
import fr.ixvator.usecases.accountusecase.mapper.toRequestId

import javax.inject.Inject

class ChangeEmailUseCase @Inject constructor(
    val repository: AccountRepository
) {

    suspend fun initChangeEmail(): ResultOf<String, ChangeEmailError> = when (val result = repository.initChangeEmail()) {
        is ResultOf.Failure -> ResultOf.Failure(result.value.toChangeEmailError())
        is ResultOf.Success -> {
            // Any failure while extracting the request id is reported as a technical error
            (try {
                // requireNotNull throws when toRequestId returns null; the catch turns that, or
                // any throw from toRequestId, into a failure that mapError reports as
                // ChangeEmailError.Technical.
                ResultOf.Success(requireNotNull(result.value.toRequestId()))
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }).mapError { ChangeEmailError.Technical }
        }
    }

    suspend fun changeEmail(
        newEmail: String,
        requestId: String,
        challenge: String
    ): ResultOf<String, ChangeEmailError> = when (val result = repository.changeEmail(newEmail, requestId, challenge)) {
        is ResultOf.Failure -> ResultOf.Failure(result.value.toChangeEmailError())
        is ResultOf.Success -> {
            (try {
                // This extraction is the same as in initChangeEmail, so a missing id here is also
                // reported as Technical.
                ResultOf.Success(requireNotNull(result.value.toRequestId()))
            } catch (e: Throwable) {
                ResultOf.Failure(e)
            }).mapError { ChangeEmailError.Technical }
        }
    }

    /**
     * Unlike the two steps above, the success value is passed straight through, with no request id
     * to extract.
     */
    suspend fun concludeChangeEmail(challenge: String, requestId: String): ResultOf<Unit, ChangeEmailError> = repository
        .concludeChangeEmail(
            challenge = challenge,
            requestId = requestId
        ).mapError { it.toChangeEmailError() }
}
