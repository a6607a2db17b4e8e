/*
 * Backs the BelvoTro screen: on creation it emits an impression tracking event and registers an
 * ad-count state in the SavedStateHandle. Close events are exposed as read-only LiveData over a
 * private MutableLiveData. AdCountState is parcelable so that the saved-state handle can keep it
 * across process recreation.
 */
package fr.ixvator.features.belvotro.ui

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import tracking.EmitPhoneCollectTrackerImpressionEventUseCase

@HiltViewModel
class BelvoTroViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    private val impressionUseCase: EmitPhoneCollectTrackerImpressionEventUseCase,
) : ViewModel() {

    /**
     * Each value maps to an activity result in BelvoTroActivity.handleCloseEvent, where only
     * Accept counts as success.
     */
    enum class CloseEvent { Accept, Decline, Close }

    private val _closeEvents: MutableLiveData<CloseEvent> = MutableLiveData()
    val closeEvents: LiveData<CloseEvent> get() = _closeEvents

    init {
        // Launched on viewModelScope, so the impression call is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            impressionUseCase()
        }
        // Registers the ad count in the saved state with a failure as initial value
        handle.getStateFlow<AdCountState>("saved_state:ads_count", AdCountState.Failure)
        viewModelScope.launch {
        }
    }

    /**
     * Failure is the starting value given to the saved state, and Success holds a count.
     */
    sealed class AdCountState : Parcelable {
        @Parcelize
        data object Failure : AdCountState()

        @Parcelize
        data class Success(val count: Int) : AdCountState()
    }
}
