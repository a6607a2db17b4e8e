/*
 * Shows search suggestions under a search field that belongs to the host activity. It turns the
 * view model's LiveData streams into UI: loaders, the criteria button, keywords, the suggestion
 * list, the title-only switch and navigation. While resumed, text typed in the toolbar's search
 * view is debounced and passed back to the view model. The host activity must implement all three
 * navigator interfaces and ToolbarProvider. The two parcelable arguments set by newInstance
 * configure the view model factory the first time the view model is used.
 */
package fr.ixvator.features.searchsuggestions

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.extensions.hideInputMethod
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.utils.PermissionUtils
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigationEvents
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchPage
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel.GeolocationEvent
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel.KeywordsState
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel.LoaderEvent
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel.LoaderLocationEvent
import fr.ixvator.features.searchsuggestions.SuggestionsViewModel.Suggestions
import fr.ixvator.features.searchsuggestions.databinding.FragmentSuggestionsOldBinding
import fr.ixvator.logger.logger
import fr.ixvator.features.search.ToolbarProvider
import fr.ixvator.search.model.KeywordSearchItem
import fr.ixvator.feature.search.ui.views.LBCSearchView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the adapter's item-click listener, but is registered only between onResume and onPause,
 * so clicks while paused are not handled.
 */
@AndroidEntryPoint
internal class SuggestionsFragmentOld :
    Hilt_SuggestionsFragmentOld(),
    SuggestionsAdapter.OnItemClickListener {

    /**
     * Non-null only from onCreateView to onDestroyView; reading binding outside that window throws
     * from requireNotNull.
     */
    private var _binding: FragmentSuggestionsOldBinding? = null
    private val binding: FragmentSuggestionsOldBinding get() = requireNotNull(_binding)

    @Inject
    internal lateinit var viewModelFactory: SuggestionsViewModel.SuggestionsViewModelFactory

    /**
     * Runs only when the view model is first created for this owner. It sets both arguments on the
     * injected factory before that factory builds the view model. A fragment created without
     * newInstance's arguments fails here.
     */
    private val viewModel by viewModels<SuggestionsViewModel> {
        viewModelFactory.apply {
            setSearchCaller(
                requireParcelable(
                    extraKey = SEARCH_REQUEST_CALLER_EXTRA_KEY
                )
            )
            setSearchRequestModel(
                requireParcelable(
                    extraKey = SEARCH_REQUEST_VIEW_MODEL_EXTRA_KEY
                )
            )
        }
    }

    /**
     * Host callbacks, held only from onAttach to onDetach; the ?. calls elsewhere skip the call
     * when they are null.
     */
    private var navigationListener: SearchNavigator.NavigationListener? = null
    private var previousPageProvider: SearchNavigator.PreviousPageProvider? = null
    private var loaderCallback: SearchNavigator.LoaderCallback? = null
    private var toolbarProvider: ToolbarProvider? = null

    /**
     * Holds the input subscription; clear() in onPause disposes it but leaves the container usable
     * for the next onResume.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned by initToolbar during onViewCreated, which must run before onResume subscribes to
     * it.
     */
    private lateinit var searchInputFlowable: Flowable<LBCSearchView.SearchViewInput>

    @Inject
    internal lateinit var suggestionsAdapter: SuggestionsAdapter

    // ----------------------------------------------------------------------------
    // Lifecycle

    override fun onAttach(context: Context) {
        // Each as-cast throws if the host activity lacks that interface, so the host must
        // implement all four.
        navigationListener = activity as SearchNavigator.NavigationListener
        previousPageProvider = activity as SearchNavigator.PreviousPageProvider
        loaderCallback = activity as SearchNavigator.LoaderCallback
        toolbarProvider = activity as ToolbarProvider
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = FragmentSuggestionsOldBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initToolbar assigns searchInputFlowable, which onResume needs; the previous page is
        // handed to the view model last, once observers are registered.
        initViewModelObservers()
        initToolbar()
        initViews()

        updateViewModel(requireNotNull(previousPageProvider).previousPage)
    }

    override fun onResume() {
        super.onResume()
        // Each resume adds a fresh subscriber, and onPause disposes it, so at most one subscriber
        // is active at a time.
        disposables.add(searchInputFlowable.subscribeWith(SearchInputDisposableSubscriber()))
        suggestionsAdapter.setOnItemClickListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Disposes the input subscriber, so text typed while paused is never delivered.
        disposables.clear()
        suggestionsAdapter.setOnItemClickListener(null)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.onViewStateRestored()
    }

    override fun onDestroyView() {
        // The injected adapter outlives the view, so it is detached to drop its link to the
        // destroyed RecyclerView.
        binding.suggestionsRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        navigationListener = null
        previousPageProvider = null
        loaderCallback = null
        toolbarProvider = null
        super.onDetach()
    }

    // ----------------------------------------------------------------------------
    // region Init

    private fun initViewModelObservers() {
        // Every observer is bound to the view lifecycle, so it stops with the view and is
        // registered again on each onViewCreated.
        viewModel.loaderLiveDataState.observeNotNull(viewLifecycleOwner, this::onLoaderLiveDataStateObserver)
        viewModel.criteriaCountState.observeNotNull(viewLifecycleOwner, this::showCriteriaCount)
        viewModel.keywordsState.observeNotNull(viewLifecycleOwner, this::showKeywords)
        viewModel.suggestionsState.observeNotNull(viewLifecycleOwner, this::showSuggestions)
        viewModel.searchWithinTitleSwitchState.observeNotNull(viewLifecycleOwner, this::updateSearchWithinTitleState)

        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner) { event ->
            navigate(event)
        }

        viewModel.onDataReadyState.observeNotNull(viewLifecycleOwner) { isDataReady ->
            binding.searchMoreCriteriaButton.isVisible = isDataReady
        }

        // The view model asks for the permission status through this event, and the fragment
        // answers via setLocationPermissionGranted; other geolocation events are ignored here.
        viewModel.geolocationEvents.observeNotNull(viewLifecycleOwner) { event ->
            if (event == GeolocationEvent.IsPermissionGranted) {
                viewModel.setLocationPermissionGranted(isLocationPermissionGranted())
            }
        }

        viewModel.loaderLocationState.observeNotNull(
            viewLifecycleOwner,
            this::onLoaderLocationStateObserver
        )
    }

    private fun isLocationPermissionGranted(): Boolean {
        val context = requireContext()
        // Fine location is enough; otherwise coarse is checked, so a user who granted only coarse
        // location still gets true.
        return if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            true
        } else {
            PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    /**
     * Shares the host loader with onLoaderLiveDataStateObserver, so a hide from either stream
     * hides a loader the other one showed.
     */
    private fun onLoaderLocationStateObserver(loaderEvent: LoaderLocationEvent) {
        when (loaderEvent) {
            is LoaderLocationEvent.ShowLocationLoader -> loaderCallback?.showLoading(true)
            is LoaderLocationEvent.HideLocationLoader -> loaderCallback?.showLoading(false)
        }
    }

    private fun onLoaderLiveDataStateObserver(loaderEvent: LoaderEvent) {
        when (loaderEvent) {
            is LoaderEvent.ShowLoader -> loaderCallback?.showLoading(true)
            is LoaderEvent.HideLoader -> loaderCallback?.showLoading(false)
        }
    }

    private fun initToolbar() {
        toolbarProvider?.let { toolbarProvider ->

            toolbarProvider.searchView.run {
                // post defers the keyboard and cursor move until the view has been laid out;
                // moving to the end means typing appends to the existing keywords.
                makeEditable()

                post {
                    showInputMethod()
                    moveCursorToEnd()
                }
            }

            val activity = requireAppCompatActivity()
            activity.setSupportActionBar(toolbarProvider.toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Hides the keyboard before dispatching back, so it does not stay open over the
            // previous page.
            toolbarProvider.toolbar.setNavigationOnClickListener {
                activity.hideInputMethod()
                activity.onBackPressedDispatcher.onBackPressed()
            }

            initSearchInputProcessor(searchInput = toolbarProvider.searchView)
        }
    }

    private fun initSearchInputProcessor(searchInput: LBCSearchView) {
        // Emits only the last input after 500 ms with no new input, on the main thread. For
        // example, "a" then "ab" 300 ms apart yields just "ab", 500 ms after it was typed.
        searchInputFlowable = searchInput.editTextPublishProcessor.debounce(
            SEARCH_INPUT_DEBOUNCE_MS,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
    }

    private fun initViews() {
        binding.suggestionsRecyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Fixed size tells RecyclerView that content changes never resize it, which skips
            // relayout of the list itself.
            setHasFixedSize(true)
            adapter = suggestionsAdapter
        }

        binding.titleOnlySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSearchWithinTitleSwitchChanged(isChecked = isChecked)
        }

        binding.searchMoreCriteriaButton.setOnClickListener {
            // Drops focus and the keyboard before the view model navigates away.
            clearSearchFocus()
            viewModel.onMoreCriteriaClicked()
        }
    }

    private fun updateViewModel(previousPage: SearchPage) {
        viewModel.setPreviousPage(previousPage)
    }

    // endregion

    // ----------------------------------------------------------------------------
    // region View states

    private fun navigate(event: SearchNavigationEvents) {
        navigationListener?.onNavigationEvent(event)
    }

    private fun showCriteriaCount(count: Int) {
        with(binding.searchMoreCriteriaButton) {
            // A count of 0 gives the plain label and color. A count of 3 gives the counter string
            // formatted with 3 and the counter color.
            val (text, @ColorRes colorRes) = if (count == 0) {
                getString(R.string.search_suggestions_more_criteria) to R.color.search_suggestions_more_criteria
            } else {
                getString(
                    R.string.search_suggestions_more_criteria_with_counter,
                    count
                ) to R.color.search_suggestions_more_criteria_with_counter
            }
            setText(text)
            setTextColor(ContextCompat.getColor(context, colorRes))
        }
    }

    private fun showSuggestions(suggestions: Suggestions) =
        suggestionsAdapter.apply {

            // Lookups are set before submitList, so the adapter has them when it binds the new
            // items.
            setGetFeatureById(suggestions.getFeatureById)
            setGetMultiFormFeatureById(suggestions.getMultiFormFeatureById)

            submitList(suggestions)
        }

    private fun showKeywords(keywordsState: KeywordsState) {
        // The second argument is true only when the keyword text is not empty.
        toolbarProvider?.searchView
            ?.setText(keywordsState.keywords, keywordsState.keywords.isNotEmpty())
    }

    private fun updateSearchWithinTitleState(isSearchWithinTitleChecked: Boolean) {
        binding.titleOnlySwitch.apply {
            isChecked = isSearchWithinTitleChecked
            // The switch is first shown when the view model publishes a title-only state.
            isVisible = true
        }
    }

    // endregion

    // ----------------------------------------------------------------------------
    // region Suggestions management

    override fun onKeywordSelected(keywordSearchItem: KeywordSearchItem) {
        clearSearchFocus()
        viewModel.onSuggestionSelected(keywordSearchItem)
    }

    override fun onDeleteSearch(keywordSearchItem: KeywordSearchItem) {
        // Only recent-search items open the delete dialog; any other item type does nothing.
        when (keywordSearchItem) {
            is KeywordSearchItem.RecentSearchKeywordItem,
            is KeywordSearchItem.RecentSearchRequestModelItem -> showDeleteSuggestionDialog(keywordSearchItem)
            else -> Unit
        }
    }
    // endregion

    // ----------------------------------------------------------------------------
    // region Search input rx processor

    private fun onSearchViewResult(searchViewInput: LBCSearchView.SearchViewInput) = if (searchViewInput.complete) {
        // Complete input is treated like picking a default keyword item; incomplete text is only
        // submitted as keywords.
        viewModel.onSuggestionSelected(KeywordSearchItem.DefaultKeywordItem(searchViewInput.text))
    } else {
        viewModel.onKeywordsSubmitted(searchViewInput.text)
    }

    /**
     * Inner, so it can call the fragment's methods. An error is logged and ends this subscription,
     * and the next onResume subscribes a new one.
     */
    private inner class SearchInputDisposableSubscriber :
        DisposableSubscriber<LBCSearchView.SearchViewInput>() {

        override fun onNext(searchViewInput: LBCSearchView.SearchViewInput) = onSearchViewResult(searchViewInput)

        override fun onComplete() = Unit

        override fun onError(error: Throwable) =
            logger.e(error, "Error getting user input")
    }

    // ----------------------------------------------------------------------------
    // endregion

    private fun clearSearchFocus() {
        toolbarProvider?.searchView?.run {
            clearFocus()
            // The explicit label is needed because inside run, this is the search view, not the
            // fragment.
            this@SuggestionsFragmentOld.hideInputMethod()
        }
    }

    private fun showDeleteSuggestionDialog(suggestion: KeywordSearchItem) {
        // When the fragment has no context, no dialog is shown.
        context?.let {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.search_suggestions_ask_delete_suggestion)
                .setPositiveButton(R.string.search_suggestions_delete_suggestion) { _, _ ->
                    viewModel.onSuggestionDeleted(suggestion)
                }
                .setNegativeButton(fr.ixvator.common.android.R.string.commonandroid_cancel, null)
                .show()
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes the arguments, and the view model
         * factory, which reads them.
         */
        private const val SEARCH_REQUEST_CALLER_EXTRA_KEY = "search_request_caller_extra_key"
        private const val SEARCH_REQUEST_VIEW_MODEL_EXTRA_KEY = "search_request_view_model_extra_key"

        /**
         * Quiet period used by the input debounce in initSearchInputProcessor.
         */
        private const val SEARCH_INPUT_DEBOUNCE_MS = 500L

        /**
         * @param caller the caller of this fragment
         * @return a new instance of the [SuggestionsFragmentOld].
         */
        fun newInstance(
            searchRequestModel: SearchRequestModel,
            caller: SearchCaller
        ): SuggestionsFragmentOld = SuggestionsFragmentOld().apply {
            // Both values are required later by requireParcelable, so every fragment must be built
            // through this method.
            arguments = Bundle().apply {
                putParcelable(SEARCH_REQUEST_VIEW_MODEL_EXTRA_KEY, searchRequestModel)
                putParcelable(SEARCH_REQUEST_CALLER_EXTRA_KEY, caller)
            }
        }
    }
}

// Reads a parcelable argument that must be present, failing otherwise.
private inline fun <reified T : Parcelable> Fragment.requireParcelable(extraKey: String): T {
    // requireArguments throws if the fragment has no arguments bundle at all.
    val arguments = requireArguments()
    // API 33 and above use the typed getParcelable; older releases fall back to the deprecated
    // untyped form.
    val value: T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments.getParcelable(extraKey, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        arguments.getParcelable<T>(extraKey)
    }
    // A missing key or null value throws IllegalStateException with the key in the message.
    return checkNotNull(value) { "$extraKey parcelable value is required but not present in the bundle." }
}
