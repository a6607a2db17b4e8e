/*
 * Backs the search suggestions screen. It resolves the current search request model from an id
 * kept in the SavedStateHandle, fetches keyword suggestions from SuggestionsRepository, and
 * exposes screen state and one-shot events through LiveData fields. A tapped item is turned into a
 * listing source and may be reported to analytics or the parrot event sender. The item is then
 * applied to a search request model, which processSearchRequest saves before the search event is
 * emitted. Models are read through searchRequestModelFlow, so edits work on a copy of the latest
 * resolved model. The parrot id stored by a suggestions fetch is needed later to report which
 * keyword suggestion was clicked.
 */
package app.search4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adview.tracking.AdViewTracker
import app.analytics.AnalyticsTracker
import app.coroutines.JobDelegate
import app.feed.ServiceHolder
import app.interop.AppFacade
import app.livedata.SingleEventLiveData
import app.logging.LogLevel
import app.logging.Logger
import app.logging.util.loggingTag
import app.logging.util.stackTraceString
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.search.events.SearchRequestUpdater
import search.models.Suggestion
import app.savedstate.getExtra
import app.savedstate.savedState
import app.search.model.CategoryItem
import app.search.model.DefaultKeywordItem
import app.search.model.RecentSearchRequestModelItem
import app.search.model.SavedSearchKeywordItem
import app.search.model.SuggestionKeywordItem
import search.repository.SearchRequestRepositoryImpl
import app.suggestions.SuggestionsRepository
import app.ui.support.NetworkErrors
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.ui.RepositoryDelegate
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.geolocation.LocationProvider
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalCoroutinesApi::class)
class SuggestionsViewModel(
    private val suggestionsRepository: SuggestionsRepository,
    private val eventTracker: ServiceHolder,
    private val searchRequestResolver: SearchRequestRepositoryImpl,
    private val navigationHandler: AppFacade,
    private val geolocationProvider: LocationProvider,
    private val adViewTracker: AdViewTracker,
    private val analyticsTracker: AnalyticsTracker,
    private val contactFormNavigator: RepositoryDelegate,
    private val savedStateHandle: SavedStateHandle,
    private val parrotEventSender: SearchRequestUpdater,
) : ViewModel() {

    /**
     * Set from each successful suggestions response and read when a keyword or default item is
     * clicked; while it is still null, a click only logs and sends no parrot event.
     */
    private var parrotId: String? by savedStateHandle.savedState(PARROT_ID_KEY)
    /**
     * Filled from the location permission check launched in init, so it stays false until that
     * coroutine finishes and an earlier recent-search click takes the path without the current
     * location.
     */
    private var hasPendingSearch: Boolean = false
    /**
     * Holds the coroutine that applies the current location to a recent search, so onCleared can
     * cancel it.
     */
    private var geolocationJob: Job? by JobDelegate(0)

    private val _searchCaller = TimelineConfigSerializer(getSearchCaller())
    private val _loading = MutableLiveData<Boolean>()
    private val _searchRequestModel = MutableLiveData<KeywordsState>()
    private val _searchTitleState = MutableLiveData<SearchTitleState>()
    private val _suggestions = MutableLiveData<SuggestionsState>()
    private val _suggestionEvent = SingleEventLiveData<Any>()
    private val _searchKeywordFocus = MutableLiveData<Boolean>()
    private val _clearKeyword = SingleEventLiveData<SearchDefaults>()
    private val _pendingSearch = MutableLiveData<SearchEventClear>()
    private val _search = SingleEventLiveData<Pair<SearchRequestModel, SearchRequest.ListingSource>>()
    private val _error = SingleEventLiveData<Any>()

    /**
     * Looks up the model for the stored id, with -1 when none is stored. mapLatest drops a lookup
     * still running if the id changes, and each result clears the loading flag. WhileSubscribed
     * keeps the replay cache by default after subscribers leave, so a later first() call returns
     * the last model at once.
     */
    private val searchRequestModelFlow: SharedFlow<SearchRequestModel?> = savedStateHandle
        .getStateFlow("search_request_model_id_extra_key", -1L)
        .mapLatest { id -> searchRequestResolver.get(id) }
        .onEach { _loading.value = false }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            replay = 1,
        )

    init {
        viewModelScope.launch {
            hasPendingSearch = geolocationProvider.hasLocationPermission()
        }
    }

    // Inserts a section header before the first saved search, recent search and suggestion
    private fun ArrayList<SearchUiState>.addSectionHeaders(): ArrayList<SearchUiState> = ArrayList(this).apply {
        // Each indexOfFirst runs on the list as already changed, so earlier inserts cannot
        // misplace later headers; for example [saved, saved, recent, suggestion] becomes [header,
        // saved, saved, header, recent, header, suggestion].
        indexOfFirst { it is ContainerItem && it.keywordSearchItem is SavedSearchKeywordItem }
            .takeIf { it != -1 }
            ?.let { index -> add(index, EncryptedCardRequestSerializer.SavedSearches) }
        indexOfFirst { it is ContainerItem && it.keywordSearchItem is RecentSearchRequestModelItem }
            .takeIf { it != -1 }
            ?.let { index -> add(index, EncryptedCardRequestSerializer.RecentSearches) }
        indexOfFirst { it is ContainerItem && it.keywordSearchItem is SuggestionKeywordItem }
            .takeIf { it != -1 }
            ?.let { index -> add(index, EncryptedCardRequestSerializer.Suggestions) }
    }

    private fun onKeywordChanged(
        text: String?,
    ) {
        // A null or empty keyword clears the list. Any other keyword fetches suggestions, and a
        // failed fetch, including one with a suggestion lacking a keyword, shows an empty list
        // instead of an error.
        if (!text.isNullOrEmpty()) {
            viewModelScope.launch {
                val suggestions = toSuggestionList(runCatching { fetchSuggestions(text, ArrayList()) })
                _suggestions.value = SuggestionsState(ArrayList(suggestions))
            }
            return
        }
        viewModelScope.launch {
            _suggestions.value = SuggestionsState(ArrayList())
        }
    }

    private fun getSuggestionViewType(
        item: CategoryItem,
        searchQuery: Category?,
    ): Int = when (item) {
        is RecentSearchRequestModelItem -> 2
        is SuggestionKeywordItem -> when (searchQuery != null) {
            // A keyword suggestion gets 0 when it has a category and 1 when it has none. The when
            // has no else branch, so these four cases cover every CategoryItem.
            true -> 0
            false -> 1
        }

        is SavedSearchKeywordItem -> 4
        is DefaultKeywordItem -> 3
    }

    private fun toSuggestionList(
        page: Result<List<SuggestionKeywordItem>>,
    ): List<SuggestionKeywordItem> = page.getOrElse { error ->
        if (error is CancellationException) {
            throw error
        }
        // Network failures are expected and pass silently; only other errors are logged at ERROR
        // level.
        if (!NetworkErrors.isNetworkError(error)) {
            val logger = Logger.logger
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(LogLevel.ERROR, page.loggingTag(), error.stackTraceString())
            }
        }
        emptyList()
    }

    private suspend fun updateSearchRequest(foregroundColor: SearchRequestModel) {
        val searchRequestModel = foregroundColor
        when {
            // A model without locations borrows the current model's locations, but only when those
            // are non-empty, before the keyword text is published.
            searchRequestModel.locations.isEmpty() -> {
                if (!getSearchRequestModel()?.locations.isNullOrEmpty()) {
                    foregroundColor.locations = getSearchRequestModel()?.locations ?: emptyList()
                }
            }

            else -> {}
        }
        _searchKeywordFocus.value = true
        _searchRequestModel.value = KeywordsState().apply {
            text = foregroundColor.keywords ?: ""
        }
        // Runs last so the title state reflects the stored model after the keyword state has been
        // set.
        updateEmptyState()
    }

    private suspend fun fetchSuggestions(
        title: String,
        flowState: ArrayList<String>,
    ): List<SuggestionKeywordItem> {
        // A failure is thrown rather than returned, so the caller's runCatching turns it into the
        // empty-list path of toSuggestionList.
        return when (val fetchResult = suggestionsRepository.getSuggestions(title, flowState)) {
            is Success -> {
                val result = fetchResult.value
                // Stored before mapping, so the id is kept even if a suggestion without a keyword
                // then aborts the mapping.
                parrotId = result.parrotId
                result.suggestions.map { suggestion ->
                    val keyword = checkNotNull(suggestion.keyword)
                    SuggestionKeywordItem(
                        suggestion.category,
                        keyword,
                        suggestion.id,
                        suggestion.rank,
                    )
                }
            }

            is Failure -> throw fetchResult.error
        }
    }

    private fun getSearchCaller(): SearchCaller = savedStateHandle.getExtra(SEARCH_REQUEST_CALLER_EXTRA_KEY)

    fun onSuggestionClicked(suggestion: CategoryItem) {
        // Recent-search clicks are reported to analytics here, while the listing source is being
        // chosen; saved-search clicks are reported further down, and only when they carry an id.
        val listingSource = when (suggestion) {
            is SavedSearchKeywordItem -> SearchRequest.ListingSource.SAVED_SEARCH
            is SuggestionKeywordItem, is DefaultKeywordItem -> SearchRequest.ListingSource.DIRECT_SEARCH
            is RecentSearchRequestModelItem -> {
                viewModelScope.launch {
                    analyticsTracker.trackRecentSearchClicked(suggestion)
                }
                SearchRequest.ListingSource.RECENT_SEARCH
            }
        }
        // Shared by every branch, so the search event always pairs the saved model with the
        // listing source chosen above.
        val onSearchRequestSaved: suspend SearchRequestModel.() -> Unit = {
            _search.value = this to listingSource
        }
        when (suggestion) {
            is SavedSearchKeywordItem -> {
                val id = suggestion.id
                if (id != null) {
                    viewModelScope.launch {
                        analyticsTracker.trackSavedSearchClicked(id)
                    }
                }
                val searchRequestModel = suggestion.searchRequestModel
                // A saved search without a model is tracked but starts no search.
                if (searchRequestModel != null) {
                    viewModelScope.launch {
                        processSearchRequest(
                            userVerificationMethod = {},
                            elementFromFirstPage = searchRequestModel,
                            onSaved = onSearchRequestSaved,
                        )
                    }
                }
            }

            is RecentSearchRequestModelItem -> {
                val searchQuery = suggestion.searchRequestModel
                // A recent search with an area but no locations needs its position filled in
                // again. With location permission, the current location is applied before saving.
                // Both paths emit the search event once the model is saved.
                if (searchQuery.locations.isEmpty() && searchQuery.area != null) {
                    _clearKeyword.value = SearchDefaults
                    if (hasPendingSearch) {
                        _pendingSearch.value = SearchEventClear
                        // Kept in geolocationJob so the location lookup and save stop if the
                        // ViewModel is cleared first.
                        geolocationJob = viewModelScope.launch {
                            processSearchRequest(
                                userVerificationMethod = { geolocationProvider.applyCurrentLocation(this) },
                                elementFromFirstPage = searchQuery,
                                onSaved = onSearchRequestSaved,
                            )
                        }
                        return
                    }
                    viewModelScope.launch {
                        processSearchRequest(
                            userVerificationMethod = {},
                            elementFromFirstPage = searchQuery,
                            onSaved = onSearchRequestSaved,
                        )
                    }
                    return
                }
                viewModelScope.launch {
                    processSearchRequest(
                        userVerificationMethod = {},
                        elementFromFirstPage = searchQuery,
                        onSaved = onSearchRequestSaved,
                    )
                }
            }

            is DefaultKeywordItem, is SuggestionKeywordItem -> {
                // Read once into a local, so the null check and the value sent stay the same even
                // if a fetch replaces parrotId meanwhile.
                val currentParrotId = parrotId
                if (currentParrotId == null) {
                    val logger = Logger.logger
                    if (logger.isLoggable(LogLevel.INFO)) {
                        logger.log(
                            LogLevel.INFO,
                            loggingTag(),
                            "Null parrotId, no parrot event will be sent to wellador",
                        )
                    }
                } else {
                    // Position of the clicked item among the current keyword suggestions, or -1
                    // when it is absent or no suggestions are loaded; for example, clicking the
                    // third suggestion sends 2.
                    val index = _suggestions.value?.keywordSuggestions()?.indexOf(suggestion) ?: -1
                    val keywordText = _searchRequestModel.value?.text ?: ""
                    // takeIf turns an empty list into null, so the event goes out only with at
                    // least one suggestion, and the logging branch handles both a missing and an
                    // empty list.
                    val suggestions = _suggestions.value
                        ?.keywordSuggestions()
                        ?.map { Suggestion(it.id, it.keyword, it.rank) }
                        ?.takeIf { it.isNotEmpty() }
                    if (suggestions != null) {
                        viewModelScope.launch {
                            parrotEventSender.send(currentParrotId, index, keywordText, suggestions)
                        }
                    } else {
                        val logger = Logger.logger
                        if (logger.isLoggable(LogLevel.ERROR)) {
                            logger.log(
                                LogLevel.ERROR,
                                loggingTag(),
                                "Empty suggestions, no parrot event will be sent to wellador",
                            )
                        }
                    }
                }
                // Runs whether or not the parrot event was sent. It takes no model, so
                // processSearchRequest copies the current one and only sets its keywords to the
                // clicked title.
                viewModelScope.launch {
                    processSearchRequest(
                        userVerificationMethod = { keywords = suggestion.title },
                        onSaved = onSearchRequestSaved,
                    )
                }
            }
        }
    }

    private suspend fun getSearchRequestModel(): SearchRequestModel? {
        // Suspends until the shared flow yields a model, which is null when the stored id resolves
        // to nothing.
        val searchRequestModel = searchRequestModelFlow.first()
        if (searchRequestModel == null) {
            val logger = Logger.logger
            if (logger.isLoggable(LogLevel.ERROR)) {
                logger.log(LogLevel.ERROR, loggingTag(), "SearchRequestModel is null in SuggestionsViewModel")
            }
        }
        return searchRequestModel
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled as well when the ViewModel is cleared; this call targets
        // only the location job.
        geolocationJob?.cancel()
    }

    private suspend fun updateEmptyState() {
        val searchRequestModel = getSearchRequestModel() ?: return
        val isShown = searchRequestModel.isTitleOnly
        val keywords = searchRequestModel.keywords
        // Non-blank keywords keep the title state with the model's isTitleOnly flag. Blank
        // keywords, such as "  ", are cleared to null and saved before the close button state is
        // shown.
        _searchTitleState.value = when {
            keywords != null && keywords.isNotBlank() -> ConfirmShippingContinuation(isShown)

            else -> {
                processSearchRequest(
                    userVerificationMethod = { this.keywords = null },
                )
                CloseButtonContent
            }
        }
    }

    // Applies the block to the given model (or a copy of the current one), saves it and then runs onSaved
    private suspend fun processSearchRequest(
        userVerificationMethod: suspend SearchRequestModel.() -> Unit,
        elementFromFirstPage: SearchRequestModel? = null,
        onSaved: suspend SearchRequestModel.() -> Unit = {},
    ) {
        // An existing model passed in is edited directly; otherwise a copy is edited, so the
        // shared current model stays unchanged. With neither available, nothing happens.
        val searchRequestModel = elementFromFirstPage
            ?: getSearchRequestModel()?.copy()
            ?: return

        userVerificationMethod(searchRequestModel)

        // A failed save returns early, so onSaved and the search event it emits never run.
        searchRequestResolver.save(searchRequestModel).getOrElse { return }

        onSaved(searchRequestModel)
    }

    private companion object {
        /**
         * Keys into the SavedStateHandle for the stored parrot id and the search caller extra.
         */
        const val PARROT_ID_KEY = "PARROT_ID_KEY"
        const val SEARCH_REQUEST_CALLER_EXTRA_KEY = "search_request_caller_extra_key"
    }
}
