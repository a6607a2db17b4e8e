/*
 * Tests the seller verification view model, which needs only a SavedStateHandle. With a
 * VERIFICATION_URL, construction emits ShowAsSellerUnverified and the action opens that url in the
 * browser that START_IN_APP_BROWSER selects. With no keys, construction emits ShowAsSellerVerified
 * and the action closes the screen. Each test reads one event after construction and one after
 * onPerformVerificationClicked.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm.P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm.P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowAsSellerUnverified
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm.P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowAsSellerVerified
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm.P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.StartWebBrowser
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the main dispatcher of viewModelScope.
@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenPerformSellerVerificationViewModelTest {

    /**
     * The values are Any so that a Boolean START_IN_APP_BROWSER can sit next to the String url.
     */
    private fun viewModel(vararg args: Pair<String, Any>) = P2PLegacyKleinanzeigenPerformSellerVerificationViewModel(SavedStateHandle(mapOf(*args)))

    /**
     * take(count) ends collection after count events; a count larger than what is emitted would
     * block.
     */
    private fun P2PLegacyKleinanzeigenPerformSellerVerificationViewModel.events(count: Int) = runBlocking { viewEvent.take(count).toList() }

    @Test
    fun `an unverified seller opens the verification page in the chosen browser`() {
        val viewModel = viewModel("VERIFICATION_URL" to "https://verify.test/s1", "START_IN_APP_BROWSER" to true)
        assertEquals(listOf(ShowAsSellerUnverified), viewModel.events(1))
        viewModel.onPerformVerificationClicked()
        // true is the START_IN_APP_BROWSER value passed into the event along with the url.
        assertEquals(listOf(StartWebBrowser("https://verify.test/s1", true)), viewModel.events(1))
    }

    @Test
    fun `without a verification page the seller is verified and the action closes the screen`() {
        // An empty saved state has no VERIFICATION_URL, and that absence alone is read as a
        // verified seller.
        val viewModel = viewModel()
        assertEquals(listOf(ShowAsSellerVerified), viewModel.events(1))
        viewModel.onPerformVerificationClicked()
        assertEquals(listOf(CloseScreen), viewModel.events(1))
    }
}
