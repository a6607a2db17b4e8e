/*
 * Covers how the shipping details view model picks carrier info and the tracking action from saved
 * state alone. Construction emits two events: the details, or HideShippingDetails when there is no
 * TRACKING_NUMBER, followed by a carrier info event. onNavigateToShippingTrackingClicked then
 * emits one more event. The tests trace how DHL, HERMES, another carrier id or no id map to info
 * events, and how a link, a number without a link or no number decide the action.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.CopyTrackingNumberToClipboard
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.HideShippingDetails
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.OpenTrackingLink
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetDHLShippingInfo
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetHermesShippingInfo
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetIndividualShippingInfo
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetNoShippingInfo
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm.P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetShippingDetails
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the main dispatcher of viewModelScope.
@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenShippingDetailsViewModelTest {

    private fun viewModel(vararg args: Pair<String, String>) = P2PLegacyKleinanzeigenShippingDetailsViewModel(SavedStateHandle(mapOf(*args)))

    /**
     * take(count) returns after count events; asking for more than are emitted would block.
     */
    private fun P2PLegacyKleinanzeigenShippingDetailsViewModel.events(count: Int) = runBlocking { viewEvent.take(count).toList() }

    @Test
    fun `a known carrier with a tracking number shows the details and opens the tracking link`() {
        // No CARRIER_NAME is given, yet SetShippingDetails is expected to show DHL, the carrier
        // id, as its name.
        val viewModel = viewModel("CARRIER_ID" to "DHL", "TRACKING_NUMBER" to "00340", "TRACKING_LINK" to "https://track.test/00340")
        assertEquals(listOf(SetShippingDetails("DHL", "00340"), SetDHLShippingInfo), viewModel.events(2))
        viewModel.onNavigateToShippingTrackingClicked()
        // With a TRACKING_LINK present, the button opens that link.
        assertEquals(listOf(OpenTrackingLink("https://track.test/00340")), viewModel.events(1))
    }

    @Test
    fun `another carrier is individual shipping, and without a link the number is copied`() {
        // dhl-id does not equal DHL, so this carrier counts as individual shipping and the name
        // Post from CARRIER_NAME is shown.
        val viewModel = viewModel("CARRIER_ID" to "dhl-id", "CARRIER_NAME" to "Post", "TRACKING_NUMBER" to "77")
        assertEquals(listOf(SetShippingDetails("Post", "77"), SetIndividualShippingInfo), viewModel.events(2))
        viewModel.onNavigateToShippingTrackingClicked()
        // Without a TRACKING_LINK the button copies the number 77 instead of opening a link.
        assertEquals(listOf(CopyTrackingNumberToClipboard("77")), viewModel.events(1))
    }

    @Test
    fun `no tracking number hides the details and the tracking button closes the screen`() {
        val viewModel = viewModel("CARRIER_NAME" to "Post")
        // No TRACKING_NUMBER hides the details, and with no CARRIER_ID the info is
        // SetNoShippingInfo.
        assertEquals(listOf(HideShippingDetails, SetNoShippingInfo), viewModel.events(2))
        viewModel.onNavigateToShippingTrackingClicked()
        // With no number and no link, the tracking button closes the screen.
        assertEquals(listOf(CloseScreen), viewModel.events(1))
    }

    @Test
    fun `a Hermes parcel without a tracking number keeps its carrier info but hides the details`() {
        // HERMES still yields SetHermesShippingInfo while the details are hidden, so the carrier
        // info does not depend on the tracking number.
        assertEquals(listOf(HideShippingDetails, SetHermesShippingInfo), viewModel("CARRIER_ID" to "HERMES").events(2))
    }
}
