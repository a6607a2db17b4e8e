/*
 * Writes incoming flow values into the view model's layout state, and the constructor decides how
 * each value is read. The scope-taking constructor selects mode 0, for Result values, and the
 * one-argument constructor selects mode 1, for plain lists of ads.
 */
package adview2

import adsource.AdSearchResultsProvider
import fr.ixvator.core.ad.Ad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AdViewSearchCollector private constructor(
    private val viewModel: AdViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    constructor(viewModel: AdViewModel) : this(viewModel, 1)

    constructor(viewModel: AdViewModel, scope: CoroutineScope) : this(viewModel, 0)

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val result = value as Result<*>
                with(viewModel.state) {
                    // A failure publishes AdViewErrorState; a success instead rebuilds the ads
                    // from the legacy use case for the current adSource.
                    result.exceptionOrNull()?.let { this.value = AdViewErrorState(it) }
                    if (result.isSuccess) {
                        val source = viewModel.adSource
                        val legacyResults =
                            (viewModel.legacyUseCase as AdSearchResultsProvider).searchResultsFor(source)
                        if (legacyResults != null) {
                            // Both positions start at the view model's position, so a null
                            // position yields previousPosition = currentPosition = 0.
                            this.value =
                                MultipleAdsState(
                                    previousPosition = viewModel.position ?: 0,
                                    currentPosition = viewModel.position ?: 0,
                                    ads = legacyResults.ads,
                                    endReached = false,
                                )
                        } else {
                            this.value = AdViewErrorState(IllegalStateException("No data from AdViewLegacyUseCase"))
                        }
                    }
                }
            }
            else -> {
                val ads = value as List<Ad>
                with(viewModel.state) {
                    // Positions default to 0 and endReached to false.
                    this.value = MultipleAdsState(ads = ads)
                }
            }
        }
    }
}
