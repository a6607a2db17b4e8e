/*
 * Backs the force-update screen. It reads a store-preference flag from the saved state, loads the
 * description from the deprecation reason, and turns each button click into a navigation event
 * after tracking it. Page load is tracked once, when the ViewModel is created.
 */
package fr.ixvator.features.inappupdate.ui.forceupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.inappupdate.tracking.ForceUpdateTracker
import fr.ixvator.libraries.inappupdate.usecases.GetDeprecationReasonUseCase
import javax.inject.Inject

@HiltViewModel
internal class ForceUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val tracker: ForceUpdateTracker,
    private val getDeprecationReason: GetDeprecationReasonUseCase
) : ViewModel() {

    /**
     * A missing key falls back to false, so the in-app update path is chosen unless the arguments
     * ask for the store.
     */
    private val preferUpdateFromStore: Boolean =
        savedStateHandle.get<Boolean>("should_update_from_store") ?: false

    /**
     * This block runs when the LiveData is first observed. If there is no reason or no first-page
     * text, nothing is emitted, and observers never receive a description.
     */
    val descriptionText = liveData {
        getDeprecationReason()?.textFirstPage?.let {
            emit(it)
        }
    }

    /**
     * Only this class can set events, because outside code sees the read-only LiveData below.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    init {
        tracker.trackForceUpdatePageLoad()
    }

    fun onUpdateClicked() {
        tracker.trackClickExternalUpdate()
        _navigationEvent.value = if (preferUpdateFromStore) {
            NavigationEvent.ToPlayStore
        } else {
            NavigationEvent.ToInAppUpdate
        }
    }

    fun onUpdateImpossibleClicked() {
        tracker.trackClickUpdateImpossible()
        _navigationEvent.value = NavigationEvent.ToImpossibleUpdate
    }

    sealed class NavigationEvent {
        object ToPlayStore : NavigationEvent()
        object ToInAppUpdate : NavigationEvent()
        object ToImpossibleUpdate : NavigationEvent()
    }
}
