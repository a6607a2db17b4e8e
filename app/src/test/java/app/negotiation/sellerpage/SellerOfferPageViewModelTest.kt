/*
 * Checks how SellerOfferPageViewModel seeds sellerOfferPageState from its SavedStateHandle. With
 * nothing stored, it starts with an empty offer, Loading data, a disabled send button and an empty
 * amount. A state stored under its saved-state key becomes the first value instead.
 */
package app.negotiation.sellerpage

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.f2fnegotiation.entities.OfferAmountState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageDataState
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageState
import fr.ixvator.features.f2fnegotiation.entities.SendOfferButtonState
import org.junit.Assert.assertEquals
import org.junit.Test

class SellerOfferPageViewModelTest {

    @Test
    fun `an empty saved state starts loading with the send button disabled`() {
        val state = SellerOfferPageViewModel(SavedStateHandle()).sellerOfferPageState.value

        assertEquals(
            SellerOfferPageState("", SellerOfferPageDataState.Loading, SendOfferButtonState.Disabled, OfferAmountState.Empty),
            state,
        )
    }

    @Test
    fun `a saved state is restored instead of the initial one`() {
        val saved = SellerOfferPageState("12", SellerOfferPageDataState.Loading, SendOfferButtonState.Disabled, OfferAmountState.Empty)

        val state = SellerOfferPageViewModel(SavedStateHandle(mapOf("saved_state:state_flow" to saved))).sellerOfferPageState.value

        // Only the offer differs from the initial state, so checking it shows that the stored
        // state was used.
        assertEquals("12", state.offer)
    }
}
