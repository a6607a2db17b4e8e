/*
 * Drives the category step of a deposit flow by keeping the user's choice in selectionState,
 * mirroring the visible parts into uiState, and navigating through either the navigationEvent
 * LiveData or the navigator. onEvent is the single entry for screen input and routes each event to
 * a handler. Choosing a subcategory may pick the ad type itself and navigate at once, while the
 * Continue, ISBN and Regular choices all end in navigateToJourney. Each selection change starts an
 * awareness fetch whose result lands in uiState. A shared flow hands each new subcategory to the
 * tracker through a collector started in init.
 */
package app.coroutines15

import app.ads12.ActionHandler
import app.deposit.awareness.AdOptionsAwarenessFetcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.screen.AdTypeSelected
import categoryscreen.BackClicked
import category.screen.CategoryCancelled
import category.screen.CategoryListDisplayToggle
import category.screen.CategoryScreenState
import categoryscreen.ContinueClicked
import categoryscreen.DeleteDraftClicked
import categoryscreen.DismissExitWarning
import categoryscreen.Event
import categoryscreen.ExitConfirmed
import categoryscreen.IsbnSelected
import category.screen.JourneyMode
import category.screen.NavigateToZalraRix
import categoryscreen.NavigationEvent
import category.screen.RealEstateTopVisibilityToggled
import categoryscreen.RegularSelected
import categoryscreen.ReloadRequested
import category.screen.SubCategorySelected
import category.screen.SubcategoryWithOption
import category.screen.TitleTextChanged
import category.screen.ToggleEvent
import app.deposit.category.ZalraRixCategorySelectionData
import app.deposit.category.StateWrapper
import citysearch.CitySearchRepository
import depositdomain.AttachmentMetadata
import depositdomain.ConnectionError
import app.auth.flow.ZalraRixTracker
import draft.DraftStore
import app.adeposit.Failure
import draftresult.Success
import obvenex.coroutines.DepositAnswersSaver
import obvenex.coroutines.DepositNavigationCoordinator
import featureflags.DepositFeatureFlags
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listing.ListingCompleted
import listing.ListingError
import listing.ListingIdle
import listing.ListingLoading
import listing.ListingNetworkError
import category.screen.ListingUiState
import logcat.LogPriority
import logcat.logcat
import app.report.DepositSubmitter
import phone.PhoneNumberFormatter
import app.alerts.QuestionKey
import tracking.DepositTrackerUseCase
import user.CountryRepository
import fr.ixvator.usecases.user.GetUserUseCase
internal class DepositCategoryViewModel(
    categorySelectionManager: StateWrapper,
    private val depositCategoriesUseCase: DepositCategoriesUseCase,
    private val sessionWaiter: CountryRepository,
    private val userPreferences: PhoneNumberFormatter,
    private val analytics: CitySearchRepository,
    private val adOptionsAwarenessFactory: AdOptionsAwarenessFetcher,
    private val draftStore: DraftStore,
    private val depositTracker: DepositTrackerUseCase,
    private val draftRepository: DepositSubmitter,
    private val onlineDraftTracker: ZalraRixTracker,
    private val navigator: DepositNavigationCoordinator,
    private val formAnswerRepository: DepositAnswersSaver,
    private val savedStateHandle: SavedStateHandle,
    private val getUser: GetUserUseCase,
    private val settingsRepository: ActionHandler,
) : ViewModel() {
    /**
     * Starts with the category list shown; every other field keeps its CategoryScreenState default
     * until an event changes it.
     */
    private val _uiState = MutableStateFlow(
        CategoryScreenState(
            isCategoryListDisplayed = true,
        ),
    )
    val uiState: StateFlow<CategoryScreenState> = _uiState

    private val _navigationEvent = MutableLiveData<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Carries a bare signal for each new subcategory. One buffer slot lets emit return while the
     * collector in init is still busy, and that collector reads selectionState when it runs, so it
     * tracks whatever selection is current at that moment.
     */
    private val subcategorySelectionDebouncer by lazy { MutableSharedFlow<Unit>(extraBufferCapacity = 1) }

    private val eventChannel = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = eventChannel.asSharedFlow()
    /**
     * Starts idle; reloadCategories replaces it with the use case result, and draft deletion moves
     * it through loading, then error or completed.
     */
    private val _categoryListState = MutableStateFlow<ListingUiState>(ListingIdle)
    val categoryListState: StateFlow<ListingUiState> = _categoryListState
    /**
     * Read once at construction; after that only this class reassigns it, always via copy, and
     * navigateToJourney and the tracker read it back.
     */
    private var selectionState: ZalraRixCategorySelectionData = categorySelectionManager.state


    /**
     * Stores the ad type in both selectionState and uiState, then refetches the awareness state,
     * since that fetch takes the whole selection.
     */
    private fun selectAdType(adType: AdType) {
        // A repeat of the current ad type changes nothing and starts no fetch.
        if (adType == selectionState.adType) return
        selectionState = selectionState.copy(
            adType = adType,
        )
        _uiState.update { it.copy(selectedAdType = adType) }
        // The coroutine reads selectionState after the copy above, so the fetch sees the new ad
        // type.
        viewModelScope.launch {
            val visibilityState = adOptionsAwarenessFactory.fetchDepositAwareness(selectionState)
            _uiState.update { it.copy(realEstateTopVisibilityState = visibilityState) }
        }
    }

    /**
     * Each call launches its own load and assigns the result as the new list state; it runs from
     * init and on ReloadRequested.
     */
    fun reloadCategories() {
        viewModelScope.launch {
            _categoryListState.value = depositCategoriesUseCase.load()
        }
    }

    fun onEvent(event: ToggleEvent) {
        when (event) {
            // Pro users leave with no warning once sessionWaiter.await returns. Other users see
            // the exit warning if a category answer is already stored, and otherwise exit at once.
            BackClicked -> {
                viewModelScope.launch {
                    val user = getUser()
                    if (user.isPro) {
                        sessionWaiter.await()
                        _navigationEvent.value = CategoryCancelled
                        return@launch
                    }
                    val categoryAnswer = formAnswerRepository.answerRepository.getAnswer(QuestionKey.CATEGORY_ID.identifier)
                    if (categoryAnswer !is FormAnswer.NotAnsweredYet) {
                        _uiState.update { it.copy(shouldShowExitWarning = true) }
                        return@launch
                    }
                    // Reuses the ExitConfirmed branch, so both exit paths emit the same
                    // CategoryCancelled event.
                    onEvent(ExitConfirmed)
                }
            }

            // Books maps to the ISBN journey and every other subcategory to the regular one; the
            // prediction id comes from uiState, where selectSubcategory stores it.
            ContinueClicked -> {
                val categoryRecoPredictionId: String? = _uiState.value.categoryRecoPredictionId
                val isbnSelected = selectionState.subcategoryId == CategoryId.Leisure.Books.toInt()
                val journeyMode =
                    if (isbnSelected) JourneyMode.ISBN_JOURNEY else JourneyMode.REGULAR_JOURNEY
                navigateToJourney(journeyMode, categoryRecoPredictionId)
            }

            is AdTypeSelected -> selectAdType(event.adType)
            is SubCategorySelected -> {
                // Screen taps always allow skipping, so a subcategory with exactly one ad type can
                // navigate straight away.
                selectSubcategory(event.subcategory, true, event.categoryRecoPredictionId)
            }

            is TitleTextChanged -> {
                val title = event.text
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(
                            title = title,
                        )
                    }
                }
            }

            is RealEstateTopVisibilityToggled -> {
                val isVisible = event.enabled
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(
                            realEstateTopVisibilityState = it.realEstateTopVisibilityState?.copy(isVisible = isVisible),
                        )
                    }
                }
            }

            is CategoryListDisplayToggle -> {
                _uiState.update {
                    it.copy(isCategoryListDisplayed = event.display)
                }
            }

            // Marks the list as loading and deletes the draft whose id was saved under
            // DRAFT_ID_KEY, which may be null. On success it goes to the dashboard, tracks the
            // deletion, waits on sessionWaiter and marks the list completed.
            DeleteDraftClicked -> {
                viewModelScope.launch {
                    _categoryListState.update { ListingLoading }
                    val draftId = savedStateHandle.get<String>("DRAFT_ID_KEY")
                    when (val result = draftRepository.deleteDraft(draftId)) {
                        is Failure -> {
                            _categoryListState.update { ListingError }
                            if (result.error is ConnectionError) {
                                _uiState.update {
                                    it.copy(shouldShowExitWarning = false, listingError = ListingNetworkError)
                                }
                                return@launch
                            }
                            _uiState.update {
                                it.copy(shouldShowExitWarning = false, listingError = ListingError)
                            }
                            return@launch
                        }

                        Success -> navigator.navigate(Action.GoToDashboard)
                    }
                    onlineDraftTracker.trackDeleteDraft()
                    sessionWaiter.await()
                    _categoryListState.update { ListingCompleted }
                }
            }

            DismissExitWarning -> {
                _uiState.update { it.copy(shouldShowExitWarning = false) }
            }

            // Unlike Continue, the explicit ISBN and Regular choices pass no prediction id.
            IsbnSelected -> {
                navigateToJourney(JourneyMode.ISBN_JOURNEY, null)
            }

            RegularSelected -> {
                navigateToJourney(JourneyMode.REGULAR_JOURNEY, null)
            }

            ExitConfirmed -> {
                // Assigning LiveData.value needs the main thread; the coroutine paths that reach
                // here run in viewModelScope, which uses the main dispatcher.
                _navigationEvent.value = CategoryCancelled
            }
            ReloadRequested -> reloadCategories()
        }
    }

    /**
     * Builds the navigation event from selectionState. Without a subcategory it only logs and
     * returns, and a missing ad type makes requireNotNull throw IllegalArgumentException.
     */
    private fun navigateToJourney(
        journeyMode: JourneyMode,
        categoryRecoPredictionId: String?,
    ) {
        if (selectionState.subcategoryId == null) {
            logcat(LogPriority.ERROR) { "Continue clicked without subcategory selected" }
            return
        }

        // Only the ISBN journey carries attachment metadata.
        val attachmentMetadata = when (journeyMode) {
            JourneyMode.REGULAR_JOURNEY -> null
            JourneyMode.ISBN_JOURNEY -> AttachmentMetadata.ISBN_JOURNEY_SELECTED
        }
        val adType = requireNotNull(selectionState.adType?.id)
        val subcategoryId = requireNotNull(selectionState.subcategoryId)
        // The subcategory id is sent as a string, so id 42 becomes "42".
        _navigationEvent.value = NavigateToZalraRix(
            adType = adType,
            subcategoryId = subcategoryId.toString(),
            subcategoryLabel = selectionState.subcategoryLabel,
            subject = selectionState.subject,
            attachmentMetadata = attachmentMetadata,
            categoryRecoPredictionId = categoryRecoPredictionId,
        )
    }

    /**
     * Records a newly chosen subcategory and then takes one of two paths. It stays on screen when
     * there are several ad types, the subcategory is Books, or skipping is off. With a single ad
     * type it selects that type and navigates at once. For example, a subcategory offering one ad
     * type with canSkipCategory true jumps straight to the regular journey, while one offering two
     * stays on screen with an ad type preselected.
     */
    private fun selectSubcategory(
        subcategory: Subcategory,
        canSkipCategory: Boolean,
        categoryRecoPredictionId: String?,
    ) {
        val subcategoryId = subcategory.id
        val adTypes = subcategory.adTypes

        // Re-selecting the current subcategory does nothing: no save, no navigation, no tracking
        // and no refetch.
        if (subcategoryId == selectionState.subcategoryId) {
            return
        }

        selectionState = selectionState.copy(
            subcategoryId = subcategoryId,
            subcategoryLabel = subcategory.label,
        )

        // Saves the prediction id as a form answer only after sessionWaiter.await returns, and
        // only when the id is non-null and the feature flag is on. This runs alongside the
        // synchronous steps below, not before them.
        viewModelScope.launch {
            sessionWaiter.await()
            if (categoryRecoPredictionId != null && DepositFeatureFlags.categoryRecoPrediction.isEnabled()) {
                formAnswerRepository.saveAnswer(
                    FormAnswer.SingleAnswer(
                        categoryRecoPredictionId,
                        QuestionKey.CATEGORY_RECO_PREDICTION_ID.identifier,
                    ),
                )
            }
        }

        val isISBNSelected = (CategoryId.Leisure.Books.toInt() == subcategoryId)
        // Stays on screen when the subcategory has other than exactly one ad type, when skipping
        // is off, or when it is Books.
        if ((adTypes.size != 1 || !canSkipCategory) || isISBNSelected) {
            val currentSelection = selectionState.adType
            // Keep the current ad type if the new subcategory also offers it, otherwise fall back
            // to the first one listed; an empty list leaves adType null, and navigateToJourney
            // would then fail its requireNotNull.
            val firstAdType = adTypes.find { it.id == currentSelection?.id }
                ?: adTypes.firstOrNull()
            selectionState = selectionState.copy(
                adType = firstAdType
            )
            // Only this branch stores the prediction id in uiState, where ContinueClicked later
            // reads it.
            _uiState.update {
                it.copy(
                    selectedAdType = selectionState.adType,
                    selectedSubCategory = SubcategoryWithOption(subcategory, isISBNSelected),
                    categoryRecoPredictionId = categoryRecoPredictionId,
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    selectedSubCategory = SubcategoryWithOption(subcategory, false),
                )
            }
            // Going through selectAdType keeps selectionState, uiState and the awareness fetch in
            // step; it returns early if that ad type is already selected.
            selectAdType(adTypes.first())
            // Books never reaches this branch, so this always yields REGULAR_JOURNEY.
            val isCurrentSubcategoryISBNSelected = selectionState.subcategoryId == CategoryId.Leisure.Books.toInt()
            val journeyMode =
                if (isCurrentSubcategoryISBNSelected) JourneyMode.ISBN_JOURNEY else JourneyMode.REGULAR_JOURNEY
            navigateToJourney(journeyMode, categoryRecoPredictionId)
        }
        // Emitting in its own coroutine keeps selectSubcategory from suspending; the collector in
        // init then tracks the selection.
        viewModelScope.launch {
            subcategorySelectionDebouncer.emit(Unit)
        }
        // Refetches awareness for the new subcategory on both paths.
        viewModelScope.launch {
            val visibilityState = adOptionsAwarenessFactory.fetchDepositAwareness(selectionState)
            _uiState.update { it.copy(realEstateTopVisibilityState = visibilityState) }
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so placing this last
     * means every field it touches is already set; the collector lives as long as viewModelScope.
     */
    init {
        reloadCategories()
        viewModelScope.launch {
            subcategorySelectionDebouncer.collect {
                depositTracker.trackSubcategorySelected(selectionState)
            }
        }
    }
}
