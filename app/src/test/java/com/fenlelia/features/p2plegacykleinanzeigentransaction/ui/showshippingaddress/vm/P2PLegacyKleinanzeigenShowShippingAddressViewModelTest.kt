/*
 * Tests the show shipping address view model, built from a SavedStateHandle that by default holds
 * user u1 and conversation c1. Without a tracking number, construction shows the address screen,
 * and onShowMarkItemAsShippedScreenClicked then opens the mark-as-shipped screen. With a carrier
 * and a tracking number, construction goes straight to that screen. A missing conversation id
 * gives a generic error followed by CloseScreen.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowGenericErrorMessageEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowMarkItemAsShippedScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm.P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowShippingAddressScreen
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the main dispatcher of viewModelScope.
@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenShowShippingAddressViewModelTest {

    private fun viewModel(vararg args: Pair<String, String>) =
        P2PLegacyKleinanzeigenShowShippingAddressViewModel(SavedStateHandle(mapOf("USER_ID_KEY" to "u1", "CONVERSATION_ID_KEY" to "c1", *args)))

    private fun P2PLegacyKleinanzeigenShowShippingAddressViewModel.events(count: Int) = runBlocking { viewEvent.take(count).toList() }

    @Test
    fun `without a predefined label the address is shown, and the seller can go on to mark the item shipped`() {
        val viewModel = viewModel("SHIPPING_ADDRESS_AS_STRING_KEY" to "1 Hauptstr, Berlin", "CARRIER_ID" to "DHL")
        assertEquals(listOf(ShowShippingAddressScreen("1 Hauptstr, Berlin")), viewModel.events(1))
        viewModel.onShowMarkItemAsShippedScreenClicked()
        // The carrier name and tracking number are empty because neither was in saved state. false
        // here and true in the next test follow whether a tracking number was given.
        assertEquals(listOf(ShowMarkItemAsShippedScreen("u1", "c1", "DHL", "", "", false)), viewModel.events(1))
    }

    @Test
    fun `a carrier with a tracking number goes straight to marking the item shipped`() {
        val viewModel = viewModel("CARRIER_ID" to "DHL", "CARRIER_NAME" to "DHL Paket", "TRACKING_NUMBER" to "00340")
        // With TRACKING_NUMBER set, the first event already opens the mark-as-shipped screen and
        // no address screen is shown.
        assertEquals(listOf(ShowMarkItemAsShippedScreen("u1", "c1", "DHL", "DHL Paket", "00340", true)), viewModel.events(1))
    }

    @Test
    fun `a missing conversation shows an error and closes the screen`() {
        // The view model is built directly, without the helper's defaults, so CONVERSATION_ID_KEY
        // is missing.
        val events = P2PLegacyKleinanzeigenShowShippingAddressViewModel(SavedStateHandle(mapOf("USER_ID_KEY" to "u1"))).events(2)
        // The error is checked by its type alone, so its content does not affect the test.
        assertTrue((events[0] as ShowGenericErrorMessageEvent).error is P2PLegacyKleinanzeigenException.GenericError)
        assertEquals(CloseScreen, events[1])
    }
}
