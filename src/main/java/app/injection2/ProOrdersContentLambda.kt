/*
 * Builds the activity's Compose content: the root wraps the orders screen in ShowContentDialog,
 * and the screen receives the view model's ongoing orders, finished orders and titles plus four
 * callbacks wired to the view model and the back dispatcher.
 */
package app.injection2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.order3.ProgressState
import app.theme.ShowContentDialog
import fr.ixvator.features.proorders.ui.compose.ProOrdersComposeActivity
import fr.ixvator.features.proorders.ui.compose.ProOrdersScreen

// Root content of the activity: the pro orders screen inside the app container
@Composable
fun ProOrdersComposeActivity.ProOrdersRootContent() {
    ShowContentDialog {
        ProOrdersContent()
    }
}

@Composable
fun ProOrdersComposeActivity.ProOrdersContent() {
    val ongoingOrders = viewModel.ongoingOrders
    val finishedOrders = viewModel.finishedOrders
    val titles = viewModel.titles
    val dispatcher = onBackPressedDispatcher
    // Each callback is remembered with its owner as key, so recompositions hand the screen the
    // same function instance until the dispatcher or view model changes.
    val onBackClickCallback = remember(dispatcher) { dispatcher::onBackPressed }
    val viewModel2 = viewModel
    val onOrderClickCallback = remember(viewModel2) { viewModel2::onOrderClicked }
    val viewModel3 = viewModel
    val onFilterSelectedCallback = remember(viewModel3) { viewModel3::onFilterSelected }
    // The screen supplies checked first and status second; the lambda passes them to retry as
    // status then checked, reading viewModel at call time.
    val onStatusChange = remember(this) {
        { checked: Boolean, status: ProgressState ->
            viewModel.retry(status, checked)
        }
    }
    ProOrdersScreen(
        titles,
        ongoingOrders,
        finishedOrders,
        onOrderClickCallback,
        onStatusChange,
        onFilterSelectedCallback,
        onBackClickCallback
    )
}
