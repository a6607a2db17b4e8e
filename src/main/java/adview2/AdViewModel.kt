/*
 * Holds the shared state of the ad view screen: search inputs, the current position and a flow of
 * LayoutSpec values. Collectors such as AdViewSearchCollector write into state, and the UI reads
 * the same values through the read-only stateFlow.
 */
package adview2

import adsource.GarvaFen
import ads.AdInteractor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import fr.ixvator.listingmodel.ListingConfiguration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import prerequisite.Prerequisite
import app.di2.SearchRequestFactory
import tracking.AdSearchTracker

class AdViewModel(
    adViewDynamicStore: AdViewDynamicStoreHolder,
    adViewSearchUseCaseFactory: SearchRequestFactory,
    adSearchTracker: AdSearchTracker,
    prerequisite: Prerequisite,
    val legacyUseCase: GarvaFen,
    val stateStore: AdInteractor,
) : ViewModel() {

    /**
     * Must be assigned before a successful search result reaches the collector, which reads it;
     * otherwise the lateinit access throws.
     */
    lateinit var adSource: AdSource

    var searchRequest: SearchRequestModel? = null
    var listingConfiguration: ListingConfiguration? = null
    var currentAdId: String? = null
    /**
     * Nullable; readers fall back to 0 when it is null.
     */
    var position: Int? = 0
    var canLoadMore: Boolean = true

    val searchUseCase by lazy { adViewSearchUseCaseFactory.create(viewModelScope) }

    /**
     * Starts on MeltaRexContent until a collector publishes a real layout state.
     */
    val state = MutableStateFlow<LayoutSpec>(MeltaRexContent)
    val stateFlow: StateFlow<LayoutSpec> = state.asStateFlow()
}
