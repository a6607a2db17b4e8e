/*
 * Holds the state of a stepped property price estimation flow. Form inputs, the estimation result
 * and the pro selection live under SavedStateHandle keys and are exposed as LiveData, so they
 * survive process recreation. Derived LiveData such as canEstimate, formState and viewState are
 * built by combineLiveData and recompute from this ViewModel whenever a listed source changes. The
 * init block fills the name, email, phone, temporality and property type from the current user and
 * the constructor arguments, then loads address suggestions. requestEstimate stores the result and
 * moves to the result step, requestProEstimate sends the contact data and chosen pros, and
 * onPreviousStep walks the steps backwards.
 */
package fr.ixvator.features.garnotec.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import account.userDisplayName
import configuration.RealEstateEstimationConfiguration
import contact.UserContactState
import fr.ixvator.core.User
import fr.ixvator.features.garnotec.ui.views.priceestimation.PriceEstimationViewUIModel
import fr.ixvator.usecases.garnotec.model.EstimationModel
import fr.ixvator.usecases.garnotec.model.LocationModel
import fr.ixvator.usecases.garnotec.model.OptionalPriceRangeModel
import fr.ixvator.usecases.garnotec.model.OptionalProListModel
import fr.ixvator.usecases.garnotec.model.OriginModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import livedata.SingleLiveEvent
import proselection.ProSelectionParams
import proselection.ProSelectionUseCase
import pros.ProsState
import realestatemodel.PropertyType
import realestatemodel.ProSelection
import realestatemodel.Temporality
import realestateusecase.LocationRepository
import realestateusecase.RequestEstimationUseCase
import realestateusecase.RequestProEstimationUseCase
import result.EstimationResult
import specs.PropertySpecsUiModel
import suggestion.SuggestionsRepository
import userusecase.GetUserUseCase

/**
 * Both request methods are suspend functions the caller launches. Each sets estimating around its
 * use-case call and resets it in a finally block, so a thrown error never leaves estimating true.
 */
@Suppress("TooManyFunctions", "LongParameterList")
@OptIn(FlowPreview::class)
class LegacyGarnoTecViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val locationRepository: LocationRepository,
    private val suggestionsRepository: SuggestionsRepository,
    private val requestEstimationUseCase: RequestEstimationUseCase,
    private val requestProEstimationUseCase: RequestProEstimationUseCase,
    getUserUseCase: GetUserUseCase,
    private val configuration: RealEstateEstimationConfiguration,
    val origin: OriginModel,
    initialTemporality: Temporality?,
    initialPropertyType: PropertyType?,
    private val proSelectionUseCase: ProSelectionUseCase
) : ViewModel() {

    /**
     * The step is kept in memory here and copied to "saved_state:step" by requestEstimate,
     * onPreviousStep and resetStep. The init block restores it and defaults to Details.
     */
    private val mutableStep = SingleLiveEvent<Step?>()
    val step: LiveData<Step?> = mutableStep

    /**
     * Each combined LiveData passes a combiner built with this ViewModel, which is called with no
     * arguments whenever any listed source changes. The source values are ignored, so the combiner
     * must read current values from the ViewModel itself.
     */
    val canEstimate = combineLiveData(CanEstimateCombiner(this), listOf(
        step,
        location,
        surface,
        propertyType,
        selectedRoomCount,
        temporality
    ))

    private val estimatingLiveData = MutableLiveData(false)
    val estimating: LiveData<Boolean> = estimatingLiveData

    /**
     * Both mappings follow the "saved_state:estimation" entry, so a model stored by
     * requestEstimate or setEstimationUnavailable reaches priceEstimationState and proListState.
     */
    val priceEstimationState = estimation.map(PriceEstimationMapper())

    val proListState = estimation.map(ProListMapper())

    val requestButtonEnabled =
            combineLiveData(
                    RequestButtonCombiner(this),
                    listOf(
                            propertyType,
                            selectedRoomCount,
                            surface,
                            location
                    )
            )

    /**
     * Unlike name and email, phone is a plain MutableLiveData and is not backed by
     * SavedStateHandle. The init block fills it from the user's main phone and falls back to the
     * "saved_state:phone" entry.
     */
    val phone = MutableLiveData<String?>()

    val detailsComplete = combineLiveData(
        DetailsCombiner(this),
        listOf(
            location,
            surface,
            propertyType,
            selectedRoomCount,
            temporality
        )
    )

    val contactInfo = combineLiveData(
        ContactInfoCombiner(this),
        listOf(
            name,
            email,
            phone
        )
    )

    val prosValid = combineLiveData(
        ProsValidCombiner(this),
        listOf(contactInfo, proSelection)
    )

    private val suggestions = MutableLiveData<List<String>>()
    val suggestionsState: LiveData<List<String>> = suggestions

    private val proSelectionState = MutableLiveData<ProSelectionState>()
    val proSelectionLive: LiveData<ProSelectionState> = proSelectionState

    private val uiEvents = SingleLiveEvent<UiEvent>()
    val uiEventsLive: LiveData<UiEvent> = uiEvents

    /**
     * Queries pass through a 300 ms debounce, so only a query followed by 300 ms without a newer
     * one reaches fetchSuggestions. Collection starts in init.
     */
    private val searchChannel = MutableSharedFlow<String>()
    private val debouncedSearch = searchChannel
            .debounce(300)

    private val formState = combineLiveData(
        FormStateCombiner(this),
        listOf(
            location,
            suggestionsState,
            proSelectionLive,
            propertyType,
            surface,
            selectedRoomCount,
            detailsComplete
        )
    )

    val viewState = combineLiveData(
        UiStateCombiner(this),
        listOf(
            priceEstimationState,
            proListState,
            proSelection,
            prosValid,
            name,
            email,
            phone,
            requestButtonEnabled,
            estimating
        )
    )

    /**
     * The user is read once at construction, so isNameInvalid, isEmailEmpty and isPhoneMissing are
     * snapshots that do not follow later changes to the user.
     */
    private val user: User = getUserUseCase()
    private val userId: String = user.id

    // Without a first name, the pseudo is only usable as a name when it is not empty and has no digits
    private val isNameInvalid = user.isFirstNameEmpty() &&
            (user.pseudo.isEmpty() || Regex("[0-9]+").containsMatchIn(user.pseudo))
    val isEmailEmpty = user.email.isEmpty()
    val isPhoneMissing = user.mainPhone.isNullOrEmpty()

    init {
        // A restored step wins over the default, so after recreation the flow resumes at the step
        // that was saved.
        mutableStep.value = savedStateHandle.get<Step>("saved_state:step") ?: Step.Details

        // These two blocks only fill empty fields. The unconditional writes further down then
        // overwrite name and email whenever the user has them, so user data replaces restored
        // input.
        if (name.value == null && user.userDisplayName() != null) {
            savedStateHandle["saved_state:name"] = user.userDisplayName()
        }
        if (email.value == null && !user.email.isNullOrEmpty()) {
            savedStateHandle["saved_state:email"] = user.email
        }
        // A main phone on the user always wins over a restored phone value.
        if (user.mainPhone != null) {
            phone.value = user.mainPhone
        } else phone.value = savedStateHandle["saved_state:phone"]

        initialTemporality?.let { savedStateHandle["saved_state:temporality"] = it }
        initialPropertyType?.let { savedStateHandle["saved_state:property_type"] = it }

        // When there is no display name, the pseudo is written only if isNameInvalid is false. For
        // example, a user with no first name and the pseudo "jean75" gets no name written, because
        // the pseudo contains digits.
        user.userDisplayName()
                ?.let { savedStateHandle["saved_state:name"] = user.userDisplayName() }
                ?: run {
                    if (!isNameInvalid) {
                        savedStateHandle["saved_state:name"] = user.pseudo
                    }
                }

        if (!user.email.isNullOrEmpty()) {
            savedStateHandle["saved_state:email"] = user.email
        }

        // Suggestions are preloaded only on the Details step. The query is the saved location's
        // suggestion text, or an empty query when no location is saved.
        if (mutableStep.value == Step.Details) {
            viewModelScope.launch {
                loadDetailsStep()
            }
        }

        // This collection runs for the ViewModel's lifetime and is cancelled with viewModelScope.
        viewModelScope.launch {
            observeSearchQueries()
        }
    }

    /**
     * Pros are counted only when the saved estimation's pro list is Available; otherwise the
     * result is 0. For example, 5 pros with a saved selection of {0, 2} give 3, and 5 pros with no
     * saved selection give 5.
     */
    val countUnselectedPros: Int
        get() {
            val pros = (estimation.value?.proList as? OptionalProListModel.Available)
                    ?.proList?.pros
            return if (pros != null) pros.size - (proSelection.value?.size ?: 0) else 0
        }

    private suspend fun loadDetailsStep() {
        fetchSuggestions(location.value?.suggestion.orEmpty())
    }

    /**
     * A failed lookup yields an empty list instead of an error, so the suggestion list is cleared
     * rather than left stale.
     */
    private suspend fun fetchSuggestions(query: String) {
        suggestions.value = suggestionsRepository.getSuggestions(query)
                .getOrElse {
                    emptyList()
                }
    }

    private suspend fun observeSearchQueries() {
        debouncedSearch.collect { query -> fetchSuggestions(query) }
    }

    /**
     * Each required input is checked in turn. The first missing one stores an unavailable
     * estimation, emits EstimationFailedEvent and returns without calling the use case. The name,
     * email and adId may be null, and adId is set only when origin is an AdView.
     */
    internal suspend fun requestEstimate() {
        val propertyType = propertyType.value ?: return setEstimationUnavailable()
        val surface = surface.value ?: return setEstimationUnavailable()
        val roomCount = selectedRoomCount.value ?: return setEstimationUnavailable()
        val locationModel = location.value?.location ?: return setEstimationUnavailable()
        val temporality = temporality.value ?: return setEstimationUnavailable()
        val name = name.value
        val email = email.value
        val adId = (origin as? OriginModel.AdView)?.adId

        // Because estimating is reset in finally, an exception from the use case still clears it
        // before the exception reaches the caller.
        estimatingLiveData.value = true
        when (val result = try { requestEstimationUseCase(
            userId = userId,
            inputName = name,
            inputEmail = email,
            adId = adId,
            origin = origin,
            temporality = temporality,
            locationModel = locationModel,
            roomCount = roomCount,
            surface = surface,
            propertyType = propertyType
        )
        } finally {
            estimatingLiveData.value = false
        }
        ) {
            is EstimationResult.Success -> {
                // The estimation and default pro selection are saved before the step changes, so
                // the result step's data is already stored when the step switches.
                savedStateHandle["saved_state:estimation"] = result.estimation
                saveProSelection(result.estimation)
                savedStateHandle["saved_state:step"] = Step.EstimateResult
                mutableStep.value = Step.EstimateResult
            }
            is EstimationResult.Failure -> setEstimationUnavailable()
        }
    }

    /**
     * Unlike requestEstimate, missing inputs throw MissingInputsError to the caller instead of
     * marking the estimation unavailable, and the phone may stay null. Temporality is checked only
     * while the call arguments are built, so MissingTemporalityError is thrown after estimating
     * was set, and the finally block then clears it.
     */
    internal suspend fun requestProEstimate() {
        val name = name.value
        val email = email.value
        val phone = phone.value
        val surface = surface.value
        val selectedRoomCount = selectedRoomCount.value
        val propertyType = propertyType.value
        val temporality = temporality.value
        val priceRange = (estimation.value?.priceRange as? OptionalPriceRangeModel.Available)?.priceRange
        val proList = (estimation.value?.proList as? OptionalProListModel.Available)?.proList
        val proSelection = proSelection.value
        val locationModel = location.value?.location

        if (name == null ||
            email == null ||
            surface == null ||
            selectedRoomCount == null ||
            propertyType == null ||
            priceRange == null ||
            locationModel == null ||
            proList == null ||
            proSelection == null
        ) {
            throw EstimationError.MissingInputsError
        }

        // Selection indices are positions in the saved pro list. With pros [A, B, C] and selection
        // {0, 2}, the use case receives Selected(A), Unselected(B), Selected(C); indices outside
        // the list have no effect.
        val pros = requireNotNull(proList).pros.mapIndexed { index, pro ->
            if (proSelection.contains(index)) ProSelection.Selected(pro)
            else ProSelection.Unselected(pro)
        }

        estimatingLiveData.value = true
        try { requestProEstimationUseCase(
            name = name,
            email = email,
            surface = surface,
            roomCount = selectedRoomCount,
            priceRange = priceRange,
            pros = pros,
            location = locationModel,
            temporality = temporality ?: throw EstimationError.MissingTemporalityError,
            origin = origin,
            proListId = proList.id,
            propertyType = propertyType,
            phoneNumber = phone,
            userId = userId
        )
        } finally {
            estimatingLiveData.value = false
        }
    }

    // Recomputes the value with [function] whenever any of [liveDatas] changes
    private fun <T> combineLiveData(
        function: () -> T,
        liveDatas: List<LiveData<*>>
    ): MediatorLiveData<T> {
        // MediatorLiveData only observes its sources while it is itself active, so these values
        // are computed only while something observes them. On activation, each source that already
        // holds a value triggers a recomputation.
        return MediatorLiveData<T>().also { mediator ->
            liveDatas.forEach { liveData ->
                val update: (Any?) -> Unit = { mediator.value = function() }
                @Suppress("UNCHECKED_CAST")
                mediator.addSource(liveData as LiveData<Any?>, update)
            }
        }
    }

    /**
     * An Available pro list is used as is. Otherwise the selection use case is initialised with
     * the current location id and temporality, and an empty list is used.
     */
    private suspend fun saveProSelection(estimationModel: EstimationModel) {
        val pros = if (estimationModel.proList is OptionalProListModel.Available) {
            (estimationModel.proList as OptionalProListModel.Available).proList.pros
        } else {
            proSelectionUseCase(ProSelectionParams.Init(
                    location.value?.location?.id,
                    temporality.value
            ))

            emptyList()
        }

        // Every pro is selected by default
        if (pros.isNotEmpty()) savedStateHandle["saved_state:pro_selection"] = pros.indices.toSet()

        // Save is sent even when there are no pros, reporting a count of 0. In that case the
        // selection write above is skipped, so any earlier saved selection remains; with 3 pros
        // the selection becomes {0, 1, 2}.
        proSelectionUseCase(ProSelectionParams.Save(
                location.value?.location?.id,
                pros.size,
                temporality.value
        ))
    }

    /**
     * Each getter asks SavedStateHandle for the LiveData of its key. The handle returns the same
     * instance for a key, and writes through savedStateHandle[key] in this class update that
     * LiveData. Stored values must be types the handle can save, which is why Step and
     * AutocompleteSelection are Parcelable.
     */
    internal val propertyType: MutableLiveData<PropertyType>
        get() = savedStateHandle.getLiveData("saved_state:property_type")

    internal val location: MutableLiveData<AutocompleteSelection>
        get() = savedStateHandle.getLiveData("saved_state:location")

    internal val surface: MutableLiveData<Int>
        get() = savedStateHandle.getLiveData("saved_state:surface")

    internal val temporality: MutableLiveData<Temporality>
        get() = savedStateHandle.getLiveData("saved_state:temporality")

    internal val name: MutableLiveData<String>
        get() = savedStateHandle.getLiveData("saved_state:name")

    internal val email: MutableLiveData<String>
        get() = savedStateHandle.getLiveData("saved_state:email")

    private val estimation: MutableLiveData<EstimationModel>
        get() = savedStateHandle.getLiveData("saved_state:estimation")

    internal val selectedRoomCount: MutableLiveData<Int>
        get() = savedStateHandle.getLiveData("saved_state:selected_room_count")

    private val proSelection: MutableLiveData<Set<Int>>
        get() = savedStateHandle.getLiveData("saved_state:pro_selection")

    /**
     * Stores an estimation whose price range and pro list are both Unavailable. This replaces any
     * previous result shown through priceEstimationState and proListState.
     */
    internal fun setEstimationUnavailable() {
        uiEvents.value = UiEvent.EstimationFailedEvent

        val priceEstimationError = OptionalPriceRangeModel.Unavailable
        val noProList = OptionalProListModel.Unavailable

        val estimationModel = EstimationModel(
                priceRange = priceEstimationError,
                proList = noProList
        )

        savedStateHandle["saved_state:estimation"] = estimationModel
    }

    /**
     * From Details or Success the step becomes null. From EstimateResult, the pro selection is
     * reset in a separate coroutine and the step returns to Details without waiting for that
     * reset. The resulting step, including null, is then saved.
     */
    internal fun onPreviousStep() {
        when (step.value) {
            Step.Details -> resetStep()
            Step.EstimateResult -> {
                viewModelScope.launch {
                    proSelectionUseCase(ProSelectionParams.Reset)
                }
                mutableStep.value = Step.Details
            }
            is Step.Success -> resetStep()
            null -> Unit
        }

        savedStateHandle["saved_state:step"] = step.value
    }

    /**
     * Clears both the saved step and the in-memory step; onPreviousStep then saves the same null
     * again.
     */
    private fun resetStep() {
        savedStateHandle["saved_state:step"] = null
        mutableStep.value = null
    }

    /**
     * These are thrown by requestProEstimate as singleton objects, so callers can match them by
     * type or identity.
     */
    sealed class EstimationError : Exception() {
        object MissingTemporalityError : EstimationError()
        object MissingInputsError : EstimationError()
    }

    /**
     * setEstimationUnavailable posts EstimationFailedEvent through uiEvents for the screen to
     * react to.
     */
    sealed class UiEvent {
        object ShowLoadingEvent : UiEvent()
        object NavigateBackEvent : UiEvent()
        class NoOpEvent() : UiEvent()
        object EstimationFailedEvent : UiEvent()
    }

    sealed class ProSelectionState {
        object ProSelected : ProSelectionState()
        object ProUnselected : ProSelectionState()
    }

    sealed class PriceEstimationState : Parcelable {

        @Parcelize
        class Available(
                val uiModel: PriceEstimationViewUIModel
        ) : PriceEstimationState()

        @Parcelize
        object Unavailable : PriceEstimationState()
    }

    /**
     * Steps are Parcelable so they can be stored under "saved_state:step". Success also carries an
     * OriginModel.
     */
    sealed interface Step : Parcelable {

        @Parcelize
        data object Details : Step
        @Parcelize
        data object EstimateResult : Step
        @Parcelize
        data class Success(val origin: OriginModel) : Step
    }

    /**
     * Pairs the suggestion text the user picked with its location. The init block reuses that text
     * as the query for the first suggestion lookup.
     */
    @Parcelize
    data class AutocompleteSelection(
            val suggestion: String,
            val location: LocationModel
    ) : Parcelable

    sealed interface ViewState {

        data object Loading : ViewState

        /**
         * Price estimation available
         *
         * Used to display the price estimation only, without pro list
         */
        data class EstimationWithoutPros(
            val priceEstimationState: PriceEstimationState?,
            val propertySpecsUiModel: PropertySpecsUiModel?,
            @StringRes val backButtonResId: Int
        ) : ViewState

        /**
         * Price estimation and pro list available
         *
         * Used to display the price estimation with the pro list
         */
        data class EstimationWithPros(
            val priceEstimationState: PriceEstimationState?,
            val prosState: ProsState,
            val requestButtonEnabled: Boolean?,
            val userContactState: UserContactState,
            @StringRes val backButtonResId: Int
        ) : ViewState
    }
}
