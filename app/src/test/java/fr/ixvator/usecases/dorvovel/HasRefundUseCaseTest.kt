/*
 * Tests HasRefundUseCase, which turns the repository's hasRefund result into a yes or no answer.
 * The repository stub answers only hasRefund, and every other method throws. Success(Unit) is
 * expected to mean true, and NotFoundError is expected to mean false rather than a failure. Any
 * other error is expected to stay a failure, mapped into DorvoVelUseCaseError.
 */
package fr.ixvator.usecases.dorvovel

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.repositories.daltador.exception.DaltaDorError
import fr.ixvator.usecases.dorvovel.model.DorvoVelUseCaseError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HasRefundUseCaseTest {

    /**
     * Only hasRefund is implemented; any other call throws UnsupportedOperationException and fails
     * the test.
     */
    private fun repository(hasRefund: ResultOf<Unit, DaltaDorError>) = object : DaltaDorRepository {
        override suspend fun hasRefund(agreementId: String) = hasRefund
        override suspend fun createRefund(
            agreementId: String,
            addressLine1: String,
            addressLine2: String?,
            city: String,
            postalCode: String
        ): ResultOf<Unit, DaltaDorError> = throw UnsupportedOperationException()
        override suspend fun instantiateTransaction(agreementId: String, firstName: String, lastName: String):
            ResultOf<Unit, DaltaDorError> = throw UnsupportedOperationException()
        override suspend fun payoutFunds(agreementId: String): ResultOf<Unit, DaltaDorError> =
            throw UnsupportedOperationException()
        override suspend fun transferFunds(agreementId: String, price: Price?): ResultOf<Unit, DaltaDorError> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `a missing refund is no refund while other failures stay failures`() = runBlocking {
        // A successful repository call carries no data, and its success alone is expected to mean
        // that a refund exists.
        assertEquals(ResultOf.Success(true), HasRefundUseCase(repository(ResultOf.Success(Unit)))("a1"))
        // NotFoundError is the one failure expected to turn into a normal answer: there is no
        // refund.
        assertEquals(ResultOf.Success(false), HasRefundUseCase(repository(ResultOf.Failure(DaltaDorError.NotFoundError)))("a1"))
        // A conflict is not read as "no refund"; it stays a failure with the same kind in
        // DorvoVelUseCaseError.
        assertEquals(
            ResultOf.Failure(DorvoVelUseCaseError.ConflictError),
            HasRefundUseCase(repository(ResultOf.Failure(DaltaDorError.ConflictError)))("a1")
        )
    }
}
