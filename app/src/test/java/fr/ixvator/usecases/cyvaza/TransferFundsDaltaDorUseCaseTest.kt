/*
 * Tests TransferFundsDaltaDorUseCase against a DaltaDorRepository stub that logs each transfer
 * call and returns a preset result, while its refund methods throw. The test expects one
 * transferFunds call carrying both the agreement id and the same price it was given. It also
 * expects a repository NotFoundError to come out as CyvaZaUseCaseError.NotFoundError.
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

class TransferFundsDaltaDorUseCaseTest {

    /**
     * Holds the stubs' call log; JUnit uses a new class instance for each test method, so the log
     * starts empty.
     */
    private val calls = mutableListOf<String>()

    /**
     * Every method logs or throws, so an unexpected repository call either shows up in the log or
     * fails the test.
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
    fun `the funds are transferred with the price and a missing agreement is told apart`() = runBlocking {
        val price = Price(1500.0)
        assertEquals(ResultOf.Success(Unit), TransferFundsDaltaDorUseCase(repository(ResultOf.Success(Unit)))("a1", price))
        // The expected entry is built from the same Price object's string form, so the assertion
        // does not depend on how Price prints itself, only on the price being passed through.
        assertEquals(listOf("transfer a1 $price"), calls)
        // A missing agreement is kept apart from other failures and is expected to come out as
        // NotFoundError.
        assertEquals(
            ResultOf.Failure(CyvaZaUseCaseError.NotFoundError),
            TransferFundsDaltaDorUseCase(repository(ResultOf.Failure(DaltaDorError.NotFoundError)))("a1", price),
        )
    }
}
