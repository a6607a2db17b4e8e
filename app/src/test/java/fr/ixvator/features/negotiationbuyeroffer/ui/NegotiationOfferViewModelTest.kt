/*
 * Builds NegotiationOfferViewModel over a repository whose page load always fails with
 * TechnicalException. It then checks the page state and the order in which checkOfferAmount
 * classifies an amount. The other repository methods and the user lambda throw if reached. Each
 * checkOfferAmount call overwrites the single offer amount state, so each assert reads the result
 * of the call just before it.
 */
package fr.ixvator.features.negotiationbuyeroffer.ui

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.Price
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.Companion.SAVED_STATE_EXTRA_ITEM_ID
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.Companion.SAVED_STATE_EXTRA_ITEM_TYPE
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.OfferAmountState
import fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferViewModel.OfferPageDataState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.negotiationrepository.NegotiationRepository
import fr.ixvator.repositories.negotiationrepository.entities.AcceptOfferResponse
import fr.ixvator.repositories.negotiationrepository.entities.NegotiationOfferPageDataResponse
import fr.ixvator.repositories.negotiationrepository.entities.SendNewOfferResponse
import fr.ixvator.repositories.negotiationrepository.exception.NegotiationOfferPageException
import fr.ixvator.usecases.negotiation.NegotiationUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NegotiationOfferViewModelTest {

    /**
     * Only the page load answers; every other method throws if called.
     */
    private val unavailableRepository = object : NegotiationRepository {
        override suspend fun getNegotiationOfferPageData(itemType: String, itemId: String):
            ResultOf<NegotiationOfferPageDataResponse, NegotiationOfferPageException> =
            ResultOf.Failure(NegotiationOfferPageException.TechnicalException)
        override suspend fun sendNewOffer(itemType: String, itemId: String, buyerId: String, offeredPrice: Price):
            ResultOf<SendNewOfferResponse, NegotiationOfferPageException> = error("not called")
        override suspend fun acceptSellerOffer(offerId: String): ResultOf<Unit, NegotiationOfferPageException> = error("not called")
        override suspend fun acceptBuyerOffer(offerId: String): ResultOf<AcceptOfferResponse, NegotiationOfferPageException> =
            error("not called")
    }

    @Test
    fun `a failed page load is kept, and an amount is checked for emptiness, then format, then zero`() {
        // The handle holds no buyer id, and the user source is a lambda that throws if called.
        val viewModel = NegotiationOfferViewModel(
            SavedStateHandle(mapOf(SAVED_STATE_EXTRA_ITEM_TYPE to "ad", SAVED_STATE_EXTRA_ITEM_ID to "42")),
            NegotiationUseCase(unavailableRepository),
            { error("not called") }
        )
        // The failed load is visible right after construction, with no further call, so loading
        // starts in the constructor.
        assertEquals(OfferPageDataState.Error, viewModel.getOfferPageDataState().value)

        viewModel.checkOfferAmount("")
        assertEquals(OfferAmountState.Empty, viewModel.getOfferAmountState().value)
        // 1,2,3 has two commas, so it is not a number and gives FormatError before any zero check.
        viewModel.checkOfferAmount("1,2,3")
        assertEquals(OfferAmountState.FormatError, viewModel.getOfferAmountState().value)
        // 0,0 parses but equals zero, so the zero check comes after the format check.
        viewModel.checkOfferAmount("0,0")
        assertEquals(OfferAmountState.AmountZero, viewModel.getOfferAmountState().value)
        // A valid amount sets Empty again, so Empty stands both for empty input and for no error.
        viewModel.checkOfferAmount("150")
        assertEquals(OfferAmountState.Empty, viewModel.getOfferAmountState().value)
    }
}
