/*
 * Runs the deposit category screen: it loads the category tree, turns title text into debounced
 * category suggestions, tracks the chosen subcategory and ad type, and posts navigation once a
 * choice is confirmed. The categorySelectionData copy of the manager's selection is the working
 * record. Most handlers change it first and then copy the parts the UI shows into the
 * CategoryState flow. Title text goes from onTitleTextChanged through
 * suggestedCategoriesQueryProcessor to fetchCategorySuggestions, and confirming goes from
 * onNextButtonClicked through an optional quotas check to updateCategoryEvent. A saved draft
 * deposit is either reloaded into the selection or its answers are cleared through the clear-draft
 * use case.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.getLogger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.features.obvenex.NavigationOption
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.AcceptDraftDepositClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.AdTypeSelected
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.CategoryListDisplayToggle
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.ContinueClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.DismissResumeDepositClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.ExitDepositClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.IsbnBookJourneyClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.LegalMentionsClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.ManualBookJourneyClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.RetryClicked
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.SubCategorySelected
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent.TitleTextChanged
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryState
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState.CategorySuggestionSelected
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState.CategorySuggestionsInvalid
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState.CategorySuggestionsLoaded
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState.CategorySuggestionsLoading
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState.Enabled
import fr.ixvator.features.obvenex.ui.pages.category.model.CategorySuggestionsState.Reset
import fr.ixvator.features.obvenex.ui.pages.category.model.DepositCategoryErrorEvent
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryInterface.DepositCategoryOption
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryInterface.DepositCategoryOption.ISBN_JOURNEY
import fr.ixvator.features.addeposit.ui.pages.categories.DepositCategoryInterface.DepositCategoryOption.REGULAR_JOURNEY
import fr.ixvator.features.obvenex.ui.pages.category.model.ZalraRixCategoryNavigationEvent
import fr.ixvator.features.obvenex.ui.pages.category.model.ZalraRixCategoryNavigationEvent.ExitDepositEvent
import fr.ixvator.features.obvenex.ui.pages.category.model.ZalraRixCategoryNavigationEvent.NavigateToZalraRix
import fr.ixvator.features.obvenex.ui.pages.category.model.ZalraRixCategoryNavigationEvent.QuotasEvent
import fr.ixvator.features.obvenex.ui.pages.category.model.LoadDepositCategoryState.LoadCategoryState
import fr.ixvator.features.obvenex.ui.pages.category.model.LoadDepositCategoryState.LoadCompleteState
import fr.ixvator.features.obvenex.ui.pages.category.model.LoadDepositCategoryState.LoadingErrorState
import fr.ixvator.features.obvenex.ui.pages.category.model.SubcategoryWithOption
import fr.ixvator.features.obvenex.usecase.quotas.ZalraRixQuotasUseCase
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionData
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionManager
import fr.ixvator.libraries.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.usecases.depositcategories.DepositCategoriesResponse
import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase
import fr.ixvator.usecases.draftdeposit.DraftZalraRixUseCase
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase
import fr.ixvator.usecases.dynamicdepositenrollment.ZalraRixEnrollmentUseCase
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import fr.ixvator.usecases.obrarex.quotas.models.ObraRexQuotasAction

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.await

import javax.inject.Inject

/**
 * FlowPreview opt-in is needed for the debounce operator used on the title query flow in init.
 */
@OptIn(FlowPreview::class)
@HiltViewModel
class ZalraRixCategoryViewModel @Inject constructor(
    private val categorySelectionManager: ZalraRixCategorySelectionManager,
    private val depositCategoriesUseCase: DepositCategoriesUseCase,
    private val draftUseCase: DraftZalraRixUseCase,
    private val cleanZalraRixDraftUseCase: ZalraRixClearDraftUseCase,
    private val zalraRixEnrollmentUseCase: ZalraRixEnrollmentUseCase,
    private val quotasUseCase: ZalraRixQuotasUseCase,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
    private val phoneNumberCollectUseCase: PhoneNumberCollectUseCase
) : ViewModel() {

    /**
     * The screen starts with the submit button enabled and every other state field at its
     * CategoryState default.
     */
    private val _categoryScreenState = MutableStateFlow(CategoryState(isSubmitButtonEnabled = true))
    val categoryScreenState: StateFlow<CategoryState> = _categoryScreenState

    /**
     * Fixed journey passed to every clearZalraRixAnswers call, so clearing always targets the
     * insertion answers.
     */
    private val userJourney: DepositUserJourney = DepositUserJourney.INSERTION
    /**
     * Read once at construction; it is re-read from the manager only after a draft update, in
     * onResume and onAcceptDraftDeposit, and otherwise changes only through local copy calls.
     */
    private var categorySelectionData: ZalraRixCategorySelectionData =
        categorySelectionManager.getCategorySelectionData()

    /**
     * Assigned with value from main-thread code and viewModelScope coroutines; each assignment
     * replaces the previous event, so observers see only the latest one.
     */
    val navigationEvents = MutableLiveData<ZalraRixCategoryNavigationEvent>()
    /**
     * Has no replay and no buffer, so a title emitted while no collector is subscribed, for
     * example before the init collector starts, is dropped.
     */
    val suggestedCategoriesQueryProcessor by lazy { MutableSharedFlow<String>() }

    /**
     * Backing flow for the phone-number answer; with no buffer, emit suspends until current
     * subscribers have taken the value.
     */
    private val shouldCollectPhoneNumberEventProcessor = MutableSharedFlow<Boolean>()
    val shouldCollectPhoneNumber = shouldCollectPhoneNumberEventProcessor.asSharedFlow()

    /**
     * Category loading is started first and runs alongside the draft check below, so the two may
     * finish in either order.
     */
    init {
        loadCategories()
        viewModelScope.launch {
            // A non-null draft name is taken to mean a draft deposit exists.
            val hasDraftDeposit = draftUseCase.getDraftDepositName() != null
            if (hasDraftDeposit) {
                // Copies the stored subcategory and ad type into the screen state, using the
                // selection data read at construction.
                updateDataFromAdDeposit()
            }

            // The title collection never completes, so it gets its own coroutine; the suggestions
            // panel can be closed only when there is no draft.
            viewModelScope.launch {
                _categoryScreenState.update {
                    it.copy(
                        categorySuggestionsState = Enabled(isClosable = !hasDraftDeposit)
                    )
                }
                // Identical consecutive titles are ignored. Each distinct title clears the
                // selection at once, before the debounce, so typing "ab" then "abc" within 500 ms
                // clears the selection twice but fetches suggestions once, for "abc".
                suggestedCategoriesQueryProcessor
                    .distinctUntilChanged()
                    .onEach {
                        // Only the category fields are cleared here; ad type and subject are kept.
                        categorySelectionData = categorySelectionData.copy(
                            rootCategoryId = null,
                            rootCategoryLabel = null,
                            subcategoryId = null,
                            subcategoryLabel = null
                        )
                        // The suggestions become invalid and the chosen subcategory disappears
                        // from the UI until the debounced fetch answers.
                        _categoryScreenState.update {
                            it.copy(
                                categorySuggestionsState = CategorySuggestionsInvalid,
                                subcategoryWithOption = null // reset subcategory selected
                            )
                        }
                    }
                    .debounce(CATEGORY_SUGGESTIONS_QUERY_DEBOUNCE_TIMEOUT_MS)
                    .collect {
                        // Runs only for the last title that stayed unchanged for
                        // CATEGORY_SUGGESTIONS_QUERY_DEBOUNCE_TIMEOUT_MS.
                        fetchCategorySuggestions(it)
                    }
            }
        }
    }

    /**
     * Updates the submission state of the loading button based on the provided boolean value.
     *
     * @param isSubmitButtonLoading A boolean indicating whether the button should be set to a submitting state.
     */
    fun updateIsSubmitButtonLoading(isSubmitButtonLoading: Boolean) {
        _categoryScreenState.update { it.copy(isSubmitButtonLoading = isSubmitButtonLoading) }
    }

    /**
     * Routes each screen event to its handler; RetryClicked reruns the full category load.
     */
    fun onEvent(event: CategoryScreenEvent) {
        when (event) {
            AcceptDraftDepositClicked -> onAcceptDraftDeposit()
            ContinueClicked -> onContinueClicked()
            DismissResumeDepositClicked -> onDismissResumeDepositClicked()
            ExitDepositClicked -> onExitDepositClicked()
            IsbnBookJourneyClicked -> onIsbnBookJourneyClicked()
            LegalMentionsClicked -> onLegalMentionsClicked()
            ManualBookJourneyClicked -> onManualBookJourneyClicked()
            RetryClicked -> loadCategories()
            is AdTypeSelected -> onAdTypeSelected(event.adType)
            is CategoryListDisplayToggle -> onDisplayCategoryList(event.display)
            is SubCategorySelected -> onSubCategorySelected(event.category, event.subcategory)
            is TitleTextChanged -> onTitleTextChanged(event.text)
        }
    }

    /**
     * With a draft, the selection is refreshed from it and subjectUpdated tells the UI to take the
     * draft subject into the title. Without a draft, the stored insertion answers are cleared on
     * every resume.
     */
    fun onResume() {
        viewModelScope.launch {
            if (draftUseCase.getDraftDepositName() != null) {
                draftUseCase.updateZalraRixCategorySelectionData()
                categorySelectionData = categorySelectionManager.getCategorySelectionData()
                val subject = categorySelectionData.subject.orEmpty()
                _categoryScreenState.update {
                    it.copy(
                        subject = subject,
                        subjectUpdated = true
                    )
                }
            } else {
                cleanZalraRixDraftUseCase.clearZalraRixAnswers(userJourney)
            }
        }
    }

    fun onDisplayCategoryList(displayCategoryList: Boolean) {
        _categoryScreenState.update { it.copy(displayCategoryList = displayCategoryList) }
    }

    /**
     * Screen taps pass true, so a subcategory with a single ad type may skip the ad type choice
     * and continue at once.
     */
    private fun onSubCategorySelected(
        category: Category,
        subcategory: Subcategory
    ) {
        onSubCategorySelected(category, subcategory, true)
    }

    fun onLegalMentionsClicked() {
        _categoryScreenState.update { it.copy(legalMentions = Unit) }
    }

    /**
     * Delegates to the use case with no local state involved.
     */
    fun isLegalMentionsArePresent(): Boolean {
        return depositCategoriesUseCase.isLegalMentionsArePresent()
    }

    /**
     * Rebuilds a Subcategory from the stored id, label and root id only; the fourth field is an
     * empty string and the ad type list is empty because nothing else is stored. Each part is
     * skipped when its stored value is null.
     */
    private fun updateDataFromAdDeposit() {
        // Update subcategory data
        categorySelectionData.subcategoryId?.let { subcategoryId ->
            val isOpenForIsbn = depositCategoriesUseCase.isSubcategoryOpenForIsbn(subcategoryId)
            _categoryScreenState.update { currentState ->
                val subcategory = Subcategory(
                    subcategoryId,
                    categorySelectionData.subcategoryLabel.orEmpty(),
                    categorySelectionData.rootCategoryId.orEmpty(),
                    "",
                    emptyList()
                )
                currentState.copy(
                    subcategoryWithOption = SubcategoryWithOption(subcategory, isOpenForIsbn)
                )
            }
        }

        // Update AdType data
        categorySelectionData.adType?.let { adType ->
            _categoryScreenState.update { it.copy(adType = adType) }
        }
    }

    /**
     * Both branches yield Unit, and choosing the subcategory id that is already selected changes
     * nothing.
     */
    private fun onSubCategorySelected(
        category: Category,
        subcategory: Subcategory,
        shouldSkipSingleAdTypeSelection: Boolean
    ) = if (subcategory.id != categorySelectionData.subcategoryId) {
        // The new selection is recorded before any clearing or auto-continue, because
        // onContinueClicked and updateCategoryEvent read it.
        categorySelectionData = categorySelectionData.copy(
            rootCategoryId = category.id,
            rootCategoryLabel = category.label,
            subcategoryId = subcategory.id,
            subcategoryLabel = subcategory.label
        )

        // Clearing runs in its own coroutine, and the rest of this method does not wait for it.
        viewModelScope.launch {
            cleanZalraRixDraftUseCase.clearZalraRixAnswers(userJourney)
            depositCategoriesUseCase.clearSavedSelectFieldValues()
        }

        val isOpenForIsbn = depositCategoriesUseCase.isSubcategoryOpenForIsbn(subcategory.id)

        // Auto-continue needs exactly one ad type, a caller that allows skipping and a subcategory
        // not open for ISBN. For example, a tapped subcategory with only one ad type selects it
        // and continues, without marking the suggestion as selected in the state.
        if (subcategory.adTypes.size == 1 && shouldSkipSingleAdTypeSelection && !isOpenForIsbn) {
            onAdTypeSelected(subcategory.adTypes.first())
            onContinueClicked()
        } else {
            // Keeps the previous ad type if the new subcategory offers the same id, else takes its
            // first ad type, else null. For example, with previous id "x", offers ["y","x"] keep
            // "x", ["y"] gives "y", and [] gives null.
            categorySelectionData = categorySelectionData.copy(
                adType = subcategory.adTypes.firstOrNull { it.id == categorySelectionData.adType?.id }
                    ?: subcategory.adTypes.firstOrNull()
            )
            // Any earlier ad type or category errors are dropped when a new subcategory is shown.
            _categoryScreenState.update {
                it.copy(
                    adType = categorySelectionData.adType,
                    categorySuggestionsState = CategorySuggestionSelected,
                    errorEvents = emptyList(),
                    subcategoryWithOption = SubcategoryWithOption(subcategory, isOpenForIsbn)
                )
            }
        }
    } else Unit

    /**
     * Titles shorter than TITLE_MIN_LENGTH_FOR_CATEGORY_SUGGESTIONS clear the subject and reset
     * the suggestions. For example, "a" resets and "ab" goes on to a fetch.
     */
    private fun fetchCategorySuggestions(title: String) {
        if (title.length < TITLE_MIN_LENGTH_FOR_CATEGORY_SUGGESTIONS) {
            categorySelectionData = categorySelectionData.copy(
                subject = null
            )
            _categoryScreenState.update {
                it.copy(categorySuggestionsState = Reset)
            }
        } else {
            // Categories are available only when loading has completed; a loading or error state
            // gives null.
            val categories = (_categoryScreenState.value.loadCategoryState
                as? LoadCompleteState)?.categories

            if (categories.isNullOrEmpty()) {
                // Without categories the load is restarted and this title gets no suggestions;
                // suggestions are fetched again only when a new distinct title arrives.
                loadCategories()
            } else {
                viewModelScope.launch {
                    try {
                        // The subject is stored only when a fetch is actually attempted.
                        categorySelectionData = categorySelectionData.copy(subject = title)
                        _categoryScreenState.update {
                            it.copy(categorySuggestionsState = CategorySuggestionsLoading)
                        }

                        // The use case returns an RxJava 3 source, awaited here through the
                        // coroutines rx3 bridge; any error it signals is caught below.
                        val suggestedCategories = depositCategoriesUseCase
                            .getSuggestedCategories(title, categories)
                            .await()

                        // A single suggestion is selected directly, with auto-continue turned off,
                        // so the user still sees the ad type choice. Zero or several suggestions
                        // are shown as a list.
                        if (suggestedCategories.size == 1) {
                            val suggestion = suggestedCategories.first()
                            onSubCategorySelected(
                                category = suggestion.category,
                                subcategory = suggestion.subcategory,
                                shouldSkipSingleAdTypeSelection = false
                            )
                        } else {
                            _categoryScreenState.update {
                                it.copy(
                                    categorySuggestionsState =
                                    CategorySuggestionsLoaded(suggestedCategories)
                                )
                            }
                        }
                    } catch (exception: Exception) {
                        // Any failure while fetching suggestions is reported and the suggestions
                        // state is reset.
                        getLogger().report(exception)
                        _categoryScreenState.update {
                            it.copy(categorySuggestionsState = Reset)
                        }
                    }
                }
            }
        }
    }

    /**
     * emit suspends, so it is called from a coroutine to keep this handler non-blocking.
     */
    private fun onTitleTextChanged(title: String) {
        viewModelScope.launch {
            suggestedCategoriesQueryProcessor.emit(title)
        }
    }

    /**
     * Returns the launched Job. Every subcategory id of every category is turned into a string and
     * deduplicated through toSet before the enrollment fetch.
     */
    fun loadCategories() = viewModelScope.launch {
        when (val depositCategoriesResponse = depositCategoriesUseCase.getCategoriesForDeposit()) {
            is DepositCategoriesResponse.Success -> {
                val categoriesResponse = depositCategoriesResponse.data
                val enrolledCategoriesIds = categoriesResponse.flatMap { category ->
                    category.subcategories
                }.map { it.id.toString() }.toSet()

                // The categories are posted to the state only after this call returns.
                zalraRixEnrollmentUseCase.fetchCategoriesEnrollment(enrolledCategoriesIds)

                // The navigation event already in the state is carried over unchanged.
                _categoryScreenState.update { currentState ->
                    currentState.copy(
                        categoryNavigationEvent = currentState.categoryNavigationEvent,
                        loadCategoryState = LoadCompleteState(categoriesResponse.toImmutableList())
                    )
                }
            }
            is DepositCategoriesResponse.Error -> _categoryScreenState.update {
                // On failure, only the network flag from the response is kept, so the UI can tell
                // a network error from other errors.
                it.copy(
                    loadCategoryState = LoadingErrorState(isNetworkError = depositCategoriesResponse.isNetworkError())
                )
            }
        }
    }

    /**
     * The subcategory id may be null here; onNextButtonClicked then only logs an error.
     */
    fun onContinueClicked() {
        val option = if (
            depositCategoriesUseCase.isSubcategoryOpenForIsbn(categorySelectionData.subcategoryId)
        ) {
            ISBN_JOURNEY
        } else {
            REGULAR_JOURNEY
        }
        onNextButtonClicked(option)
    }

    /**
     * A draft update that returns true reloads the selection, shows it as selected, copies the
     * subject when present and then always continues on the regular journey. A false result only
     * reports UnexpectedDraftException and leaves the state as it is.
     */
    fun onAcceptDraftDeposit() {
        viewModelScope.launch {
            val result = draftUseCase.updateZalraRixCategorySelectionData()
            if (result) {
                categorySelectionData = categorySelectionManager.getCategorySelectionData()
                updateDataFromAdDeposit()
                _categoryScreenState.update {
                    it.copy(categorySuggestionsState = CategorySuggestionSelected)
                }
                categorySelectionData.subject?.let { subject ->
                    _categoryScreenState.update { it.copy(subject = subject) }
                }
                onNextButtonClicked(REGULAR_JOURNEY)
            } else {
                getLogger().report(UnexpectedDraftException())
            }
        }
    }

    /**
     * Clears the stored answers and lets the suggestions panel be closed; the current selection is
     * left as it is.
     */
    fun onRefuseDraftDeposit() {
        viewModelScope.launch {
            cleanZalraRixDraftUseCase.clearZalraRixAnswers(userJourney)
            _categoryScreenState.update {
                it.copy(categorySuggestionsState = Enabled(isClosable = true))
            }
        }
    }

    fun onIsbnBookJourneyClicked() = onNextButtonClicked(ISBN_JOURNEY)

    fun onManualBookJourneyClicked() = onNextButtonClicked(REGULAR_JOURNEY)

    /**
     * Nothing is navigated without a subcategory. With quotas off, navigation is posted at once.
     * With quotas on, a blocking answer posts QuotasEvent instead of navigating, and a
     * non-blocking one navigates with its banner type.
     */
    fun onNextButtonClicked(option: DepositCategoryOption) {
        categorySelectionData.subcategoryId?.let {
            if (!brandConfigurationDefaults.isQuotasEnabled()) {
                updateCategoryEvent(option)
            } else {
                updateIsSubmitButtonLoading(true)
                // The quotas call runs in a coroutine; the loading flag stays set until it returns.
                viewModelScope.launch {
                    quotasUseCase.getQuotasBannerType(it).let { action ->
                        if (action.blocking) {
                            navigationEvents.value = QuotasEvent(action.type)
                        } else {
                            updateCategoryEvent(option, action.type)
                        }
                    }
                    // Runs after both quota outcomes, so the loading flag set above is cleared
                    // once the quota answer has been handled.
                    updateIsSubmitButtonLoading(false)
                }
            }
        } ?: run {
            // The message is built and logged only when ERROR priority is loggable.
            val priority = Logger.Priority.ERROR
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, tag(), "Continue clicked without subcategory selected")
            }
        }
    }

    /**
     * The regular journey sends no navigation option and ISBN sends ISBN_JOURNEY_SELECTED.
     * requireNotNull throws IllegalArgumentException if the ad type id, subcategory id or root
     * category id is missing, and the subcategory id is passed on as a string. The argument after
     * subject is passed as null by position.
     */
    fun updateCategoryEvent(
        option: DepositCategoryOption,
        quotasBannerType: ObraRexQuotasAction.Type? = null
    ) {
        val optionParameter = when (option) {
            REGULAR_JOURNEY -> null
            ISBN_JOURNEY -> NavigationOption.ISBN_JOURNEY_SELECTED
        }

        navigationEvents.value = NavigateToZalraRix(
            adTypeId = requireNotNull(categorySelectionData.adType?.id),
            subcategoryId = requireNotNull(categorySelectionData.subcategoryId).toString(),
            subcategoryLabel = categorySelectionData.subcategoryLabel,
            rootCategoryId = requireNotNull(categorySelectionData.rootCategoryId),
            rootCategoryLabel = categorySelectionData.rootCategoryLabel,
            subject = categorySelectionData.subject,
            null,
            navigationOption = optionParameter,
            quotasBannerType = quotasBannerType
        )
    }

    /**
     * Emits the use case's answer to subscribers of shouldCollectPhoneNumber.
     */
    fun shouldCollectPhoneNumber() {
        viewModelScope.launchSilently {
            shouldCollectPhoneNumberEventProcessor.emit(
                phoneNumberCollectUseCase.shouldCollectPhoneNumber()
            )
        }
    }

    fun onExitDepositClicked() {
        navigationEvents.value = ExitDepositEvent
    }

    /**
     * Selecting the ad type that is already held does nothing. Otherwise the first ErrorOnAdType
     * is taken out of the errors read after the update. For example, [ErrorOnAdType,
     * ErrorOnCategory] becomes [ErrorOnCategory].
     */
    fun onAdTypeSelected(adType: AdType) {
        if (adType != categorySelectionData.adType) {
            categorySelectionData = categorySelectionData.copy(
                adType = adType
            )

            _categoryScreenState.update {
                it.copy(
                    adType = adType
                )
            }

            _categoryScreenState.value.errorEvents.run {
                indexOfFirst { it is DepositCategoryErrorEvent.ErrorOnAdType }.takeIf { index ->
                    index != -1
                }?.let { index ->
                    _categoryScreenState.update {
                        it.copy(
                            errorEvents = minus(get(index))
                        )
                    }
                }
            }
        }
    }

    /**
     * A null argument throws NullPointerException through the non-null assertion.
     */
    fun onErrorReceived(submitErrors: DepositSubmitErrors?) {
        displayDepositErrorIfNeeded(submitErrors!!.errors)
    }

    /**
     * Replaces the whole error list. Only the keys "ad_type" and "category" are kept, so keys
     * ["ad_type","price"] give one ErrorOnAdType.
     */
    private fun displayDepositErrorIfNeeded(errors: List<DepositSubmitErrors.DepositFieldError>) {
        _categoryScreenState.update { currentState ->
            currentState.copy(
                errorEvents = errors.mapNotNull {
                    when (it.key) {
                        "ad_type" -> DepositCategoryErrorEvent.ErrorOnAdType(it.errorMessage)
                        "category" -> DepositCategoryErrorEvent.ErrorOnCategory(it.errorMessage)
                        else -> null
                    }
                }.toList()
            )
        }
    }

    /**
     * Returns the screen to a fresh start while keeping any loaded categories. If loading had not
     * completed, the state falls back to LoadCategoryState.
     */
    fun onDismissResumeDepositClicked() {
        viewModelScope.launch {
            cleanZalraRixDraftUseCase.clearZalraRixAnswers(userJourney)
            _categoryScreenState.update {
                it.copy(
                    adType = null,
                    categorySuggestionsState = Enabled(isClosable = true),
                    loadCategoryState = (it.loadCategoryState as? LoadCompleteState)
                        ?.categories
                        ?.let { categories ->
                            LoadCompleteState(categories)
                        }
                        ?: LoadCategoryState,
                    subcategoryWithOption = null,
                    displayCategoryList = false,
                    subjectUpdated = false,
                    subject = null
                )
            }
        }
    }

    /**
     * Reported by onAcceptDraftDeposit when the draft update returns false.
     */
    class UnexpectedDraftException : Exception("Draft deposit corrupted")

    /**
     * The debounce timeout applies to the init title collector, and the minimum length is checked
     * in fetchCategorySuggestions.
     */
    companion object {

        /* The timeout to wait before to fetch the suggested category for the deposit title
           has not been modified during this interval.*/
        const val CATEGORY_SUGGESTIONS_QUERY_DEBOUNCE_TIMEOUT_MS = 500L

        /* Minimum length of the title to trigger suggested category fetch */
        const val TITLE_MIN_LENGTH_FOR_CATEGORY_SUGGESTIONS = 2
    }
}
