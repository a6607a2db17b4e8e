/*
 * Tests NegotiationUseCase.getNegotiationOfferPage with an anonymous NegotiationRepository whose
 * page call records its arguments and returns a preset result, while every other call throws. A
 * successful page is reduced to the item's title, picture and price plus the lowest buyer offer. A
 * page whose item has no price, or a repository failure, becomes a NegotiationOfferException case.
 */
package fr.ixvator.usecases.negotiation

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.negotiationrepository.NegotiationRepository
import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationItemEntity
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import fr.ixvator.repositories.negotiationrepository.exception.NegotiationOfferPageException
import fr.ixvator.usecases.negotiation.entities.Item
import fr.ixvator.usecases.negotiation.entities.NegotiationOfferPage
import fr.ixvator.usecases.negotiation.exception.NegotiationOfferException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class NegotiationUseCaseGetNegotiationOfferPageTest {

    /**
     * Filled by the fake built in useCase; JUnit creates a new test class instance for each test
     * method, so each test starts with an empty list.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    private fun useCase(page: ResultOf<NegotiationOfferPageDataResponse, NegotiationOfferPageException>) =
        NegotiationUseCase(object : NegotiationRepository {
            override suspend fun getNegotiationOfferPageData(itemType: String, itemId: String):
                ResultOf<NegotiationOfferPageDataResponse, NegotiationOfferPageException> {
                requests += itemType to itemId
                return page
            }

            // Unneeded calls throw through error, so any unexpected call fails the test.
            override suspend fun sendNewOffer(itemType: String, itemId: String, buyerId: String, offeredPrice: Price):
                ResultOf<SendNewOfferResponse, NegotiationOfferPageException> = error("not called")

            override suspend fun acceptSellerOffer(offerId: String): ResultOf<Unit, NegotiationOfferPageException> = error("not called")

            override suspend fun acceptBuyerOffer(offerId: String): ResultOf<AcceptOfferResponse, NegotiationOfferPageException> =
                error("not called")
        })

    @Test
    fun `the offer page of an item gives its title, picture, price and lowest offer`() = runBlocking {
        val result = useCase(
            ResultOf.Success(
                NegotiationOfferPageDataResponse(
                    item = NegotiationItemEntity(title = "Bike", picture = "https://img/1.jpg", price = Price(10000)),
                    buyerOfferMinPrice = Price(7000),
                    buyerOfferMaxPrice = Price(9900),
                )
            )
        ).getNegotiationOfferPage("ad", "42")

        // The item type and id reach the repository unchanged, once.
        assertEquals(listOf("ad" to "42"), requests)
        // The buyerOfferMaxPrice of 9900 is dropped; only the 7000 minimum reaches
        // NegotiationOfferPage.
        assertEquals(
            ResultOf.Success(NegotiationOfferPage(Item("Bike", "https://img/1.jpg", Price(10000)), Price(7000))),
            result,
        )
    }

    @Test
    fun `a page without item price is generic and repository failures are mapped`() = runBlocking {
        // An item with a title but no price gives GenericException instead of a partial page.
        assertEquals(
            ResultOf.Failure(NegotiationOfferException.GenericException),
            useCase(ResultOf.Success(NegotiationOfferPageDataResponse(item = NegotiationItemEntity(title = "Bike"))))
                .getNegotiationOfferPage("ad", "42"),
        )
        // InvalidItemException keeps its name across the mapping.
        assertEquals(
            ResultOf.Failure(NegotiationOfferException.InvalidItemException),
            useCase(ResultOf.Failure(NegotiationOfferPageException.InvalidItemException)).getNegotiationOfferPage("ad", "42"),
        )
    }
}
