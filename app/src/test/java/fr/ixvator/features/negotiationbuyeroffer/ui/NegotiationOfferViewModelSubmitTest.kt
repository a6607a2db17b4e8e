/*
 * Exercises NegotiationOfferViewModel's submit path through a real NegotiationUseCase over
 * FakeRepository, which records every sendNewOffer call. Each view model reads item type "ad" and
 * id "42" from its SavedStateHandle, plus a buyer id only in the seller case, and gets "me" as the
 * current user. The tests check three things: a typed amount is parsed into hundredths, it is
 * compared with the page minimum before anything is sent, and the send result sets the send state
 * and the navigation event.
 */
package fr.ixvator.features.negotiationbuyeroffer.ui

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.Companion.SAVED_STATE_EXTRA_BUYER_ID
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.Companion.SAVED_STATE_EXTRA_ITEM_ID
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.Companion.SAVED_STATE_EXTRA_ITEM_TYPE
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.NavigationEvent
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.OfferAmountState
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.SendOfferState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.negotiationrepository.NegotiationRepository
import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationItemEntity
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import fr.ixvator.repositories.negotiationrepository.exception.NegotiationOfferPageException
import fr.ixvator.usecases.negotiation.NegotiationUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NegotiationOfferViewModelSubmitTest {

    /** Loads a page with a minimum offer of 100 and answers a sent offer with [sendResult]. */
    private class FakeRepository(
        private val sendResult: ResultOf<SendNewOfferResponse, NegotiationOfferPageException>
    ) : NegotiationRepository {
        /**
         * One entry per call, holding itemType, itemId, buyerId and offeredPrice in that order.
         */
        val sent = mutableListOf<List<Any>>()
        override suspend fun getNegotiationOfferPageData(itemType: String, itemId: String):
            ResultOf<NegotiationOfferPageDataResponse, NegotiationOfferPageException> = ResultOf.Success(
            NegotiationOfferPageDataResponse(NegotiationItemEntity(title = "Bike", price = Price(15000)), buyerOfferMinPrice = Price(10000))
        )
        override suspend fun sendNewOffer(itemType: String, itemId: String, buyerId: String, offeredPrice: Price):
            ResultOf<SendNewOfferResponse, NegotiationOfferPageException> {
            sent += listOf(itemType, itemId, buyerId, offeredPrice)
            return sendResult
        }
        /**
         * The accept endpoints throw if the submit path ever reaches them.
         */
        override suspend fun acceptSellerOffer(offerId: String): ResultOf<Unit, NegotiationOfferPageException> = error("not called")
        override suspend fun acceptBuyerOffer(offerId: String): ResultOf<AcceptOfferResponse, NegotiationOfferPageException> =
            error("not called")
    }

    /**
     * Without buyerId, the key is left out of the handle rather than stored as null. listOfNotNull
     * drops the pair, and adding a list of pairs to a map yields a map.
     */
    private fun viewModel(repository: NegotiationRepository, buyerId: String? = null) = NegotiationOfferViewModel(
        SavedStateHandle(
            mapOf(SAVED_STATE_EXTRA_ITEM_TYPE to "ad", SAVED_STATE_EXTRA_ITEM_ID to "42") +
                listOfNotNull(buyerId?.let { SAVED_STATE_EXTRA_BUYER_ID to it })
        ),
        NegotiationUseCase(repository),
        GetUserUseCase { User(Account(userId = "me")) }
    )

    @Test
    fun `a valid offer is sent for the user or the given buyer, then redirects the buyer or the seller`() {
        // Both view models share this repository, so sent holds both calls in order.
        val repository = FakeRepository(ResultOf.Success(SendNewOfferResponse(offerId = "7")))
        val buyer = viewModel(repository)
        // The comma is the decimal separator, so 120,5 becomes Price(12050), as the last assert
        // shows.
        buyer.onOfferSubmit("120,5")
        assertEquals(SendOfferState.Success, buyer.getSendOfferState().value)
        assertEquals(NavigationEvent.RedirectToBuyerSendOfferCongratulationsScreen, buyer.navigationEvents.value)

        val seller = viewModel(repository, buyerId = "b9")
        // 100 equals the Price(10000) minimum and is still sent, so an offer at the minimum itself
        // is allowed.
        seller.onOfferSubmit("100")
        assertEquals(NavigationEvent.RedirectToSellerSendOfferNextStepScreen, seller.navigationEvents.value)
        // The first entry uses "me" because no buyer id was given; the second uses b9 from the
        // handle.
        assertEquals(listOf(listOf("ad", "42", "me", Price(12050)), listOf("ad", "42", "b9", Price(10000))), repository.sent)
    }

    @Test
    fun `an offer below the minimum is not sent, and a refused offer is an error without redirection`() {
        val repository = FakeRepository(ResultOf.Failure(NegotiationOfferPageException.ActionNotAllowedException))
        val viewModel = viewModel(repository)
        // 99,99 gives Price(9999), below the 10000 minimum. AmountTooLow carries that minimum,
        // nothing is sent and the send state stays null.
        viewModel.onOfferSubmit("99,99")
        assertEquals(OfferAmountState.AmountTooLow(Price(10000)), viewModel.getOfferAmountState().value)
        assertEquals(emptyList<Any>(), repository.sent)
        assertNull(viewModel.getSendOfferState().value)

        // 150 passes the check and is sent once. The ActionNotAllowedException failure yields
        // SendOfferState.Error and no navigation event.
        viewModel.onOfferSubmit("150")
        assertEquals(1, repository.sent.size)
        assertEquals(SendOfferState.Error, viewModel.getSendOfferState().value)
        assertNull(viewModel.navigationEvents.value)
    }
}
