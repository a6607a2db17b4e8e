/*
 * Backs the congratulation screen: on creation it reports a load to the tracker with the ad id and
 * the user returned by the use case. Each of its two click handlers then posts a navigation event
 * to the read-only event stream.
 */
package fr.ixvator.features.immopartacquisition.ui.congratulation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.immopartacquisition.tracking.ImmoPartAcquisitionTracker
import fr.ixvator.usecases.immopartsimilarad.GetImmoPartUserUseCase
import javax.inject.Inject

@HiltViewModel
class ImmoPartCongratulationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    tracker: ImmoPartAcquisitionTracker,
    getImmoPartUserUseCase: GetImmoPartUserUseCase,
) : ViewModel() {

    private val _event = SingleLiveEvent<Event>()
    val event: LiveData<Event>
        get() = _event

    // Read from the saved state on every access; the argument is mandatory.
    private val adId: String
        get() = requireNotNull(savedStateHandle.get<String>("arg:ad_id"))

    /**
     * Reading adId here means a missing argument makes requireNotNull throw while the ViewModel is
     * being constructed, before any click can happen.
     */
    init {
        tracker.trackCongratulationLoad(adId, getImmoPartUserUseCase())
    }

    fun onGoToMyCurrentAdButtonClicked() {
        _event.value = Event.GoToMyCurrentAd(adId)
    }

    fun onGoToMyAdsButtonClicked() {
        _event.value = Event.GoToMyAds
    }

    /**
     * Only GoToMyCurrentAd carries data, the same ad id used for tracking.
     */
    sealed class Event {
        object GoToMyAds : Event()
        data class GoToMyCurrentAd(val adId: String) : Event()
    }
}
