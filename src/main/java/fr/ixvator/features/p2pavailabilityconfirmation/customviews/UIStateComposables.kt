/*
 * Draws UI for a UIState: a centered progress indicator inside a sized box while loading, the
 * caller's content with the loaded data on success, and nothing for None or Failure.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.customviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.IntentIconWithDefaults
import app.carousel.Dimens
import app.ui3.ProgressStyle

@Composable
fun BoxScope.UIStatePreview() {
    IntentIconWithDefaults(
        modifier = Modifier.align(Alignment.Center),
        progressStyle = ProgressStyle.Main,
    )
}

@Composable
fun <T : Any> UIStateContent(
    uiState: UIState<T>,
    modifier: Modifier,
    stateContent: @Composable (T) -> Unit,
) {
    // The when covers every subtype of the sealed interface, so adding a new state will not
    // compile here until it gets a branch.
    when (uiState) {
        is UIState.None -> {}

        is UIState.Loading -> Box(modifier = d_2.g(modifier, Dimens.loadingBox)) {
            UIStatePreview()
        }

        is UIState.Failure -> {}

        is UIState.Success -> stateContent(uiState.data)
    }
}
