/*
 * Turns a UIState into Compose UI: nothing for None, a padded box with a spinner for Loading,
 * optional error content in a padded box for Failure, and the caller's content with the loaded
 * data for Success.
 */
package fr.ixvator.p2pavailabilityconfirmation.customviews

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun <T> UIStateView(
    state: UIState<T>,
    modifier: Modifier = Modifier,
    errorContent: @Composable (() -> Unit)? = null,
    content: @Composable (T) -> Unit,
) {
    // Any other UIState subtype reaches the else branch and emits nothing, like None.
    when (state) {
        is UIState.None -> { /* Nothing */ }
        is UIState.Loading -> Box(
            modifier = modifier.padding(SpaceSize.medium),
            contentAlignment = Alignment.TopStart
        ) {
            UILoading()
        }

        is UIState.Failure -> {
            // Without errorContent, a Failure emits nothing, not even the padded box.
            if (errorContent != null)
                Box(
                    modifier = modifier.padding(SpaceSize.medium),
                    contentAlignment = Alignment.TopStart
                ) {
                    errorContent()
                }
        }

        is UIState.Success -> content(state.data)
        else -> {}
    }
}

/**
 * Centers itself through BoxScope.align, so it can only be called inside a Box.
 */
@Composable
fun BoxScope.UILoading() = Spinner(
    modifier = Modifier.align(Alignment.Center),
    intent = SpinnerIntent.Main
)
