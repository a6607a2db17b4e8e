/*
 * Checks login first, then awaits the repository's required-field names, drops null entries and
 * maps each name to a MissingField. Failures come back as GetRequiredFieldsError values, while
 * cancellation still propagates.
 */
package fr.ixvator.usecases.kycusecases

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.KycRepository
import fr.ixvator.usecases.kycusecases.GetRequiredFieldsError.UnsupportedMissingField
import fr.ixvator.usecases.kycusecases.GetRequiredFieldsError.UserNotLogged
import fr.ixvator.usecases.kycusecases.mapper.MissingFieldsMapper
import fr.ixvator.usecases.kycusecases.model.MissingField
import kotlinx.coroutines.rx3.await
import java.util.concurrent.CancellationException
import javax.inject.Provider

/**
 * Use case fetching the required verification fields.
 */
class GetRequiredFieldsUseCase(
    private val isUserLoggedIn: Provider<Boolean>,
    private val kycRepository: KycRepository,
    private val mapper: MissingFieldsMapper,
) {

    @Throws(CancellationException::class)
    suspend operator fun invoke(): ResultOf<List<MissingField>, GetRequiredFieldsError> {
        // Login is checked before any repository call, so a logged-out user never triggers a
        // fetch.
        if (!isUserLoggedIn.get()) return ResultOf.Failure(UserNotLogged)
        return try {
            // One unknown name fails the whole list. The mapper matches enum names
            // case-insensitively and throws for any name without a match, and the catch below
            // turns that into UnsupportedMissingField.
            kycRepository
                .fetchRequiredFields()
                .await()
                .asSequence()
                .filterNotNull()
                .map(mapper::toMissingField)
                .toMutableList()
                .let { ResultOf.Success(it) }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine stops. Every other throwable,
            // repository errors included, is reported as UnsupportedMissingField.
            when (e) {
                is CancellationException -> throw e
                else -> ResultOf.Failure(UnsupportedMissingField)
            }
        }
    }
}
