/*
 * Holds the location page state as a StateFlow that the UI observes, seeded from arguments in the
 * SavedStateHandle. At construction it reports an analytics event for the form action, restores
 * any preselected location, and then fills the seek bar from the repository radii. Search text
 * sent into a conflated channel is debounced. Each query that gets through launches a
 * LocationSearchContinuation, which writes suggestions or errors back through the internal
 * mutableState, address and selectedCoordinates.
 */
package address.selection

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bundle.AnalyticsTracker
import app.jobprofile.ProfileCreationTracker
import app.jobsearch.Coordinates
import app.livedata.SingleEventLiveData
import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.job.Location
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import joblocation.Repository
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LocationViewModel(
    handle: SavedStateHandle,
    internal val repository: Repository,
    profileCreationTracker: ProfileCreationTracker,
    analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Decides the submit button text, isUpdate and which tracker fires in init.
     */
    internal val formAction = handle.requireParcelable<JobFormAction>("form_action_key")
    private val entryPoint = handle.requireParcelable<EntryPoint>("entry_point_key")

    //Retrieve Preselected values from handle
    private val radius: Int? by handle.property("job_location_radius_key")
    /**
     * When present, this preselected location seeds the address, the coordinates and an enabled
     * submit button in init.
     */
    private val location: Location? by handle.property("job_location_key")

    internal val availableRadii = repository.radii

    /**
     * A saved radius takes precedence over the repository default. Init passes this value to
     * indexOf on availableRadii, which returns -1 when the value is not in the list.
     */
    private var selectedRadiusIndex = radius ?: repository.defaultRadiusIndex
    internal var address: String? = null
    /**
     * Set from the preselected location in init, and by a successful coordinate search in
     * LocationSearchContinuation.
     */
    internal var selectedCoordinates: Coordinates? = null

    /**
     * Starts with an empty seek bar, radius 0, a disabled submit button and no autocomplete. Init
     * replaces the seek bar and radius right away.
     */
    internal val mutableState = MutableStateFlow(
        LocationPageState(
            seekBarState = SeekBarState(emptyList()),
            radiusState = RadiusState(0),
            submitButtonState = SubmitButtonState(
                textAction = formAction,
                isEnabled = false
            ),
            isUpdate = formAction == JobFormAction.MODIFICATION,
            addressAutoCompleteState = AddressAutocompleteState.NoDisplay
        ))
    val state: StateFlow<LocationPageState> = mutableState

    private val debouncer = SingleEventLiveData<Unit>()
    /**
     * CONFLATED keeps only the latest unsent query, so stale text does not queue up behind newer
     * input.
     */
    private val queryChannel = Channel<String>(Channel.CONFLATED)
    private var suggestionsJob: Job? = null

    init {
        when (formAction) {
            JobFormAction.CREATION -> profileCreationTracker.trackEntryPoint(
                "job-profile_creation-geolocalisation",
                "profile_creation_geolocalisation",
                entryPoint)
            JobFormAction.MODIFICATION ->
                analyticsTracker.trackEditProfileStep(
                    "job-profile_editing-edit_geolocalisation_entry",
                    "edit_geolocalisation_entry")
        }

        location?.let {
            address = it.name
            selectedCoordinates = Coordinates(it.geoPoint.latitude, it.geoPoint.longitude)
            // Each update copies the current state.value, so the radius sync below keeps these
            // submit and address fields; reversing the order would still keep both changes.
            mutableState.value = state.value.copy(
                submitButtonState = SubmitButtonState(
                    textAction = formAction,
                    isEnabled = true
                ),
                addressAutoCompleteState = AddressAutocompleteState.SelectedAddress(it.name)
            )
        }

        // Sync radius options
        mutableState.value = state.value.copy(
            seekBarState = SeekBarState(availableRadii),
            radiusState = RadiusState(availableRadii.indexOf(selectedRadiusIndex))
        )

        // Debounce emits a query only after 300 ms without a newer one. For example, "Pa", "Par"
        // and "Paris" sent 100 ms apart yield only "Paris". Collection runs in viewModelScope.
        queryChannel
            .consumeAsFlow()
            .debounce(300L)
            .onEach(::fetchSuggestions)
            .launchIn(viewModelScope)
    }

    private fun fetchSuggestions(query: String) {
        // Each query cancels the previous lookup before launching its own coroutine, so only the
        // newest one sets the state.
        suggestionsJob?.cancel()
        suggestionsJob = viewModelScope.launch {
            LocationSearchContinuation(this@LocationViewModel, query).searchRadii(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        //Debounce clean
        queryChannel.cancel()
    }

}
