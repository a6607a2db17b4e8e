/*
 * Builds the screen from two LiveData streams of the Hilt-provided view model: an optional header
 * on top, then one body picked by the current view state. Loading, error and new results each get
 * their own component. Old results are shown with the generic error view, and any other state
 * renders no body.
 */
package fr.ixvator.features.selvirio.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.features.selvirio.ui.SelviRioViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SelviRioScreen(
    modifier: Modifier = Modifier,
    viewModel: SelviRioViewModel = hiltViewModel()
) {
    // Loading is the initial value, so the loader shows until the LiveData first emits.
    val viewState = viewModel.viewState.observeAsState(SelviRioViewModel.ViewState.Loading).value
    // This has no initial value, so it is null and the header is skipped until header info
    // arrives.
    val headerInfo = viewModel.headerInfo.observeAsState().value

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        headerInfo?.let {
            SelviRioHeader(it, Modifier.fillMaxWidth().padding(top = 24.dp))
        }
        when (viewState) {
            is SelviRioViewModel.ViewState.Loading -> {
                SelviRioLoader(Modifier.fillMaxSize())
            }

            is SelviRioViewModel.ViewState.Error -> {
                // The refresh action is passed as a reference to the view model's refreshListing.
                SelviRioError(
                    viewState = viewState,
                    modifier = Modifier.fillMaxSize(),
                    onRefresh = viewModel::refreshListing
                )
            }

            is SelviRioViewModel.ViewState.Success.New -> {
                // The ads are converted to an immutable list before being handed to the success
                // component.
                SelviRioSuccess(
                    ads = viewState.ads.toImmutableList(),
                    modifier = Modifier.fillMaxSize()
                )
            }

            is SelviRioViewModel.ViewState.Success.Old -> {
                SelviRioError(
                    viewState = SelviRioViewModel.ViewState.Error.Generic,
                    modifier = Modifier.fillMaxSize(),
                )
            }

            else -> {}

        }
    }
}
