/*
 * Holds the recent search requests for one category as observable UI state, together with feature
 * lookup functions. loadRecentSearches chooses a source flow from the filter and collects it in a
 * job stored in observeSearches. Each emitted list is wrapped by setRecentSearches into a new
 * RecentSearches value. deleteRecentSearch removes one saved request by its id.
 */
package fr.ixvator.features.recentsearches.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.coroutines.CancelPreviousJob
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.rx3.await
import javax.inject.Inject

@HiltViewModel
class RecentSearchesViewModel @Inject constructor(
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val getFeatureById: GetFeatureByIdUseCase,
    private val getMultiFormFeatureById: GetMultiFormFeatureByIdUseCase
) : ViewModel() {

    private val _recentSearches: MutableStateFlow<RecentSearches> = MutableStateFlow(RecentSearches())

    val recentSearches: StateFlow<RecentSearches> = _recentSearches.asStateFlow()

    /**
     * Set through the CancelPreviousJob delegate each time loadRecentSearches starts a new
     * collection.
     */
    var observeSearches: Job? by CancelPreviousJob()

    /**
     * Delegates the ImmutableList interface to items, so the state can be read directly as the
     * list of requests. The default value has no items, and both lookups return null for any id.
     */
    data class RecentSearches(
        private val items: ImmutableList<SearchRequestModel> = persistentListOf(),
        val getFeatureById: (id: String) -> Feature? = { null },
        val getMultiFormFeatureById: (id: String) -> Map<String, Any?>? = { null }
    ) : ImmutableList<SearchRequestModel> by items

    fun loadRecentSearches(filter: RecentSearchesNavigator.Filter?) {
        // collectLatest cancels an unfinished setRecentSearches call when a newer list arrives, so
        // only the latest list ends up in the state.
        observeSearches = viewModelScope.launch {
            // Only a Category filter gives a real source. Keyword and null give an empty flow, and
            // a Failure does nothing, so in those cases the current state stays unchanged.
            when (val flow = when (filter) {
                is RecentSearchesNavigator.Filter.Category -> {
                    searchRequestModelUseCase.observeRecentSearchRequestModel(filter.categoryId)
                }
                is RecentSearchesNavigator.Filter.Keyword -> {
                    ResultOf.Success(emptyFlow())
                }
                null -> {
                    ResultOf.Success(emptyFlow())
                }
            }) {
                is ResultOf.Success -> flow.value.collectLatest(::setRecentSearches)
                is ResultOf.Failure -> Unit
            }
        }
    }

    fun deleteRecentSearch(searchRequestModel: SearchRequestModel) {
        // Failures are swallowed by launchSilently.
        viewModelScope.launchSilently {
            // await suspends until the Rx result from the use case finishes, so any error is
            // raised inside launchSilently.
            searchRequestModelUseCase.deleteRecentSearchRequestModel(
                searchRequestModel.id
            ).await()
        }
    }

    private suspend fun setRecentSearches(searchRequestModels: List<SearchRequestModel>) {
        // Both use cases are invoked again on every emission. The functions they return are stored
        // alongside the items.
        _recentSearches.value = RecentSearches(
            items = searchRequestModels.toImmutableList(),
            getFeatureById = getFeatureById(),
            getMultiFormFeatureById = getMultiFormFeatureById()
        )
    }
}
