/*
 * Drives a travel-time section of an ad view. Init decides once whether the section shows and
 * tracks its display. Typing updates the location field and fetches address suggestions. Picking
 * an address runs four travel-time requests from that address to the ad's coordinates and
 * publishes them together through LiveData.
 */
package fr.ixvator.features.adview.verticals.jobs.traveltime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.config.entity.JobsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.usecases.traveltime.TravelTimeUseCase
import fr.ixvator.usecases.traveltime.model.TransportationMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DaldaVelTravelTimeViewModelOld @Inject constructor(
    ad: Ad,
    private val travelTimeUseCase: TravelTimeUseCase,
    private val tracker : DaldaVelTravelTimeTracker
) : ViewModel() {

    private val _sectionVisibilityState = MutableLiveData<Boolean>()
    private val _locationFieldState = MutableLiveData<String>()
    private val _locationSuggestions = MutableLiveData<List<String>>()
    private val _travelTimesState = MutableLiveData<TravelTimes>()

    /**
     * The ad's coordinates are read once at construction and used as the destination for every
     * travel-time request.
     */
    private val latitude: Double = ad.latitude
    private val longitude: Double = ad.longitude


    /**
     * This block runs after the fields above are set, so the getter can already read the
     * visibility value set here.
     */
    init {
        // The section shows only when the ad is not a shape and the remote flag is on, and display
        // is tracked only in that case.
        val isVisible = ad.isShape().not() && RemoteConfig.repository[JobsRemoteConfigs.JOB_TRAVEL_TIME_AD_VIEW]
        _sectionVisibilityState.value = isVisible
        if(sectionVisibilityState.value == true){
            tracker.trackTravelTimeFeatureDisplayed()
        }
    }

    val sectionVisibilityState: LiveData<Boolean>
        get() = _sectionVisibilityState
    val locationFieldState: LiveData<String>
        get() = _locationFieldState
    val locationSuggestions: LiveData<List<String>>
        get() = _locationSuggestions
    val travelTimesState: LiveData<TravelTimes>
        get() = _travelTimesState

    fun onSearchAddressUpdated(entry: String) = viewModelScope.launch {
        // Re-entering the current text does nothing, so no duplicate suggestion fetch happens.
        if (entry != _locationFieldState.value) {
            _locationFieldState.value = entry
            // Times from the previous address are reset to an all-null value while the user edits.
            _travelTimesState.value = TravelTimes(null, null, null, null)
            _locationSuggestions.value = travelTimeUseCase.fetchLocationSuggestions(entry)
        }
    }

    /**
     * The empty handler swallows any failure. If one request throws, its siblings are cancelled
     * and travel times are not updated.
     */
    fun onAddressSelected(address: String) = viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
        tracker.trackTravelTimeOriginAddressSelected(address)
        _locationFieldState.value = address
        _locationSuggestions.value = emptyList()
        // All four modes are requested concurrently and awaited below.
        val foot = async { travelTimeUseCase.getTravelTime(address, latitude, longitude, TransportationMode.PEDESTRIAN) }
        val bike = async { travelTimeUseCase.getTravelTime(address, latitude, longitude, TransportationMode.BICYCLE) }
        val car = async { travelTimeUseCase.getTravelTime(address, latitude, longitude, TransportationMode.CAR) }
        val bus = async { travelTimeUseCase.getTravelTime(address, latitude, longitude, TransportationMode.PUBLIC_TRANSPORTATION) }

        // Results are passed in the order pedestrian, car, bicycle, public transport.
        _travelTimesState.value = TravelTimes(
            foot.await(),
            car.await(),
            bike.await(),
            bus.await()
        )
    }
}
