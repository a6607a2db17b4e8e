/*
 * Adds a resource provider and two single-event LiveData channels to SearchFiltersViewModel, and
 * extends sort-option loading with one extra coroutine.
 */
package app.ads.ui2

import adsearch.AdSearchTracker
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.category.repository.CategoryRepository
import app.interop.AppFacade
import app.livedata.SingleEventLiveData
import app.search.filters.FormFeatureResolver
import app.search.category2.HolidayRentalChecker
import tracking.FollowEventTracker
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch
import search.repository.SearchRequestRepositoryImpl
import shippable.GetShippableTypeUseCase
import sysalin.DispatchingSuspendLambda

/**
 * Shippable search view model implementation.
 */
class ShippableSearchViewModel(savedStateHandle: SavedStateHandle, searchRequestRepository: SearchRequestRepositoryImpl, appDispatchers: AppDispatchers, getShippableTypeUseCase: GetShippableTypeUseCase, resourceProvider: AppFacade, followEventTracker: FollowEventTracker, analyticsTracker: AnalyticsTracker, holidayRentalChecker: HolidayRentalChecker, formFeatureResolver: FormFeatureResolver, categoryRepository: CategoryRepository, adTypeRepository: AdSearchTracker) : SearchFiltersViewModel(savedStateHandle, searchRequestRepository, appDispatchers, getShippableTypeUseCase, followEventTracker, holidayRentalChecker, formFeatureResolver, categoryRepository, analyticsTracker, adTypeRepository) {

    val resourceProvider = resourceProvider
    /**
     * Created empty; nothing in this class posts to these channels.
     */
    val navigationEvent = SingleEventLiveData()
    val dialogEvent = SingleEventLiveData()

    override fun loadSortOptions() {
        super.loadSortOptions()
        // The base loading runs first. The extra lambda gets this view model and runs in
        // viewModelScope, so it may finish after this method returns and is cancelled when the
        // view model is cleared.
        viewModelScope.launch(block = DispatchingSuspendLambda(14, null, this))
    }
}
