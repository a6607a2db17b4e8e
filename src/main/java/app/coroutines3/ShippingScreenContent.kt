/*
 * Renders the shipping screen inside a content dialog, driven by the fragment's view model. The
 * body collects the view model's state flow and deposit base flow as Compose state, so each
 * emission recomposes the screen, and it passes the view model itself as the dispatch target.
 */
package app.coroutines3

import adview.dispatch.LambdaDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.dispatch10.ShowContentDialog
import app.ui.screens4.ShippingScreen
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingFragment
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel

@Composable
fun ShippingScreenContent(fragment: ShippingFragment) {
    ShowContentDialog {
        ShippingScreenBody(fragment)
    }
}

@Composable
private fun ShippingScreenBody(fragment: ShippingFragment) {
    // Fragment-scoped view model, resolved again on each access
    val shippingViewModel by fragment.viewModels<ShippingViewModel>()
    val state = shippingViewModel.stateFlow.collectAsState()
    val depositBase = shippingViewModel.depositBaseState.flow.collectAsState()

    // Keyed on the fragment, so recompositions reuse one dispatcher and a different fragment
    // instance gets a new one.
    val lambdaDispatcher = remember(fragment) { LambdaDispatcher(27, fragment) }

    ShippingScreen(
        state = state.value,
        dispatch = shippingViewModel,
        depositBase = depositBase.value,
        lambdaDispatcher = lambdaDispatcher,
    )
}
