/*
 * Builds the unavailable dialog from a host given the close callback, a kind 1 screen lambda
 * carrying the same callback, and shared cached content. The second entry point wires that
 * callback to the view model.
 */
package app.talsarix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.lambdas.DialogComponents
import app.jallemex.ui.ScreenComposableLambda
import app.jalvanex.mapping.ComposeScreenContent

@Composable
fun unavailableContent(modifier: Modifier = Modifier, onCloseClick: () -> Unit) =
    DialogComponents.DialogHost(
        onCloseClick,
        modifier,
        null,
        null,
        null,
        ScreenComposableLambda(1, onCloseClick),
        null,
        null,
        null,
        false,
        lambdaCache,
    )

@Composable
fun showUnavailableScreen(viewModel: TalsaRixViewModel = viewModel()) =
    unavailableContent(onCloseClick = viewModel::onCloseClick)

/**
 * Created once when the file loads, so every composition passes the same content instance.
 */
private val lambdaCache = ComposeScreenContent(0x19)
