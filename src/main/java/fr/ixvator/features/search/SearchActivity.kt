/*
 * Hosts the search screen: one activity-scoped SearchViewModel feeds two Compose views and queues
 * navigation events. handleEvent turns a SearchRequestHolder into a search text, a search kind and
 * a pending event. onCreate subscribes onNavigate to those events, and onNavigate routes
 * ShowCriteria and ShowKeywords to fragments through showFragment. showFragment decides whether to
 * skip, pop back or add a fragment. Any activity result from the launcher closes the screen.
 */
package fr.ixvator.features.search

import adtracking.AdSearchTracker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import zalmero.HiltBaseActivity
import contracts.SearchActivityContract
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchActivityBinding
import app.media.util.FeatureHelper
import filters.Filter
import fragments.showDialogFragment
import insets.RootInsetsListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import observers.observeEvent
import savedsearch.SavedSearchTracker
import app.search.route.SearchActivityContent
import app.search.route.SearchAlertCaller
import searchroute.SearchBottomContent
import app.search.route.SearchEventListener
import app.search.route.SearchFilterCaller
import app.search.route.SearchListener
import app.search.route.SearchRequestHolder
import app.search.route.SearchResultSink
import app.search.route.SearchSaveCaller
import app.search.route.SearchViewModel
import app.search.route.ShowCriteria
import app.search.route.ShowKeywords
import app.search.route.ShowListingSource
import app.search.route.ShowListingSourceCriteria
import app.search.route.ShowModelCriteria
import app.search.route.ShowSavedSearchCriteria
import searchtracking.SearchTracker
import setup.ActivitySetup
import uihelpers.TrackingHelper

@AndroidEntryPoint
internal class SearchActivity :
    HiltBaseActivity(),
    SearchEventListener,
    SearchListener,
    SearchResultSink {

    @Inject lateinit var preferences: FeatureHelper

    @Inject lateinit var savedSearchTracker: SavedSearchTracker

    @Inject lateinit var searchTracker: SearchTracker

    @Inject lateinit var filtersTracker: SearchTracker

    @Inject lateinit var eventHandler: TrackingHelper

    @Inject lateinit var navigator: AdSearchTracker

    @Inject lateinit var keywordsTracker: Filter

    /**
     * Null until onCreate inflates it; reading binding before then makes requireNotNull throw
     * IllegalArgumentException.
     */
    private var _binding: SearchActivityBinding? = null

    val binding: SearchActivityBinding
        get() = requireNotNull(_binding)

    /**
     * Activity-scoped through viewModels(), so both Compose views and handleEvent share one
     * instance, and it survives configuration changes.
     */
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Always copies the request keywords into searchText first, with null becoming an empty
     * string. Each holder subtype then sets a search kind and queues one navigation event, apart
     * from ShowListingSourceCriteria, which calls showListing directly.
     */
    fun handleEvent(event: SearchRequestHolder) {
        with(viewModel) {
            val keywords = event.searchRequestModel.keywords
            searchText.value = keywords ?: ""

            when (event) {
                is ShowListingSourceCriteria ->
                    viewModelScope.launch {
                        showListing(event.searchRequestModel, event.caller, event.listingSource)
                    }

                is SearchAlertCaller -> {
                    setSearchKind(SearchTarget.KEYWORDS)
                    navigationEvents.pending(
                        ShowKeywords(
                            event.searchRequestModel,
                            event.caller
                        )
                    )
                }

                is SearchFilterCaller -> {
                    setSearchKind(SearchTarget.SAVED_SEARCH)
                    navigationEvents.pending(
                        ShowSavedSearchCriteria(
                            caller = event.caller,
                            savedSearchId = savedStateHandle["saved_search_id"],
                            searchRequestModel = event.searchRequestModel
                        )
                    )
                }

                is SearchSaveCaller -> {
                    setSearchKind(SearchTarget.FILTERS)
                    navigationEvents.pending(
                        ShowCriteria(
                            event.searchRequestModel,
                            event.caller
                        )
                    )
                }

                is ShowListingSource -> {
                    // The event is kept in pendingCall before ShowModelCriteria is queued;
                    // onNavigate ignores ShowModelCriteria, so this activity opens no fragment for
                    // it.
                    pendingCall = event
                    navigationEvents.pending(ShowModelCriteria(event.searchRequestModel))
                }
            }
        }
    }

    /**
     * Nothing happens if the tagged fragment is visible. If it exists but is hidden, one
     * popBackStack is done, which only reveals it when it sits just below the top entry. Otherwise
     * the visible known fragment gives currentTarget. For example, SearchFiltersFragment on screen
     * gives FILTERS.
     */
    fun showFragment(tag: String, target: SearchTarget, fragmentFactory: () -> Fragment) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        // The fragment is already in the back stack but hidden: go back to it
        if (fragment != null) {
            supportFragmentManager.popBackStack()
            return
        }
        val containerId = binding.fragmentContainer.id
        val filtersFragment = supportFragmentManager.findFragmentByTag("SearchFiltersFragment")
        val suggestionsFragment = supportFragmentManager.findFragmentByTag("SuggestionsFragment_tag")
        val currentTarget = when {
            filtersFragment != null && filtersFragment.isVisible -> SearchTarget.FILTERS
            suggestionsFragment != null && suggestionsFragment.isVisible -> SearchTarget.KEYWORDS
            else -> SearchTarget.UNDEFINED
        }
        // From onNavigate's two calls the flag is always false: a matching target means that
        // fragment is visible, and that case already returned above.
        showDialogFragment(this, containerId, tag, currentTarget == target, tag, fragmentFactory)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it runs ahead of the base activity's setup and any
        // fragment restore done there.
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        _binding = SearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Subscribes with this activity as lifecycle owner, so events queued by handleEvent reach
        // onNavigate.
        observeEvent(viewModel.navigationEvents, this, ::onNavigate)
        binding.headerComposeView.setContent {
            SearchActivityContent(viewModel = viewModel)
        }
        binding.composeView.setContent {
            SearchBottomContent(viewModel = viewModel)
        }
        ViewCompat.x0(binding.rootLayout, RootInsetsListener())
    }

    /**
     * Only ShowCriteria and ShowKeywords open a fragment; ShowSavedSearchCriteria,
     * ShowModelCriteria and any other event fall into the else branch.
     */
    private fun onNavigate(event: SearchViewModel.NavigationEvent) {
        when (event) {
            is ShowCriteria -> showFragment("SearchFiltersFragment", SearchTarget.FILTERS) { SearchFiltersFragment() }
            is ShowKeywords -> showFragment("SuggestionsFragment_tag", SearchTarget.KEYWORDS) { SuggestionsFragment() }
            else -> Unit
        }
    }

    /**
     * Registered as a property initializer, before the activity starts, which
     * registerForActivityResult requires. The returned value is ignored and the activity finishes
     * on any result.
     */
    private val searchResultLauncher = registerForActivityResult(
        SearchActivityContract(),
    ) {
        finish()
    }

    private val filtersVisibleState = mutableStateOf<Any?>(null)
    private val keywordsVisibleState = mutableStateOf<Any?>(null)



    companion object {
        const val DEFAULT_INDEX = 0
    }
}
