/*
 * Drives a location form page: typed address queries go through a debounced processor to the
 * autocomplete use case, the user picks a suggestion, its coordinates are fetched, and a radius is
 * chosen by seek bar index. All UI state sits in one MutableStateFlow, and each update copies its
 * current value and changes only some fields. Submission needs both fullAddress and coordinates to
 * be set, either from the saved location in init or from a successful coordinate lookup. Every
 * subscription is held in disposables, which onCleared disposes.
 */
package fr.ixvator.libraries.quadera.form.location

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.job.Location
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker
import fr.ixvator.libraries.reactivex.extensions.plusAssign
import fr.ixvator.libraries.standardlibraryextensions.isNetworkRelated
import fr.ixvator.usecases.quadera.Coordinates
import fr.ixvator.usecases.quadera.EmptyQueryException
import fr.ixvator.usecases.quadera.QuadeRaLocationAutocompleteUseCase
import fr.ixvator.usecases.quadera.QueryTooShortException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class QuadeRaLocationViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: QuadeRaLocationAutocompleteUseCase,
    debounceScheduler: Scheduler,
    creationTracker: QuadeRaCreationTracker,
    editionTracker: QuadeRaEditionTracker
) : ViewModel() {

    /**
     * Both values come from saved state; a saved location prefills the address and enables submit
     * in init, and a saved radius overrides the use case default.
     */
    private val radius by handle.property<Int?>("job_location_radius_key")
    private val location by handle.property<Location?>("job_location_key")

    /**
     * The action picks which tracker fires in init, whether the delete button shows, and the
     * variant of every submit button state built below.
     */
    private val action = handle.requireParcelable<JobFormAction>("form_action_key")

    /**
     * Submit starts disabled, and the seek bar and radius start empty; init replaces them right
     * after.
     */
    private val initialPageState = LocationPageState(
        seekBarState = SeekBarState(emptyList()),
        radiusState = RadiusState(0),
        submitButtonState = SubmitButtonState(
            jobFormAction = action,
            isEnabled = false
        ),
        showDeleteButton = action == JobFormAction.MODIFICATION,
        addressAutoCompleteState = AddressAutoCompleteState.SuggestionsCleared
    )

    private val entryPoint = handle.requireParcelable<EntryPoint>("entry_point_key")
    /**
     * The seek bar works with indexes into this list, and selectedRadius holds the value found at
     * that index.
     */
    private val availableRadius = useCase.getAvailableRadius()

    @VisibleForTesting
    var selectedRadius = radius ?: useCase.defaultRadius

    private var disposables = CompositeDisposable()
    /**
     * Setting a new request into the SerialDisposable disposes the one in flight, so only the
     * latest suggestion search can update the state.
     */
    private val addressRequest = SerialDisposable().also { disposables.add(it) }
    private val _locationPageState = MutableStateFlow(initialPageState)
    val locationPageState: StateFlow<LocationPageState> = _locationPageState

    private val _submissionEvent = SingleLiveEvent<SubmissionEvent>()
    val submissionEvent: LiveData<SubmissionEvent>
        get() = _submissionEvent

    // Processor used to postpone and debounce location autocompletion requests.
    private val inputProcessor = PublishProcessor.create<String>()

    // FullAddress of given suggestion when selected
    @VisibleForTesting
    var fullAddress: String? = null

    // Coordinates fetched for the selected full address.
    @VisibleForTesting
    var coordinates: Coordinates? = null

    init {
        when (action) {
            JobFormAction.CREATION -> creationTracker.trackProfileCreationGeoLocalisation(entryPoint)
            JobFormAction.MODIFICATION -> editionTracker.trackEditGeolocalisationEntry()
            else -> Unit
        }
        // Restoring both fullAddress and coordinates lets onSubmit succeed without any new lookup.
        location?.let {
            fullAddress = it.fullAddress
            coordinates = Coordinates(it.geoCoordinates.lat, it.geoCoordinates.lon)
            _locationPageState.value = _locationPageState.value.copy(
                submitButtonState = SubmitButtonState(
                    jobFormAction = action,
                    isEnabled = true
                ),
                addressAutoCompleteState = AddressAutoCompleteState.AddressSelected(it.fullAddress)
            )
        }

        // Runs after the location prefill and copies its result. Example: with availableRadius [5,
        // 10, 20] and selectedRadius 10, the selected index is 1.
        _locationPageState.value = _locationPageState.value.copy(
            seekBarState = SeekBarState(availableSteps = availableRadius),
            radiusState = RadiusState(selectedIndex = availableRadius.indexOf(selectedRadius))
        )

        // Only a query followed by 300 ms without a newer one reaches fetchSuggestions. Typing
        // "Par" then "Pari" within that window fetches only "Pari". The injected scheduler lets
        // the delay run on controlled time.
        disposables += inputProcessor
            .debounce(FETCH_ADDRESS_DELAY, TimeUnit.MILLISECONDS, debounceScheduler)
            .subscribe { fetchSuggestions(it) }
    }

    /**
     * Throws IllegalArgumentException if no address has been selected or its coordinates are not
     * yet fetched. Otherwise it emits a one-shot event with the current radius.
     */
    fun onSubmit() {
        val fullAddress = requireNotNull(fullAddress) { "fullAddress when submitting was null" }
        val coords = requireNotNull(coordinates) { "coordinates when submitting was null" }
        _submissionEvent.value = SubmissionEvent.Success(
            fullAddress = fullAddress,
            coordinates = coords,
            radius = selectedRadius
        )
    }

    fun onAddressQueryChanged(query: String) {
        // Text equal to the selected address is not searched, so showing the selection in the
        // field does not start a search that would disable submit.
        if (query == fullAddress) return
        inputProcessor.onNext(query)
    }

    private fun fetchSuggestions(input: String) {
        addressRequest.set(useCase.fetchAddresses(input)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Submit is disabled as soon as a new search starts. fullAddress and coordinates
                // keep their earlier values.
                _locationPageState.value = _locationPageState.value.copy(
                    submitButtonState = SubmitButtonState(jobFormAction = action, isEnabled = false)
                )
            }
            .subscribe(
                { results ->
                    val state = if (results.isEmpty()) {
                        // An empty result list shows a not-found state, not an empty suggestion
                        // list.
                        AddressAutoCompleteState.AddressesNotFound
                    } else {
                        AddressAutoCompleteState.FetchAddressSuccess(results)
                    }
                    _locationPageState.value = _locationPageState.value.copy(
                        addressAutoCompleteState = state
                    )
                }, { error ->
                    val priority = Logger.Priority.ERROR
                    val logger = Logger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tag(), error.asLog())
                    }
                    // Too-short or empty queries just clear the suggestions. Other errors become a
                    // network or a default error.
                    val state = when (error) {
                        is QueryTooShortException, is EmptyQueryException -> {
                            AddressAutoCompleteState.SuggestionsCleared
                        }
                        else -> mapNetworkError(error)
                    }
                    _locationPageState.value = _locationPageState.value.copy(
                        addressAutoCompleteState = state
                    )
                }
            ))
    }

    fun onAddressSelected(address: String) {
        // Stored first so that the field echoing this text is ignored by onAddressQueryChanged.
        fullAddress = address
        _locationPageState.value = _locationPageState.value.copy(
            addressAutoCompleteState = AddressAutoCompleteState.AddressSelected(address)
        )
        fetchCoordinates(address)
    }

    private fun fetchCoordinates(query: String) {
        // Replaces the AddressSelected state set just before while the lookup is pending.
        _locationPageState.value = _locationPageState.value.copy(
            addressAutoCompleteState = AddressAutoCompleteState.LoadingCoordinates
        )
        // These requests are not replaced by later ones, so each result that arrives updates the
        // state and coordinates.
        disposables += useCase.fetchCoordinates(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only a successful lookup enables submit.
                    _locationPageState.value = _locationPageState.value.copy(
                        submitButtonState = SubmitButtonState(jobFormAction = action, isEnabled = true),
                        addressAutoCompleteState = AddressAutoCompleteState.FetchCoordinatesSuccess
                    )
                    coordinates = it
                }, { error ->
                    val priority = Logger.Priority.ERROR
                    val logger = Logger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tag(), error.asLog())
                    }
                    // On failure, coordinates keep their previous value and the submit button is
                    // left unchanged.
                    _locationPageState.value = _locationPageState.value.copy(
                        addressAutoCompleteState = mapNetworkError(error)
                    )
                }
            )
    }

    fun onSeekBarValueChanged(selectedIndex: Int) {
        // An out-of-range index is ignored. Example: index 5 with three radii leaves both state
        // and selectedRadius unchanged.
        availableRadius.getOrNull(selectedIndex)?.let { updatedValue ->
            _locationPageState.value = _locationPageState.value.copy(
                radiusState = _locationPageState.value.radiusState.copy(selectedIndex = selectedIndex)
            )
            selectedRadius = updatedValue
        }
    }

    /**
     * Reused by both the suggestion and the coordinate error paths.
     */
    fun mapNetworkError(error: Throwable): AddressAutoCompleteState {
        return if (error.isNetworkRelated()) {
            AddressAutoCompleteState.NetworkError
        } else {
            AddressAutoCompleteState.DefaultError
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the debounce subscription, the serial suggestion request and all coordinate
        // requests together.
        disposables.dispose()
    }

    /**
     * Carries everything the caller needs to save the location: the chosen address, its
     * coordinates and the radius value, not the seek bar index.
     */
    sealed class SubmissionEvent {
        data class Success(
            val fullAddress: String,
            val coordinates: Coordinates,
            val radius: Int
        ): SubmissionEvent()
    }
}
