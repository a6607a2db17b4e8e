/*
 * Renders the listing's error state as a generic error, with a title chosen by error kind and a
 * retry button only for the generic case.
 */
package fr.ixvator.features.selvirio.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.selvirio.R
import fr.ixvator.features.selvirio.ui.SelviRioViewModel
import fr.ixvator.libraries.compose.common.GenericError
import fr.ixvator.libraries.compose.common.GenericErrorButton

/**
 * Similar Ads Listing Error composable.
 *
 * @param error Error view state
 * @param modifier Modifier for styling.
 * @param onErrorButtonClicked Action on error button click
 */
@Composable
internal fun SelviRioError(
    error: SelviRioViewModel.ViewState.Error,
    modifier: Modifier = Modifier,
    onErrorButtonClicked: (() -> Unit)? = null
) {
    // The when covers both Error values, so a new error kind needs its own title here before this
    // compiles.
    val title = stringResource(
        when (error) {
            SelviRioViewModel.ViewState.Error.Generic ->
                R.string.similar_ads_listing_error

            SelviRioViewModel.ViewState.Error.Gone ->
                R.string.similar_ads_listing_error_gone
        }
    )
    // The button is null when no callback is given or the error is Gone, so a gone ad shows no
    // retry.
    val button = onErrorButtonClicked.takeIf {
        error == SelviRioViewModel.ViewState.Error.Generic
    }?.let { GenericErrorButton(onClick = it) }

    // The body text is always empty, so only the title carries the message.
    GenericError(
        modifier = modifier,
        title = title,
        text = "",
        button = button,
    )
}
