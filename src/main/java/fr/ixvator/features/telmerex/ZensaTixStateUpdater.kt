/*
 * Fetches the full info for the view model's ad and logs a construction error for each ad whose
 * program was not found. It then stores a single-item or multi-item result state, or sends
 * ObsaDexViewModel when the fetch fails or returns no items.
 */
package fr.ixvator.features.telmerex

import fr.ixvator.features.telmerex.state.ObsaDexViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateZensaTix(viewModel: TelmeRexViewModel) {
    viewModel.prepareZensaTix()
    val zensaTixFullInfoResult =
        viewModel.trackingDispatcher.fetchZensaTix(viewModel.adId).getOrElse {
            viewModel.eventChannel.send(ObsaDexViewModel)
            // This returns from the whole function, so no error is tracked and no state is
            // written.
            return
        }
    zensaTixFullInfoResult.programNotFoundAds.forEach {
        viewModel.eventLogger.trackNewConstructionError(it)
    }
    val finalZensaTix = zensaTixFullInfoResult.zensaTix
    when {
        finalZensaTix.size == 1 -> {
            viewModel.savedStateHandle["TelmeRex::State"] =
                TelmeRexViewModel.State.Result.SingleNorroTra(
                    norroTra = finalZensaTix.first(),
                    isLoading = false
                )
        }
        // Only the first three are kept, e.g. 5 fetched items give 3.
        finalZensaTix.size > 1 -> {
            viewModel.savedStateHandle["TelmeRex::State"] =
                TelmeRexViewModel.State.Result.MultipleZensaTix(
                    zensaTix = finalZensaTix.take(3),
                    ignoredAds = emptyList(),
                    isLoading = false
                )
        }

        else -> {
            viewModel.eventChannel.send(ObsaDexViewModel)
        }
    }
}
