/*
 * Backs a search-suggestions screen: it loads or creates a persisted search request model, stores
 * it in SavedStateHandle, and publishes screen state through LiveData fields. Submitted keywords
 * are written into the model and trigger a suggestion fetch that zips saved searches, recent
 * searches and keyword suggestions into one display list with section titles. Selecting a
 * suggestion edits the model, saves it through updateSearchRequestModel and, once the save ends,
 * posts a closing navigation event. The model has no backing field, so every read and write goes
 * through the saved state, and initStateWithData replaces it with the loaded model. Load, save and
 * delete subscriptions go into one CompositeDisposable, while the suggestion and location requests
 * each keep a single slot that a new request disposes first.
 */
package fr.ixvator.features.searchsuggestions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.logE
import com.fenlelia.libraries.logger.logI
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchFeatureFlags
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.core.common.LatLng
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequest.ListingSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.repositories.formsdata.entities.Feature
import fr.ixvator.domains.search.model.parrot.Suggestion
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigationEvents
import fr.ixvator.features.search.SearchPage
import fr.ixvator.features.searchsuggestions.recentsearch.clearForRecentSearch
import fr.ixvator.geolocation.LocationManager
import fr.ixvator.libraries.dispatchers.DispatcherProvider
import fr.ixvator.libraries.reactivex.extensions.disposeIfNeeded
import fr.ixvator.libraries.reactivex.extensions.mapListItems
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.resultof.successOrThrow
import fr.ixvator.libraries.standardlibraryextensions.doNothing
import fr.ixvator.search.model.KeywordSearchItem
import fr.ixvator.search.model.KeywordSearchItem.DefaultKeywordItem
import fr.ixvator.search.model.KeywordSearchItem.RecentSearchRequestModelItem
import fr.ixvator.search.model.KeywordSearchItem.SavedSearchKeywordItem
import fr.ixvator.search.model.KeywordSearchItem.SuggestionKeywordItem
import fr.ixvator.usecases.savedsearch.SavedSearchKeywordUseCase
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase
import fr.ixvator.usecases.searchkeyword.mappers.mapParrotSuggestions
import fr.ixvator.usecases.searchkeyword.mappers.mapSearchRequestModelToRecentSearches
import fr.ixvator.usecases.searchkeyword.mappers.toKeywordSearchItems
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import fr.ixvator.usecases.showshippablepromotion.ShowBelvoTroUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import org.jetbrains.annotations.VisibleForTesting

@Suppress("TooManyFunctions", "TooManyDefaultParameters")
@HiltViewModel
internal class SuggestionsViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val keywordSearchUseCase: KeywordSearchUseCase,
    private val savedSearchKeywordUseCase: SavedSearchKeywordUseCase,
    private val categoriesUseCase: CategoriesUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val showBelvoTroUseCase: ShowBelvoTroUseCase,
    private val locationManager: LocationManager,
    private val tracker: SuggestionsTracker,
    private val getFeatureById: GetFeatureByIdUseCase,
    private val getMultiFormFeatureById: GetMultiFormFeatureByIdUseCase,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Holds the load, save, delete and saved-search reset subscriptions, which onCleared clears
     * together; the suggestion and location requests are kept out of it so a new request can drop
     * only its predecessor.
     */
    private val disposables = CompositeDisposable()

    val loaderLiveDataState: LiveData<LoaderEvent>
        get() = _loaderLiveDataState
    private val _loaderLiveDataState = MutableLiveData<LoaderEvent>()

    val keywordsState: LiveData<KeywordsState>
        get() = _keywordsState

    /**
     * KeywordsState has a var field that onKeywordsSubmitted changes in place, so that edit emits
     * nothing to observers, but reportParrotEvent still reads the current query from it.
     */
    @VisibleForTesting
    internal val _keywordsState = MutableLiveData<KeywordsState>()

    val searchWithinTitleSwitchState: LiveData<Boolean>
        get() = _searchWithinTitleSwitchState
    private val _searchWithinTitleSwitchState = MutableLiveData<Boolean>()

    val criteriaCountState: LiveData<Int>
        get() = _criteriaCountState
    private val _criteriaCountState = MutableLiveData<Int>()

    val suggestionsState: LiveData<Suggestions>
        get() = _suggestionsState

    @VisibleForTesting
    internal val _suggestionsState = MutableLiveData<Suggestions>()

    val navigationEvent: LiveData<SearchNavigationEvents>
        get() = _navigationEvent
    private val _navigationEvent = SingleLiveEvent<SearchNavigationEvents>()
    /**
     * searchCaller is a getter over SavedStateHandle, so the value passed here is the one in the
     * saved state when the ViewModel is built.
     */
    private val navigator = SuggestionsNavigator(searchCaller = searchCaller)

    val onDataReadyState: LiveData<Boolean>
        get() = _onDataReadyState
    private val _onDataReadyState = MutableLiveData<Boolean>()

    /**
     * No backing field: every get reads the model from SavedStateHandle under this key and every
     * set replaces the stored value, which keeps it across process recreation.
     */
    private var searchRequestModel: SearchRequestModel
        get() = savedStateHandle.requireParcelable("search_request_view_model_extra_key")
        set(value) {
            savedStateHandle["search_request_view_model_extra_key"] = value
        }

    private val searchCaller: SearchCaller
        get() = savedStateHandle.requireParcelable("search_request_caller_extra_key")

    val geolocationEvents: LiveData<GeolocationEvent>
        get() = _geolocationEvents
    private val _geolocationEvents = SingleLiveEvent<GeolocationEvent>()
    private var geolocationDisposable: Disposable? = null
    private var suggestionsDisposable: Disposable? = null
    private var locationPermissionGranted: Boolean = false
    val loaderLocationState: LiveData<LoaderLocationEvent>
        get() = _loaderLocationState
    private val _loaderLocationState = MutableLiveData<LoaderLocationEvent>()

    private var previousPage: SearchPage = SearchPage.NONE
    /**
     * Delegated to SavedStateHandle under PARROT_ID_KEY; loadSuggestions sets it when the
     * ParrotKeywordTracking flag is on, and onKeywordsSubmitted clears it so an id from an earlier
     * input is not reported for a new one.
     */
    private var parrotId: String? by savedStateHandle.property(PARROT_ID_KEY)

    /**
     * Entry point for the screen; also re-run by onViewStateRestored with the current model's id.
     * A failed load only reaches onMandatoryDataUnavailable.
     */
    fun initState(searchRequestId: Long) {
        disposables += loadData(searchRequestId).subscribe(
            // onSuccess
            { searchRequestModel ->
                initStateWithData(searchRequestModel)
            },
            // onError
            { error ->
                onMandatoryDataUnavailable(error)
            }
        )
    }

    /**
     * The loader shows on subscribe, and doFinally hides it on success, on error and on disposal.
     * Results are observed on the main thread because the success path sets LiveData values
     * directly.
     */
    private fun loadData(requestId: Long): Single<SearchRequestModel> =
        getModelOrSavedDefault(requestId)
            .flatMap { requestModel ->
                rxSingle(dispatchers.default) {
                    requestModel
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _loaderLiveDataState.value = LoaderEvent.ShowLoader }
            .doFinally { _loaderLiveDataState.value = LoaderEvent.HideLoader }

    /**
     * Handles a failed initial load by logging the error message; no state LiveData is updated, so
     * onDataReadyState is not set to true.
     */
    private fun onMandatoryDataUnavailable(error: Throwable) {
        logE("AppData unavailable -> App will be killed  ! (error : ${error.message})")
    }

    /**
     * A negative id means no stored model, so a default one is saved and read back. For example,
     * -1 goes straight to saveDefaultModel, while 42 tries getModel(42) and falls back to a
     * default model only if that lookup errors.
     */
    private fun getModelOrSavedDefault(id: Long): Single<SearchRequestModel> {
        return if (id < 0) {
            saveDefaultModel()
        } else {
            searchRequestModelUseCase.getModel(id).onErrorResumeWith(saveDefaultModel())
        }
    }

    /**
     * Reads the model back by the id that saveModel returns, so the emitted model carries its
     * persisted id.
     */
    private fun saveDefaultModel(): Single<SearchRequestModel> {
        return searchRequestModelUseCase.saveModel(SearchRequestModel()).flatMap {
            searchRequestModelUseCase.getModel(it)
        }
    }

    private fun initStateWithData(searchRequestModel: SearchRequestModel) {
        // If the loaded model has no location and the saved state one has,
        // use the location from the saved state
        if (searchRequestModel.locations.isEmpty() && !this.searchRequestModel.locations.isEmpty()) {
            searchRequestModel.locations = this.searchRequestModel.locations
        }
        // This assignment must come after the location check, because that check reads the
        // previous saved-state model, which this line overwrites.
        this.searchRequestModel = searchRequestModel
        _onDataReadyState.value = true

        // A null keywords value becomes an empty string, so KeywordsState always holds a non-null
        // String.
        _keywordsState.value = KeywordsState(searchRequestModel.keywords.orEmpty())
        _criteriaCountState.value = searchRequestModel.filtersCount
        _searchWithinTitleSwitchState.value = searchRequestModel.isTitleOnly

        tracker.onSuggestionsPageLoaded()
    }

    /**
     * Saves the keywords, updates the shown query, and forgets the previous parrotId before
     * fetching; an empty input leads to the default list rather than matching suggestions.
     */
    fun onKeywordsSubmitted(input: String) {
        updateSearchRequestModel(alterSearchRequestModel = { it.keywords = input })
        // Edits the current KeywordsState in place without emitting; if initState has not
        // delivered yet the value is null and this step is skipped.
        _keywordsState.value?.keywords = input
        parrotId = null
        fetchSuggestions(input)
    }

    fun onSearchWithinTitleSwitchChanged(isEnabled: Boolean) {
        updateSearchRequestModel(alterSearchRequestModel = { it.isTitleOnly = isEnabled })
        _searchWithinTitleSwitchState.value = isEnabled
    }

    /**
     * For BOOKMARK callers this opens the saved-search filter without tracking; every other caller
     * is tracked with the previous page and sent to the advanced filter.
     */
    fun onMoreCriteriaClicked() {
        _navigationEvent.value = if (searchCaller == SearchCaller.BOOKMARK) {
            navigator.getOpenSavedSearchFilterEvent(searchRequestModel)
        } else {
            tracker.onMoreCriteriaClicked(searchCaller, previousPage)
            navigator.getOpenAdvancedFilterEvent(searchRequestModel)
        }
    }

    /**
     * Works in two passes: first the listing source is chosen from the item type, then a
     * type-specific update saves the model and posts the closing event through handleClosing or a
     * direct geolocation path. The click is tracked synchronously at the end, before any save has
     * completed.
     */
    @Suppress("LongMethod")
    fun onSuggestionSelected(suggestion: KeywordSearchItem) {
        if (suggestion is DefaultKeywordItem) {
            tracker.onSearchLoopClicked(searchCaller, previousPage)
        }

        // DefaultKeywordItem and SuggestionKeywordItem map to DIRECT_SEARCH, recent searches to
        // RECENT_SEARCH (also launching recent-search tracking), and saved searches to
        // SAVED_SEARCH.
        val source = when (suggestion) {
            is DefaultKeywordItem,
            is SuggestionKeywordItem,
            -> {
                ListingSource.DIRECT_SEARCH
            }
            is RecentSearchRequestModelItem -> {
                ListingSource.RECENT_SEARCH.also {
                    viewModelScope.launch {
                        tracker.onRecentSearchClicked(suggestion.category)
                    }
                }
            }
            is SavedSearchKeywordItem -> ListingSource.SAVED_SEARCH
        }

        // Uses postValue because updateSearchRequestModel calls onFinish from doFinally, which
        // sits before observeOn and so may run on the save's thread rather than the main thread.
        val handleClosing: (SearchRequestModel) -> Unit = { model ->
            _navigationEvent.postValue(navigator.getCloseWithResultsFromKeywordEvent(model, source))
        }

        when (suggestion) {
            is SavedSearchKeywordItem -> {
                // With no savedSearchId nothing is reset; the reset's success and error are both
                // ignored.
                suggestion.savedSearchId?.run {
                    disposables += savedSearchKeywordUseCase
                        .resetCountSavedSearch(this)
                        .subscribe(::doNothing, ::doNothing)
                }
                // If the saved search carries no model, nothing is saved and no closing event is
                // posted for this item.
                suggestion.searchRequestModel?.run {
                    updateSearchRequestModel(
                        alterSearchRequestModel = { model ->
                            model.keywords = this.keywords
                            if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
                                model.keywordsSource = getKeywordSource(suggestion, suggestion.category)
                            }
                        },
                        onFinish = handleClosing
                    )
                }
            }
            is RecentSearchRequestModelItem -> {
                // The whole current model is replaced by the recent search's stored model before
                // any further edits.
                searchRequestModel = suggestion.searchRequestModel

                // A recent search with a radius but no locations needs coordinates. The branch
                // below uses locationPermissionGranted as already set through
                // setLocationPermissionGranted; it does not wait for any reply to the event
                // emitted here.
                if (searchRequestModel.locations.isEmpty() && searchRequestModel.radiusKm != null) {
                    _geolocationEvents.value = GeolocationEvent.IsPermissionGranted

                    if (locationPermissionGranted) {
                        // By clicking on the recent search, we will finish search editing, so we need to fetch the location to set in the search request model
                        // with radius filter. Then close the current search with the new search for recent search clicked.
                        fetchGeolocation()
                    } else {
                        // Permission not granted, close search without location
                        onRecentSearchRequestModelClickedWithoutLocation()
                    }
                } else {
                    // With locations present or no radius, the model is cleared for reuse as a
                    // recent search and saved; keywordsSource is set only when the
                    // RefactoSearchTracking flag is on.
                    updateSearchRequestModel(
                        alterSearchRequestModel = {
                            it.clearForRecentSearch()
                            @Suppress("Reformat")
                            if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
                                it.keywordsSource = getKeywordSource(suggestion, suggestion.category)
                            }
                        },
                        onFinish = handleClosing
                    )
                }
            }
            is DefaultKeywordItem, is SuggestionKeywordItem -> {
                if (suggestion is SuggestionKeywordItem || suggestion is DefaultKeywordItem) {
                    reportParrotEvent(suggestion)
                }

                // Launching on viewModelScope means the closing event is skipped if the scope has
                // already been cancelled by the time the save finishes.
                val onFinish: (SearchRequestModel) -> Unit = { model ->
                    viewModelScope.launch {
                        handleClosing(model)
                    }
                }

                // Keywords are not changed here; the model keeps the keywords already saved by
                // onKeywordsSubmitted, and only keywordsSource may be set.
                updateSearchRequestModel(
                    alterSearchRequestModel = { model ->
                        if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.RefactoSearchTracking)) {
                            model.keywordsSource = getKeywordSource(suggestion, suggestion.category)
                        }
                    },
                    onFinish = onFinish
                )
            }
        }

        // Runs right after the branches above have started their saves, so it does not wait for
        // them or for the closing event.
        tracker.trackSuggestionClicked(suggestion, searchCaller)
    }

    override fun onCleared() {
        super.onCleared()
        // Pending loads and saves are cancelled. The location and suggestion requests are held
        // separately and disposed too.
        disposables.clear()
        geolocationDisposable.disposeIfNeeded()
        suggestionsDisposable.disposeIfNeeded()
    }

    /**
     * Called from fetchGeolocation on success: it writes the fresh coordinates into the
     * saved-state model, clears it for recent-search reuse, saves it, and posts the closing event
     * with RECENT_SEARCH.
     */
    fun onRecentSearchRequestModelClickedWithLocation(lastLocation: LatLng) {
        searchRequestModel.latitude = lastLocation.latitude
        searchRequestModel.longitude = lastLocation.longitude
        updateSearchRequestModel(
            alterSearchRequestModel = { it.clearForRecentSearch() },
            onFinish = { model ->
                _navigationEvent.postValue(
                    navigator.getCloseWithResultsFromKeywordEvent(model, ListingSource.RECENT_SEARCH)
                )
            }
        )
    }

    fun onRecentSearchRequestModelClickedWithoutLocation() {
        // No location available: reset the coordinates and drop the radius filter
        searchRequestModel.latitude = 0.0
        searchRequestModel.longitude = 0.0
        searchRequestModel.radiusKm = null

        updateSearchRequestModel(
            alterSearchRequestModel = { it.clearForRecentSearch() },
            onFinish = { model ->
                _navigationEvent.postValue(
                    navigator.getCloseWithResultsFromKeywordEvent(model, ListingSource.RECENT_SEARCH)
                )
            }
        )
    }

    /**
     * Only recent searches can be deleted; any other item type is ignored. After a successful
     * delete the list is refetched from the current keywords, so an empty query reloads the
     * default list and a non-empty one reloads matches.
     */
    fun onSuggestionDeleted(suggestion: KeywordSearchItem) {
        if (suggestion is RecentSearchRequestModelItem) {
            if (SearchFeatureFlags.RecentSearchDeletionTracking.isEnabled()) {
                tracker.trackRecentSearchDeleted(searchCaller)
            }
            // The refetch starts on the io scheduler; fetchSuggestions moves its own result back
            // to the main thread before setting state.
            disposables += searchRequestModelUseCase
                .deleteRecentSearchRequestModel(suggestion.searchRequestModel.id)
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        fetchSuggestions(searchRequestModel.keywords)
                    },
                    {
                        logE(it.asLog())
                    }
                )
        }
    }

    fun setPreviousPage(previousPage: SearchPage) {
        this.previousPage = previousPage
    }

    /**
     * Reloads from storage using the id of the model currently held in the saved state, repeating
     * the full initState path.
     */
    fun onViewStateRestored() {
        initState(searchRequestModel.id)
    }

    fun setLocationPermissionGranted(locationPermissionGranted: Boolean) {
        this.locationPermissionGranted = locationPermissionGranted
    }

    /**
     * For example, null or "" loads saved and recent searches, while "bike" loads matches for that
     * text.
     */
    private fun fetchSuggestions(input: String?) {
        when {
            input.isNullOrEmpty() -> fetchDefaultSuggestions()
            else -> getRecentMatchingKeywords(input)
        }
    }

    /**
     * Builds the list in the order saved searches, then recent searches, wraps each in a
     * ContainerItem, inserts section titles, and pairs the list with both feature lookups.
     * Disposing the previous suggestion request first stops an older, slower request from
     * overwriting a newer list.
     */
    private fun fetchDefaultSuggestions() {
        val recentSearch = rxSingle {
            searchRequestModelUseCase
                .getRecentSearchRequestModel()
                .mapSearchRequestModelToRecentSearches()
        }

        suggestionsDisposable.disposeIfNeeded()
        suggestionsDisposable = savedSearchKeywordUseCase()
            .zipWith(recentSearch) { savedSearches, recentSearches -> savedSearches + recentSearches }
            .mapListItems { SuggestionDisplayItem.ContainerItem(it) }
            .map { items -> addTitlesForSuggestions(items).toImmutableList() }
            .zipWith(
                rxSingle { getFeatureById.invoke() },
                rxSingle { getMultiFormFeatureById.invoke() },
            ) { items, featureById, multiFormFeatureById -> Suggestions(items, featureById, multiFormFeatureById) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _suggestionsState.value = it },
                { logE(it.asLog()) }
            )
    }

    /**
     * The final order is saved searches matching the input, then recent searches matching it, then
     * keyword suggestions. If any source fails, the zip fails and the error is only logged, so
     * suggestionsState keeps its previous value.
     */
    private fun getRecentMatchingKeywords(input: String) {
        val searchWithinTitleSingle = savedSearchKeywordUseCase.getWithMatching(input)
        val recentSearchesWithCategoriesSingle = rxSingle {
            val recentRequestsWithMatchingInput = searchRequestModelUseCase
                .getRecentSearchRequestModel(query = input)
                .mapSearchRequestModelToRecentSearches()
            val recentRequests = searchRequestModelUseCase
                .getRecentSearchRequestModel(query = null)
                .mapSearchRequestModelToRecentSearches()
            // Keyword suggestions are computed from all recent requests, not only those matching
            // the input.
            val suggestions = loadSuggestions(input, recentRequests)
            recentRequestsWithMatchingInput + suggestions
        }

        suggestionsDisposable.disposeIfNeeded()
        suggestionsDisposable = Single.zip(
            searchWithinTitleSingle,
            recentSearchesWithCategoriesSingle,
            { savedSearches, recentSearches -> savedSearches + recentSearches }
        )
            .mapListItems { SuggestionDisplayItem.ContainerItem(it) }
            .map { items -> addTitlesForSuggestions(items).toImmutableList() }
            .zipWith(
                rxSingle { getFeatureById.invoke() },
                rxSingle { getMultiFormFeatureById.invoke() },
            ) { items, featureById, multiFormFeatureById -> Suggestions(items, featureById, multiFormFeatureById) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _suggestionsState.value = it },
                { logE(it.asLog()) }
            )
    }

    /**
     * With the ParrotKeywordTracking flag on, a failed result is thrown as IllegalStateException,
     * which fails the enclosing rxSingle, and a successful one stores its parrotId. With the flag
     * off, parrotId is left unchanged.
     */
    private suspend fun loadSuggestions(
        input: String?,
        recentSearchesWithKeywordItems: List<KeywordSearchItem>,
    ): List<KeywordSearchItem> {
        return if (RemoteConfig.repository.get(SearchRemoteFeatureFlags.ParrotKeywordTracking)) {
            val suggestionsResult = keywordSearchUseCase.getKeywordSuggestions(input, recentSearchesWithKeywordItems)
            val suggestions = suggestionsResult.successOrThrow { IllegalStateException(it.toString()) }
            parrotId = suggestions.parrotId
            suggestions.suggestions.toKeywordSearchItems()
        } else {
            // Use OLD Parrot endpoint
            keywordSearchUseCase
                .getSuggestionsMatchingOld(input, recentSearchesWithKeywordItems)
                .mapParrotSuggestions()
        }
    }

    /**
     * The alteration runs synchronously on the current model before saving. Because onFinish sits
     * in doFinally, it runs on success, on error and on disposal, and it receives the same model
     * instance whose id the success handler then updates on the main thread.
     */
    private fun updateSearchRequestModel(
        alterSearchRequestModel: (SearchRequestModel) -> Unit,
        onFinish: (SearchRequestModel) -> Unit = {},
    ) {
        // Reads the saved-state model once, so the alteration, the save and the id write-back all
        // use this one reference.
        val searchRequestModel = this.searchRequestModel
        alterSearchRequestModel(searchRequestModel)
        disposables += searchRequestModelUseCase.saveModel(searchRequestModel)
            .doFinally { onFinish(searchRequestModel) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { id -> searchRequestModel.id = id },
                { error -> logE(error.asLog()) }
            )
    }

    /**
     * Returns early when the flag is off, when there is no parrotId, or when there are no
     * suggestion items. Otherwise the reported index is the item's position among
     * SuggestionKeywordItems only; for example, the third suggestion gives 2, and an item not in
     * that list gives -1.
     */
    private fun reportParrotEvent(suggestion: KeywordSearchItem) {
        if (!RemoteConfig.repository.get(SearchRemoteFeatureFlags.ParrotKeywordTracking)) return

        val parrotId = parrotId ?: kotlin.run {
            logI("Null parrotId, no parrot event will be sent to wellador")
            return
        }

        val index = suggestionsState.value?.suggestionKeywordItems?.indexOf(suggestion) ?: -1
        val query = keywordsState.value?.keywords.orEmpty()
        // ifEmpty turns an empty list into null, so one null check covers both a missing state and
        // a state with no suggestion items.
        val suggestions = _suggestionsState.value?.toDomainSuggestions()?.ifEmpty { null }

        if (suggestions == null) {
            logE("Empty suggestions, no parrot event will be sent to wellador")
            return
        }

        viewModelScope.launch {
            reportParrotEvent(
                parrotId = parrotId,
                selectedIndex = index,
                keyword = query,
                suggestions = suggestions
            )
        }
    }

    private suspend fun reportParrotEvent(
        parrotId: String,
        selectedIndex: Int,
        keyword: String,
        suggestions: List<Suggestion>,
    ) {
        keywordSearchUseCase.reportParrotEvent(parrotId, suggestions, selectedIndex, keyword)
    }

    /**
     * Inserts a title before the first item of each kind, working on a copy. Each insertion shifts
     * later indices, and each search runs on the already-modified list. For example, [Saved,
     * Recent, Recent, Sugg] becomes [SavedTitle, Saved, RecentTitle, Recent, Recent, SuggTitle,
     * Sugg].
     */
    private fun addTitlesForSuggestions(suggestions: List<SuggestionDisplayItem>): List<SuggestionDisplayItem> =
        ArrayList(suggestions).apply {
            // Saved Search Title
            indexOfFirstKeywordSearchItem { it is SavedSearchKeywordItem }?.let {
                add(it, SuggestionDisplayItem.SavedSearchTitleItem)
            }

            // Recent Search Title
            indexOfFirstKeywordSearchItem { it is RecentSearchRequestModelItem }?.let {
                add(it, SuggestionDisplayItem.RecentSearchTitleItem)
            }

            // Suggestion Title
            indexOfFirstKeywordSearchItem { it is SuggestionKeywordItem }?.let {
                add(it, SuggestionDisplayItem.SuggestionSearchTitleItem)
            }
        }

    /**
     * Skips title items and returns null instead of -1 when no ContainerItem holds an item that
     * matches the predicate.
     */
    private fun ArrayList<SuggestionDisplayItem>.indexOfFirstKeywordSearchItem(predicate: (KeywordSearchItem) -> Boolean) =
        indexOfFirst {
            val it = (it as? SuggestionDisplayItem.ContainerItem)?.keywordSearchItem
            it?.run(predicate) == true
        }
            .takeIf { index -> index != -1 }

    /**
     * Drops any pending location request, shows the location loader, and hides it on both
     * outcomes; success continues with the coordinates, and failure resets them and removes the
     * radius.
     */
    private fun fetchGeolocation() {
        geolocationDisposable.disposeIfNeeded()
        _loaderLocationState.value = LoaderLocationEvent.ShowLocationLoader
        geolocationDisposable = locationManager.requestFreshLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    _loaderLocationState.value = LoaderLocationEvent.HideLocationLoader
                    onRecentSearchRequestModelClickedWithLocation(it)
                },
                {
                    _loaderLocationState.value = LoaderLocationEvent.HideLocationLoader
                    onRecentSearchRequestModelClickedWithoutLocation()
                }
            )
    }

    /**
     * Mutable on purpose: onKeywordsSubmitted changes keywords in place.
     */
    internal data class KeywordsState(var keywords: String)

    sealed class LoaderEvent {
        object HideLoader : LoaderEvent()
        object ShowLoader : LoaderEvent()
    }

    sealed class GeolocationEvent {
        object IsPermissionGranted : GeolocationEvent()
    }

    sealed class LoaderLocationEvent {
        object HideLocationLoader : LoaderLocationEvent()
        object ShowLocationLoader : LoaderLocationEvent()
    }

    // Keywords source code stored in the search request model
    private fun getKeywordSource(
        source: KeywordSearchItem,
        category: Category?,
    ): Int = when (source) {
        is DefaultKeywordItem -> 3
        is RecentSearchRequestModelItem -> 2
        is SavedSearchKeywordItem -> 4
        is SuggestionKeywordItem -> if (category != null) 0 else 1
    }

    /**
     * Combines three Singles into one; the result fails as soon as any of the three fails.
     */
    private fun <T, S1, S2, R> Single<T>.zipWith(
        single1: Single<S1>,
        single2: Single<S2>,
        zipper: (T, S1, S2) -> R,
    ): Single<R> {
        return Single.zip(this, single1, single2, zipper)
    }

    /**
     * Delegates List to items, so the instance can be used directly as the display list. The
     * default lambdas throw, so only instances built in the fetch methods can answer feature
     * lookups.
     */
    internal data class Suggestions(
        private val items: ImmutableList<SuggestionDisplayItem> = persistentListOf(),
        val getFeatureById: (String) -> Feature = { throw IllegalStateException() },
        val getMultiFormFeatureById: (String) -> Map<String, Any>? = { throw IllegalStateException() },
    ) : List<SuggestionDisplayItem> by items {

        // Keeps only SuggestionKeywordItem entries in display order, dropping titles and other
        // item types; it is recomputed on each access, and reportParrotEvent takes its index from
        // this list.
        val suggestionKeywordItems: List<SuggestionKeywordItem>
            get() = filterIsInstance<SuggestionDisplayItem.ContainerItem>().mapNotNull { containerItem ->
                containerItem.keywordSearchItem as? SuggestionKeywordItem
            }

        fun toDomainSuggestions(): List<Suggestion> {
            return suggestionKeywordItems.map(SuggestionKeywordItem::toDomainSuggestion)
        }
    }

    companion object {
        /**
         * Also used as the saved-state key for parrotId, and exposed so tests can read that entry.
         */
        @VisibleForTesting
        const val PARROT_ID_KEY = "PARROT_ID_KEY"

        private const val DEFAULT_PARROT_SELECTED_INDEX = -1
    }
}
