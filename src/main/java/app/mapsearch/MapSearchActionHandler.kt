/*
 * Two-argument callback that turns a map search UI action into a coroutine on the view model's
 * scope, choosing the work by the actionType fixed at construction. The arguments arrive untyped
 * and each branch casts them, so a caller must pass the expected types or the cast throws. Work
 * started in viewModelScope is cancelled when the view model is cleared.
 */
package app.mapsearch

import androidx.lifecycle.viewModelScope
import app.blocks.AdBlock
import app.blocks.CarouselBlock
import app.coroutines2.MultiFeatureCoroutine
import app.listing8.AdItem
import app.category3.CarouselItem
import app.ui.compose15.toDomainContent
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import kotlinx.coroutines.launch

internal class MapSearchActionHandler(
    private val viewModel: MapSearchViewModel,
    private val actionType: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ) {
        when (actionType) {
            // Codes 0, 1 and 2 differ only in the number handed to ArrayTimeline: 7, 8 and 4.
            0 -> {
                viewModel.viewModelScope.launch(block = ArrayTimeline(viewModel, null, 7))
            }
            1 -> {
                viewModel.viewModelScope.launch(block = ArrayTimeline(viewModel, null, 8))
            }
            2 -> {
                viewModel.viewModelScope.launch(block = ArrayTimeline(viewModel, null, 4))
            }
            3 -> {
                // arg1 must be an AdBlock whose domain content is an AdItem; arg2 is ignored.
                viewModel.viewModelScope.launch(
                    block = MapSearchAdLoader(
                        viewModel,
                        (arg1 as AdBlock).toDomainContent() as AdItem,
                        null
                    )
                )
            }
            4 -> {
                // arg1 is the ad id and arg2 the Boolean that SaveDeleteAdAction takes first.
                viewModel.viewModelScope.launch(
                    block = SaveDeleteAdAction(
                        arg2 as Boolean,
                        viewModel,
                        arg1 as String,
                        null
                    )
                )
            }
            else -> {
                // Any other actionType lands here; arg2 indexes the carousel's ads, so 2 picks the
                // third ad, and an index out of range throws before anything is launched.
                val carosuel = (arg1 as CarouselBlock).toDomainContent() as CarouselItem
                val ad = carosuel.ads[arg2 as Int]
                val activity = MapSearchViewModel.buildAdReferrerInfo(viewModel, ad.position)
                val params = MultiFeatureCoroutine(
                    viewModel,
                    ad,
                    activity,
                    null,
                    6
                )
                viewModel.viewModelScope.launch(block = MapSearchStateCoroutine(viewModel, params, null, 0))
            }
        }
    }
}
