/*
 * Sends a request id and challenge to the repository's phone-number 2FA code callback and returns
 * the request id found in the response. A successful response whose request id is null becomes
 * Change2faError.Technical, and repository failures are mapped through toUseCaseError.
 */
package fr.ixvator.usecases.ralnera

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralnera.RalneraRepository
import fr.ixvator.usecases.ralnera.mapper.toUseCaseError
import fr.ixvator.usecases.ralnera.model.Change2faError
import javax.inject.Inject

class PhoneNumber2faUseCase @Inject constructor(
    private val repository: RalneraRepository
) {
    suspend fun phoneNumber2faWithCodeCallback(
        requestId: String,
        challenge: String
    ): ResultOf<String, Change2faError> =
        repository.phoneNumber2faWithCodeCallback(requestId, challenge)
            .let { callManager ->
                when (callManager) {
                    is ResultOf.Success -> {
                        // A missing request id is reported as a technical error
                        try {
                            // requireNotNull throws IllegalArgumentException when the response
                            // carries no request id, and the catch below turns that into a
                            // failure.
                            ResultOf.Success(
                                requireNotNull(callManager.value.requestId)
                            )
                        } catch (e: Throwable) {
                            // Any Throwable raised here is reported as Technical, not only the
                            // null check's exception.
                            ResultOf.Failure(Change2faError.Technical)
                        }
                    }
                    is ResultOf.Failure -> {
                        // Repository errors are converted into Change2faError by the mapper.
                        ResultOf.Failure(callManager.value.toUseCaseError())
                    }
                }
            }
}
