/*
 * Tests the offer acceptance calls of NegotiationUseCase. The fake repository's acceptBuyerOffer
 * returns a preset result and its acceptSellerOffer always fails with ItemNotFoundException, while
 * the page and new offer calls throw. A successful buyer acceptance yields the purchase id, and
 * failures are mapped to NegotiationOfferException cases.
 */
package fr.ixvator.usecases.negotiation

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.negotiationrepository.NegotiationRepository
import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import fr.ixvator.repositories.negotiationrepository.exception.NegotiationOfferPageException
import fr.ixvator.usecases.negotiation.entities.PurchaseId
import fr.ixvator.usecases.negotiation.exception.NegotiationOfferException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NegotiationUseCaseTest {

    private fun useCase(accept: ResultOf<AcceptOfferResponse, NegotiationOfferPageException>) =
        NegotiationUseCase(object : NegotiationRepository {
            override suspend fun getNegotiationOfferPageData(itemType: String, itemId: String):
                ResultOf<NegotiationOfferPageDataResponse, NegotiationOfferPageException> = error("not called")

            override suspend fun sendNewOffer(itemType: String, itemId: String, buyerId: String, offeredPrice: Price):
                ResultOf<SendNewOfferResponse, NegotiationOfferPageException> = error("not called")

            // The fixed failure lets the second test check the seller path's mapping without
            // another parameter.
            override suspend fun acceptSellerOffer(offerId: String): ResultOf<Unit, NegotiationOfferPageException> =
                ResultOf.Failure(NegotiationOfferPageException.ItemNotFoundException)

            override suspend fun acceptBuyerOffer(offerId: String) = accept
        })

    @Test
    fun `an accepted offer gives its purchase id`() = runBlocking {
        // The response's purchaseId "123" comes back wrapped as PurchaseId.
        val result = useCase(ResultOf.Success(AcceptOfferResponse(purchaseId = "123"))).acceptBuyerOffer("o1")

        assertEquals(ResultOf.Success(PurchaseId("123")), result)
    }

    @Test
    fun `repository failures are mapped, a technical one to the generic error`() = runBlocking {
        val useCase = useCase(ResultOf.Failure(NegotiationOfferPageException.TechnicalException))

        // TechnicalException has no case of its own and becomes GenericException, whereas
        // ItemNotFoundException on the seller path keeps its name.
        assertEquals(ResultOf.Failure(NegotiationOfferException.GenericException), useCase.acceptBuyerOffer("o1"))
        assertEquals(ResultOf.Failure(NegotiationOfferException.ItemNotFoundException), useCase.acceptSellerOffer("o1"))
    }
}
