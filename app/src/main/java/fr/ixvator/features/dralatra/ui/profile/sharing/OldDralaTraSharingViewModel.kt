/*
 * Turns a remove-link click from the list into a navigation event that asks the screen to show the
 * remove-link dialog. The event carries the landlord id, name and listing id, and observers
 * receive it through read-only LiveData.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject

/**
 * View model used for Real Estate Tenant Profile Sharing Dialog
 */
@HiltViewModel
class OldDralaTraSharingViewModel @Inject constructor() : ViewModel() {

    /**
     * Sealed, so observers can match it exhaustively with when. Removal is currently its only
     * case.
     */
    sealed class NavigationEvent {
        data class ShowRemoveLinkDialog(
            val landlordId: String,
            val landlordName: String,
            val listId: Long
        ) : NavigationEvent()
    }

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    fun onRemoveLinkClicked(landlordId: String, landlordName: String, listId: Long) {
        // Assigning value is synchronous, so this method must be called on the main thread.
        _navigationEvent.value = NavigationEvent.ShowRemoveLinkDialog(landlordId, landlordName, listId)
    }
}
