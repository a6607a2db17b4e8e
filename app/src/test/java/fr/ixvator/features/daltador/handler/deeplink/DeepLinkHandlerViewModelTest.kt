/*
 * Checks the deep-link handler view model, which is built from a SavedStateHandle holding a
 * destination and an origin, plus a login flag. A logged-out user is first sent to login, then to
 * the screen for the destination after onLoginSuccessResult. A logged-in user opening an
 * availability confirmation gets Dismiss straight away.
 */
package fr.ixvator.features.daltador.handler.deeplink

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator.Companion.DEEP_LINK_HANDLER_DESTINATION_KEY
import fr.ixvator.features.daltador.DeepLinkHandlerNavigator.Companion.DEEP_LINK_HANDLER_FROM
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerViewModel.NavigationEvent
import fr.ixvator.libraries.vehiclecore.model.DeepLinkDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkHandlerViewModelTest {

    /**
     * The keys come from the navigator's companion so the handle matches the keys the view model
     * reads. The origin is fixed because no test varies it.
     */
    private fun viewModel(destination: DeepLinkDestination, isUserLoggedIn: Boolean) = DeepLinkHandlerViewModel(
        SavedStateHandle(mapOf(DEEP_LINK_HANDLER_DESTINATION_KEY to destination, DEEP_LINK_HANDLER_FROM to "push")),
        isUserLoggedIn,
    )

    @Test
    fun `a logged out user logs in first, then goes to the destination of the link`() {
        val viewModel = viewModel(DeepLinkDestination.PayinFlow("123"), isUserLoggedIn = false)
        assertEquals(NavigationEvent.ShowLogin, viewModel.navigationEvents.value)

        viewModel.onLoginSuccessResult()
        // The id given to PayinFlow reaches ShowAdView unchanged.
        assertEquals(NavigationEvent.ShowAdView("123"), viewModel.navigationEvents.value)
    }

    @Test
    fun `a logged in user confirming an availability is dismissed at once`() {
        assertEquals(
            NavigationEvent.Dismiss,
            viewModel(DeepLinkDestination.ConfirmAvailability("a1"), isUserLoggedIn = true).navigationEvents.value
        )
    }
}
