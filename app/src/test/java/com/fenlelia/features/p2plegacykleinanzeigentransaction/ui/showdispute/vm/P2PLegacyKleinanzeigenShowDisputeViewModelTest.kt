/*
 * Checks that the dispute view model shows an ongoing dispute when TICKET_URL_KEY holds a url, and
 * a just-submitted dispute when it is blank. Construction emits one event, and
 * onDisputeStatusClicked then either opens the status page at that url or closes the screen.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm

import androidx.lifecycle.SavedStateHandle
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm.P2PLegacyKleinanzeigenShowDisputeViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm.P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeOngoingFlow
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm.P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeStatus
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm.P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeSubmittedFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric for the main dispatcher of viewModelScope.
@RunWith(RobolectricTestRunner::class)
class P2PLegacyKleinanzeigenShowDisputeViewModelTest {

    private fun viewModel(vararg args: Pair<String, String>) = P2PLegacyKleinanzeigenShowDisputeViewModel(SavedStateHandle(mapOf(*args)))

    /**
     * take(count) returns after count events so runBlocking does not wait for more.
     */
    private fun P2PLegacyKleinanzeigenShowDisputeViewModel.events(count: Int) = runBlocking { viewEvent.take(count).toList() }

    @Test
    fun `an open ticket shows the ongoing dispute and its status page`() {
        val viewModel = viewModel("TICKET_URL_KEY" to "https://help.test/t/9")
        assertEquals(listOf(ShowDisputeOngoingFlow), viewModel.events(1))
        viewModel.onDisputeStatusClicked()
        // The status event carries the same url that was given in saved state.
        assertEquals(listOf(ShowDisputeStatus("https://help.test/t/9")), viewModel.events(1))
    }

    @Test
    fun `a blank ticket is a dispute just submitted, and the status action closes the screen`() {
        // A value of one space counts as blank, so it leads to the submitted flow and not the
        // ongoing one.
        val viewModel = viewModel("TICKET_URL_KEY" to " ")
        assertEquals(listOf(ShowDisputeSubmittedFlow), viewModel.events(1))
        viewModel.onDisputeStatusClicked()
        assertEquals(listOf(CloseScreen), viewModel.events(1))
    }
}
