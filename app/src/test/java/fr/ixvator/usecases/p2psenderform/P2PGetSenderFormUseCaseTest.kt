/*
 * Checks that the use case, called as a function with a purchase id, passes that id to the
 * repository and maps the response to a SenderForm. A full response keeps its status and every
 * address field in order. A default response becomes not awaiting with no address. The
 * purchase-not-found failure keeps its kind, and the generic repository failure becomes the
 * technical one.
 */
package fr.ixvator.usecases.p2psenderform

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormRepository
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderAddressResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.SenderFormException
import fr.ixvator.usecases.p2psenderform.exception.GetSenderFormException
import fr.ixvator.usecases.p2psenderform.model.SenderForm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class P2PGetSenderFormUseCaseTest {

    /**
     * JUnit makes a new test instance for each test method, so this list starts empty in each
     * test. It is shared by every use case built within one test.
     */
    private val asked = mutableListOf<String>()

    /**
     * The anonymous repository returns the fixed result for any purchase id and records the id it
     * was asked for.
     */
    private fun useCase(result: ResultOf<SenderFormResponse, SenderFormException>) =
        P2PGetSenderFormUseCase(object : SenderFormRepository {
            override suspend fun getStatus(purchaseId: String) = result.also { asked += purchaseId }
        })

    @Test
    fun `the sender's address of the purchase is read, an unknown status is not awaiting`() = runBlocking {
        // A null is passed for one address field, so the mapping is also checked to carry a null
        // through.
        val address = SenderAddressResponse("Ada", "Lovelace", "rue de Paris", "12", null, "75001", "Paris", "FR", "0600000000")
        val form = useCase(ResultOf.Success(SenderFormResponse(awaitingLabelGenerationStatus = true, address = address)))("p1")

        assertEquals(
            ResultOf.Success(SenderForm(true, SenderForm.Address("Ada", "Lovelace", "rue de Paris", "12", null, "75001", "Paris", "FR", "0600000000"))),
            form,
        )
        assertEquals(listOf("p1"), asked)
        // SenderFormResponse() with its defaults maps to a false status and a null address.
        assertEquals(ResultOf.Success(SenderForm(false, null)), useCase(ResultOf.Success(SenderFormResponse()))("p1"))
    }

    @Test
    fun `failures keep their kind and a generic one is technical`() = runBlocking {
        assertEquals(
            ResultOf.Failure(GetSenderFormException.PurchaseNotFoundException),
            useCase(ResultOf.Failure(SenderFormException.PurchaseNotFoundException))("p1"),
        )
        // GenericException has no same-named counterpart and maps to TechnicalException.
        assertEquals(
            ResultOf.Failure(GetSenderFormException.TechnicalException),
            useCase(ResultOf.Failure(SenderFormException.GenericException))("p1"),
        )
    }
}
