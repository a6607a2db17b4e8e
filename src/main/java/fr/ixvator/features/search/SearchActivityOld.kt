/*
 * Hosts the older search flow: it builds a SearchViewModelOld from the launching intent or a
 * restored bundle, then obeys the view model's navigation events by swapping suggestion and filter
 * fragments into one container. It can also start a separate activity for a result, or finish with
 * the final search request. Fragments reach the activity through the SearchNavigator callbacks and
 * providers it implements, such as loading, navigation, previous page, toolbar and search view.
 * The view model's state is written back into the same bundle keys on save, so a recreated
 * activity rebuilds an equivalent view model.
 */
package fr.ixvator.features.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.bookmarks.SavedSearchFiltersNavigator
import fr.ixvator.features.search.SearchViewModelOld.NavigationEvent
import fr.ixvator.features.search.databinding.ActivitySearchOldBinding
import fr.ixvator.feature.search.suggestions.activity.SuggestionsNavigator
import fr.ixvator.features.belvotro.BelvoTroNavigator
import fr.ixvator.libraries.searchfilters.SearchFiltersNavigator
import fr.ixvator.libraries.searchfilterscompose.SearchFiltersComposeNavigator
import fr.ixvator.features.search.ToolbarProvider
import fr.ixvator.feature.search.ui.views.LBCSearchView
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * A class representing the Entry Point of the old Search Process.
 */
@AndroidEntryPoint
internal class SearchActivityOld : Hilt_SearchActivityOld(),
    HasAndroidInjector,
    LoaderInterface,
    SearchNavigator.LoaderCallback,
    SearchNavigator.NavigationListener,
    SearchNavigator.PreviousPageProvider,
    ToolbarProvider {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    /**
     * Gets caller, target, request id and saved search id in initViewModel before it is passed to
     * provideViewModel.
     */
    @Inject
    lateinit var factory: SearchViewModelOld.Factory

    @Inject
    lateinit var suggestionsNavigator: SuggestionsNavigator

    @Inject
    lateinit var searchFiltersComposeNavigator: SearchFiltersComposeNavigator

    @Inject
    lateinit var searchFiltersNavigator: SearchFiltersNavigator

    @Inject
    lateinit var savedSearchFiltersNavigator: SavedSearchFiltersNavigator

    @Inject
    lateinit var belvoTroNavigator: BelvoTroNavigator

    private var _binding: ActivitySearchOldBinding? = null
    /**
     * Throws if read before onCreate inflates the layout.
     */
    private val binding: ActivitySearchOldBinding
        get() = requireNotNull(_binding)

    lateinit var viewModel: SearchViewModelOld

    /**
     * Checks filters before suggestions, so if both tagged fragments are visible the result is
     * FILTERS; if neither is visible it is UNDEFINED.
     */
    private val displayedTarget: SearchTarget
        get() {
            val searchFiltersFragmentOptional =
                supportFragmentManager.findFragmentByTag(searchFiltersTag)
            val suggestionsFragmentOptional =
                supportFragmentManager.findFragmentByTag("SuggestionsFragment_tag")
            return when {
                searchFiltersFragmentOptional?.isVisible == true -> SearchTarget.FILTERS
                suggestionsFragmentOptional?.isVisible == true -> SearchTarget.KEYWORDS
                else -> SearchTarget.UNDEFINED
            }
        }

    /**
     * The tag depends on the remote flag, so show() and displayedTarget only find a filters
     * fragment added while the flag had the same value.
     */
    val searchFiltersTag: String
        get() = if (isSearchFiltersNewVersion) {
            "SearchFiltersFragment"
        } else {
            "SearchFiltersComposeFragment"
        }

    private val isSearchFiltersNewVersion: Boolean
        get() = RemoteConfig.repository.get(SearchRemoteFeatureFlags.SearchFiltersCompose)

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity reaches STARTED.
     */
    private val belvoTroLauncher =
        registerForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            callback = ::handleBelvoTroResult
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivitySearchOldBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A first launch reads intent extras and a recreation reads the saved bundle; if both are
        // null, requireNotNull throws and creation fails.
        initViewModel(requireNotNull(savedInstanceState ?: intent.extras))
        // Observers are attached after the view model exists, because the view model's LiveData is
        // read here.
        initLiveDataObservers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        
        // Written with the same keys initViewModel reads, so the view model's state survives
        // recreation.
        val viewState = viewModel.state

        outState.putParcelable("search_caller_key", viewState.caller)
        outState.putParcelable("search_kind_key", viewState.target)
        // A null request id is stored as -1, which initViewModel turns back into null.
        outState.putLong(SEARCH_REQUEST_ID_KEY, viewState.requestId ?: -1)
        viewState.savedSearchId?.let { outState.putString(SAVED_SEARCH_ID, it) }
    }

    private fun initViewModel(bundle: Bundle) {
        bundle.getParcelable<SearchCaller>("search_caller_key")?.let(factory::setCaller)
        bundle.getParcelable<SearchTarget>("search_kind_key")?.let(factory::setTarget)
        // takeIf maps every id of zero or less to null; for example, a stored -1 becomes null and
        // 42 stays 42.
        factory.setRequestId(bundle.getLong(SEARCH_REQUEST_ID_KEY, -1).takeIf { it > 0 })
        factory.savedSearchId = bundle.getString(SAVED_SEARCH_ID)
        // provideViewModel receives the configured factory.
        viewModel = provideViewModel(SearchViewModelOld::class.java, factory)
    }

    private fun initLiveDataObservers() {
        viewModel.searchTextState.observeNotNull(this) { searchView.setText(it) }
        viewModel.navigationLiveData.observeNotNull(this, ::onNavigate)
        viewModel.loaderLiveDataState.observeNotNull(this, ::showLoading)
    }

    /**
     * Fragments report events here, and the view model turns them into NavigationEvents that
     * return through onNavigate.
     */
    override fun onNavigationEvent(event: SearchNavigationEvents) {
        viewModel.onNavigationEvent(event)
    }

    override fun showLoading(isLoading: Boolean) {
        if (isLoading) showRequestLoader() else hideRequestLoader()
    }

    @Suppress("LongMethod")
    private fun onNavigate(navigationEvent: NavigationEvent) {
        // The when covers five event kinds: the three fragment kinds go through show(),
        // ShowBelvoTro launches an activity for a result, and CloseWithResult finishes.
        when (navigationEvent) {
            is NavigationEvent.ShowKeywords -> {
                // The target passed is the screen being left. Opening suggestions while filters
                // are visible pushes the change onto the back stack, so Back returns to filters.
                show(
                    navigationFragmentTag = "SuggestionsFragment_tag",
                    target = SearchTarget.FILTERS,
                    createFragment = { suggestionsFragment(navigationEvent) }
                )
            }
            is NavigationEvent.ShowCriteria -> {
                show(
                    navigationFragmentTag = searchFiltersTag,
                    target = SearchTarget.KEYWORDS,
                    createFragment = {
                        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.SearchFiltersCompose)) {
                            searchFiltersComposeNavigator.newInstance(
                                requestModel = navigationEvent.searchRequestModel,
                                searchCaller = navigationEvent.caller
                            )
                        } else {
                            searchFiltersNavigator.newInstance(
                                requestModel = navigationEvent.searchRequestModel,
                                searchCaller = navigationEvent.caller
                            )
                        }
                    }
                )
            }
            is NavigationEvent.ShowSavedSearchCriteria -> {
                // Shares the filters tag with ShowCriteria, so show() treats a saved search
                // filters fragment and a plain filters fragment as the same screen.
                show(
                    navigationFragmentTag = searchFiltersTag,
                    target = SearchTarget.KEYWORDS,
                    createFragment = {
                        savedSearchFiltersNavigator.newInstance(
                            requestModel = navigationEvent.searchRequestModel.copy(),
                            savedSearchId = navigationEvent.savedSearchId,
                            searchCaller = navigationEvent.caller
                        )
                    }
                )
            }
            is NavigationEvent.ShowBelvoTro -> belvoTroLauncher.launch(
                belvoTroNavigator.newIntent(
                    context = this,
                    requestModel = navigationEvent.searchRequestModel.copy()
                )
            )
            is NavigationEvent.CloseWithResult -> {
                // Ends the activity, so no later event is handled.
                closeWithResults(
                    searchRequestModel = navigationEvent.searchRequestModel,
                    caller = navigationEvent.caller,
                    listingSource = navigationEvent.listingSource
                )
            }
        }
    }

    @VisibleForTesting
    internal fun suggestionsFragment(event: NavigationEvent.ShowKeywords): Fragment {
        return suggestionsNavigator.newInstance(
            requestModel = event.searchRequestModel,
            searchCaller = event.caller
        )
    }

    /**
     * Works as a toggle. If a fragment with this tag already exists, the top back stack entry is
     * popped instead of adding another fragment. Otherwise createFragment builds the fragment,
     * which goes into the content layout and is pushed onto the back stack only when
     * displayedTarget equals target.
     */
    fun show(navigationFragmentTag: String, target: SearchTarget, createFragment: () -> Fragment) {
        if (supportFragmentManager.findFragmentByTag(navigationFragmentTag) != null) {
            supportFragmentManager.popBackStack()
        } else {
            replaceFragmentLazy<Fragment>(
                viewId = binding.contentLayout.id,
                navigationFragmentTag = navigationFragmentTag,
                addToBackStack = displayedTarget == target,
                navigationFragmentTag,
                true,
                createFragment = createFragment,
            )
        }
    }

    /**
     * A helper method to finish and close the route with all search's data.
     */
    private fun closeWithResults(
        searchRequestModel: SearchRequestModel,
        caller: SearchCaller?,
        listingSource: SearchRequest.ListingSource
    ) {
        // The caller reads the request model, its id, the caller and the listing source from these
        // extras.
        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra("search_saved_search_creation_caller_key", caller as Parcelable)
                putExtra("search_request_view_model_result_key", searchRequestModel)
                putExtra(SEARCH_REQUEST_ID_KEY, searchRequestModel.id)
                putExtra("search_send_listing_source_key", listingSource as Parcelable)
            }
        )
        // Finishes after any shared element return transition rather than at once.
        supportFinishAfterTransition()
    }

    /**
     * Reached through belvoTroLauncher when the launched activity returns.
     */
    fun handleBelvoTroResult(result: ActivityResult) {
        // The value is null only when the result has no data or no extras. Bundle.getBoolean
        // returns false for a missing key when extras exist.
        val isPromotionApplied = result.data?.extras?.getBoolean(
            "shippable_promotion_result_value"
        )
        // A cancelled result or one without extras is ignored, so the view model is not notified.
        if (result.resultCode == RESULT_OK && isPromotionApplied != null) {
            viewModel.onBelvoTroFinished(isPromotionApplied)
        }
    }

    /**
     * Fragments read this through SearchNavigator.PreviousPageProvider.
     */
    override fun getPreviousPage(): SearchPage = viewModel.previousPage

    override fun androidInjector(): AndroidInjector<Any> = injector

    /**
     * Both views come from the included toolbar layout, so they are valid only after onCreate sets
     * the binding.
     */
    override fun getToolbar(): Toolbar = binding.includeToolbar.searchToolbar

    override fun getSearchView(): LBCSearchView = binding.includeToolbar.searchInputView

    /**
     * The loader is shown inside this container when showLoading receives true.
     */
    override fun getLoaderContainer(): View = binding.searchSuggestionsContainer

    companion object {
        /**
         * These keys are shared by the launching intent, the saved state bundle and the result
         * intent.
         */
        const val SEARCH_REQUEST_ID_KEY = "search_request_id_key"
        const val SAVED_SEARCH_ID = "saved_search_id"
    }
}
