/*
 * Checks that both actions of WalletCancelWaitViewModel emit Dismiss. The observer collects every
 * emission, so two clicks must give two events; reading only the latest value could not tell one
 * emission from two.
 */
package fr.ixvator.daltador.ui.wallet.cancel.wait

import fr.ixvator.daltador.ui.wallet.cancel.wait.WalletCancelWaitViewModel.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletCancelWaitViewModelTest {

    @Test
    fun `agreeing or closing the wait screen dismisses it, once per click`() {
        val viewModel = WalletCancelWaitViewModel.Factory().create(WalletCancelWaitViewModel::class.java)
        val events = mutableListOf<NavigationEvent>()
        viewModel.navigationEvents.observeForever { events += it }

        viewModel.onAgreeClick()
        viewModel.onCloseClick()

        assertEquals(listOf(NavigationEvent.Dismiss, NavigationEvent.Dismiss), events)
    }
}
