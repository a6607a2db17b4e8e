/*
 * Drives a location form in which the user types an address, picks a suggestion, chooses a search
 * radius and submits. Typed queries go into a processor that is debounced and then handed to the
 * use case for suggestions. Picking a suggestion stores the address and fetches its coordinates,
 * and a successful fetch enables submission. fullAddress, coordinates and selectedRadius are the
 * state that onSubmit reads, so coordinates must be fetched, or restored from saved state, before
 * submitting. The view reads every piece of UI state through read-only LiveData backed by private
 * mutable fields.
 */
package fr.ixvator.quadera.form.location

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.fenlelia.libraries.logger.e

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.job.GeoCoordinates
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

/**
 * A query is fetched only after 300 ms pass with no newer query; typing "ab" and then "abc" 100 ms
 * apart sends only "abc".
 */
private const val FETCH_REQUEST_DEBOUNCE_TIME_IN_MILLISEC = 300L

@HiltViewModel
internal class QuadeRaLocationViewModelOld @Inject constructor(
    handle: SavedStateHandle,
    private val useCase: QuadeRaLocationAutocompleteUseCase,
    debounceScheduler: Scheduler,
    creationTracker: QuadeRaCreationTracker,
    editionTracker: QuadeRaEditionTracker
) : ViewModel() {

    /**
     * The form action picks which tracker fires in init and travels inside SubmitButtonState so
     * the view can choose the button label.
     */
    private val action: JobFormAction = handle.requireParcelable("form_action_key")
    private val entryPoint: EntryPoint = handle.requireParcelable("entry_point_key")

    /**
     * Both values are nullable: they are null when the saved state holds nothing for their key,
     * and init treats a null location as nothing to restore.
     */
    private val radius by handle.property<Int, Int>(key = "job_location_radius_key")
    private val location by handle.property<Location, Location>(key = "job_location_key")
    private val availableRadius = useCase.availableRadius

    /**
     * Starts from the saved radius, else the use case default; it should be one of
     * availableRadius, or the indexOf in init yields -1.
     */
    @VisibleForTesting
    var selectedRadius: Int = radius ?: useCase.defaultRadius

    private var disposables = CompositeDisposable()
    /**
     * Added to the composite so onCleared also cancels an in-flight suggestion request; each set()
     * disposes the previous request, so only the latest query's result reaches the LiveData.
     */
    private val addressRequest = SerialDisposable().also { disposables.add(it) }

    private val _addressAutocompleteState = MutableLiveData<AddressAutoCompleteState>()
    val addressAutocompleteState: LiveData<AddressAutoCompleteState>
        get() = _addressAutocompleteState

    private val _titleVisibilityState = MutableLiveData<Boolean>()
    val titleVisibilityState: LiveData<Boolean>
        get() = _titleVisibilityState

    private val _radiusSeekBarState = MutableLiveData<SeekBarState>()
    val radiusSeekBarState: LiveData<SeekBarState>
        get() = _radiusSeekBarState

    private val _radiusSeekBarVisibilityState = MutableLiveData<Boolean>()
    val radiusSeekBarVisibilityState: LiveData<Boolean>
        get() = _radiusSeekBarVisibilityState

    private val _radiusState = MutableLiveData<RadiusState>()
    val radiusState: LiveData<RadiusState>
        get() = _radiusState

    private val _submitButtonStateEnabled = MutableLiveData<SubmitButtonState>()
    val submitButtonStateEnabled: LiveData<SubmitButtonState>
        get() = _submitButtonStateEnabled

    private val _submissionEvent = SingleLiveEvent<SubmissionEvent>()
    val submissionEvent: LiveData<SubmissionEvent>
        get() = _submissionEvent

    /**
     * Hot source of raw queries; the only subscriber is the debounced chain set up in init.
     */
    private val inputProcessor: PublishProcessor<String> = PublishProcessor.create()

    @VisibleForTesting
    var fullAddress: String? = null

    @VisibleForTesting
    var coordinates: Coordinates? = null

    init {
        when (action) {
            JobFormAction.CREATION -> creationTracker.trackProfileCreationGeoLocalisation(entryPoint)
            JobFormAction.MODIFICATION -> editionTracker.trackEditGeolocalisationEntry()

            else -> Unit
        }

        // Restore a previously saved location, if any
        val savedLocation = location
        // Restoring both address and coordinates lets the user submit right away without another
        // fetch, so the button is enabled here too.
        if (savedLocation != null) {
            fullAddress = savedLocation.fullAddress
            val geoCoordinates: GeoCoordinates = savedLocation.geoCoordinates
            coordinates = Coordinates(
                lat = geoCoordinates.lat,
                lon = geoCoordinates.lon
            )

            _addressAutocompleteState.value = AddressAutoCompleteState.AddressSelected(savedLocation.fullAddress)
            _submitButtonStateEnabled.value = SubmitButtonState(action, isEnabled = true)
        }
        _radiusSeekBarState.value = SeekBarState(availableRadius)
        // The seek bar works on positions, so the radius value is turned into its index; with
        // radii [10, 20, 50] and a selected radius of 20 the position is 1.
        _radiusState.value = RadiusState(availableRadius.indexOf(selectedRadius))

        // The debounce scheduler is injected, so the timing of fetchSuggestions depends on that
        // scheduler.
        disposables += inputProcessor
            .debounce(FETCH_REQUEST_DEBOUNCE_TIME_IN_MILLISEC, TimeUnit.MILLISECONDS, debounceScheduler)
            .subscribe { fetchSuggestions(it) }
    }

    /**
     * Throws unless both an address and its coordinates are set, so it should only be called while
     * the submit button is enabled.
     */
    fun onSubmit() {
        val nonNullFullAddress = fullAddress ?: throw IllegalArgumentException("fullAddress when submitting was null")
        val nonNullCoordinates = coordinates ?: throw IllegalArgumentException("coordinates when submitting was null")
        _submissionEvent.value = SubmissionEvent.Success(
            fullAddress = nonNullFullAddress,
            coordinates = nonNullCoordinates,
            radius = selectedRadius
        )
    }

    fun onAddressQueryChanged(query: String) {
        // Ignores the query when it equals the chosen address, so echoing the selection back into
        // the field starts no new search.
        if (query == fullAddress) return
        // The title and radius bar show only while the query is empty and are hidden while the
        // user is typing.
        setTitleAndRadiusVisibilityState(query.isEmpty())
        inputProcessor.onNext(query)
    }

    /**
     * Disables submit while suggestions load; a non-empty result shows the list and an empty one
     * shows AddressesNotFound. Too-short or empty queries only clear the suggestions, while other
     * errors become a network or generic error state.
     */
    private fun fetchSuggestions(input: String) {
        addressRequest.set(useCase
            .fetchAddresses(input)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _submitButtonStateEnabled.value = SubmitButtonState(action, isEnabled = false)
            }
            .subscribe({ addresses ->
                _addressAutocompleteState.value = if (addresses.isNotEmpty()) {
                    AddressAutoCompleteState.FetchAddressSuccess(addresses)
                } else {
                    AddressAutoCompleteState.AddressesNotFound
                }
            }) {
                e(it)
                _addressAutocompleteState.value = when (it) {
                    is QueryTooShortException,
                    is EmptyQueryException -> AddressAutoCompleteState.SuggestionsCleared

                    else -> mapNetworkError(it)
                }
            })
    }
    fun setTitleAndRadiusVisibilityState(visible: Boolean) {
        _titleVisibilityState.value = visible
        _radiusSeekBarVisibilityState.value = visible
    }

    /**
     * The address is stored at once, but coordinates keep their old value until fetchCoordinates
     * succeeds.
     */
    fun onAddressSelected(address: String) {
        fullAddress = address
        _addressAutocompleteState.value = AddressAutoCompleteState.AddressSelected(address)
        setTitleAndRadiusVisibilityState(true)
        fetchCoordinates(address)
    }

    /**
     * On success, stores the coordinates and enables submit; on failure the coordinates are left
     * as they were and only the error state is shown.
     */
    fun fetchCoordinates(query: String) {
        _addressAutocompleteState.value = AddressAutoCompleteState.LoadingCoordinates
        disposables += useCase.fetchCoordinates(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coords ->
                _addressAutocompleteState.value = AddressAutoCompleteState.FetchCoordinatesSuccess
                _submitButtonStateEnabled.value = SubmitButtonState(action, isEnabled = true)
                coordinates = coords
            }) {
                e(it)
                _addressAutocompleteState.value = mapNetworkError(it)
            }
    }

    fun onSeekBarValueChanged(selectedIndex: Int) {
        // An index outside the list is ignored; with radii [10, 20, 50], index 1 sets 20 and index
        // 5 changes nothing.
        availableRadius.getOrNull(selectedIndex)?.let {
            // Mutates the current RadiusState in place without setting a new value, so observers
            // are not notified; the seek bar already shows the position.
            _radiusState.value?.radiusPosition = selectedIndex
            selectedRadius = it
        }
    }

    /**
     * Only two error states exist: network-related failures and everything else.
     */
    fun mapNetworkError(error: Throwable): AddressAutoCompleteState =
        if (error.isNetworkRelated()) AddressAutoCompleteState.NetworkError else AddressAutoCompleteState.DefaultError

    /**
     * Disposing the composite also stops the debounce subscription, the serial suggestion request
     * and any coordinate fetches.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    sealed class SubmissionEvent {
        data class Success(
            val fullAddress: String,
            val coordinates: Coordinates,
            val radius: Int
        ) : SubmissionEvent()
    }

    /**
     * Carries the form action so the view can choose the button label along with its enabled
     * state.
     */
    data class SubmitButtonState(
        val textAction: JobFormAction,
        val isEnabled: Boolean
    )

    sealed class AddressAutoCompleteState {

        data class FetchAddressSuccess(val addresses: List<String>) : AddressAutoCompleteState()

        object FetchCoordinatesSuccess : AddressAutoCompleteState()

        object LoadingCoordinates : AddressAutoCompleteState()

        object AddressesNotFound : AddressAutoCompleteState()

        object SuggestionsCleared : AddressAutoCompleteState()

        object NetworkError : AddressAutoCompleteState()

        object DefaultError : AddressAutoCompleteState()

        data class AddressSelected(val address: String) : AddressAutoCompleteState()
    }

    data class SeekBarState(val availableRadius: List<Int>)

    /**
     * Mutable so onSeekBarValueChanged can update the position without emitting a new state.
     */
    data class RadiusState(var radiusPosition: Int)
}
