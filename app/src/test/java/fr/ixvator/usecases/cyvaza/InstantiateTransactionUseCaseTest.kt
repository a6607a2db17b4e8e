/*
 * Tests InstantiateTransactionUseCase against a DaltaDorRepository stub. Each call to the three
 * transfer methods is logged to calls and returns a preset result, while the refund methods throw.
 * The test checks which repository call is made and with which arguments, and it expects
 * UnavailableForLegalReasonsError to come out as InvalidSellerKycException.
 */
package fr.ixvator.usecases.cyvaza

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.daltador.DaltaDorRepository
import fr.ixvator.repositories.daltador.exception.DaltaDorError
import fr.ixvator.usecases.cyvaza.model.CyvaZaUseCaseError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class InstantiateTransactionUseCaseTest {

    /**
     * JUnit creates a new test class instance for each test method, so this log starts empty in
     * each test, and here it is shared by both stubs the test builds.
     */
    private val calls = mutableListOf<String>()

    /**
     * The refund methods throw, so any call to them fails the test; the other methods log their
     * call and return the preset result.
     */
    private fun repository(result: ResultOf<Unit, DaltaDorError>) = object : DaltaDorRepository {
        override suspend fun instantiateTransaction(agreementId: String, firstName: String, lastName: String) =
            result.also { calls += "instantiate $agreementId $firstName $lastName" }
        override suspend fun payoutFunds(agreementId: String) = result.also { calls += "payout $agreementId" }
        override suspend fun transferFunds(agreementId: String, price: Price?) =
            result.also { calls += "transfer $agreementId $price" }
        override suspend fun hasRefund(agreementId: String): ResultOf<Unit, DaltaDorError> =
            throw UnsupportedOperationException()
        override suspend fun createRefund(
            agreementId: String,
            addressLine1: String,
            addressLine2: String?,
            city: String,
            postalCode: String
        ): ResultOf<Unit, DaltaDorError> = throw UnsupportedOperationException()
    }

    @Test
    fun `the transaction is opened for the buyer, a legal refusal reads as an invalid seller KYC`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), InstantiateTransactionUseCase(repository(ResultOf.Success(Unit)))("a1", "Ada", "Lovelace"))
        // The log holds one entry, which shows a single instantiate call with the agreement id,
        // first name and last name in that order.
        assertEquals(listOf("instantiate a1 Ada Lovelace"), calls)
        // A legal-reasons refusal from the repository is expected to become
        // InvalidSellerKycException rather than a generic error.
        assertEquals(
            ResultOf.Failure(CyvaZaUseCaseError.InvalidSellerKycException),
            InstantiateTransactionUseCase(repository(ResultOf.Failure(DaltaDorError.UnavailableForLegalReasonsError)))("a1", "Ada", "Lovelace"),
        )
    }
}
