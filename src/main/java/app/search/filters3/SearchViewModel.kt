/*
 * Customises the search filters view model by launching extra coroutines in viewModelScope.
 * Loading categories and saving a search request each launch an AdRegionContinuation, and saving
 * uses kind 0 to prepare the request. Loading sort options adds a TaskCoroutine after the parent's
 * own loading, and events are exposed through eventFlow.
 */
package app.search.filters3

import defaults.SearchDefaults
import adsearch.AdSearchTracker
import analytics.AnalyticsTracker
import shippable.GetShippableTypeUseCase
import adview.transports.ChannelFactory
import app.ads.ui2.SearchFiltersViewModel
import app.category.repository.CategoryRepository
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.search.category2.HolidayRentalChecker
import app.search.filters.FormFeatureResolver
import fr.ixvator.core.search.SearchRequestModel
import search.repository.SearchRequestRepositoryImpl
import tracking.FollowEventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

class SearchViewModel(
    savedStateHandle: SavedStateHandle,
    searchRequestRepository: SearchRequestRepositoryImpl,
    defaults: SearchDefaults,
    getShippableTypeUseCase: GetShippableTypeUseCase,
    followEventTracker: FollowEventTracker,
    analyticsTracker: AnalyticsTracker,
    holidayRentalChecker: HolidayRentalChecker,
    formFeatureResolver: FormFeatureResolver,
    categoryRepository: CategoryRepository,
    adSearchTracker: AdSearchTracker,
) : SearchFiltersViewModel(savedStateHandle, searchRequestRepository, defaults, getShippableTypeUseCase, followEventTracker, analyticsTracker, holidayRentalChecker, formFeatureResolver, categoryRepository, adSearchTracker) {

    private val events = ChannelFactory.create(0, 7, null)
    /**
     * With receiveAsFlow, each event sent to the channel reaches only one collector, even when
     * several collect.
     */
    val eventFlow = events.receiveAsFlow()

    override fun loadCategories() {
        // These coroutines are cancelled together with viewModelScope.
        viewModelScope.launch(block = AdRegionContinuation(this, 1))
    }

    override suspend fun saveSearchModel(searchRequestModel: SearchRequestModel) {
        // ensureInitialized completes before the launch, but the launched work runs independently,
        // so this call can return before the request is prepared.
        ensureInitialized(this, searchRequestModel)
        viewModelScope.launch(block = AdRegionContinuation(this, 0))
    }

    override fun loadSortOptions() {
        super.loadSortOptions()
        // The parent's loading starts first, then the extra coroutine.
        viewModelScope.launch(block = TaskCoroutine(0, null, this))
    }
}
