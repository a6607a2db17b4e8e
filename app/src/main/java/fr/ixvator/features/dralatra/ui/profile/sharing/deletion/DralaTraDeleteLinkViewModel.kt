/*
 * Deletes the link between a tenant and a landlord and reports the outcome as navigation events
 * for the screen to observe. removeTenantLandlordLink reads both ids from the saved-state
 * arguments, adds the deletion origin, runs the use case in viewModelScope and maps its result to
 * an event; hideSnackBar posts onto that same stream.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing.deletion

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.dralatra.model.OriginDelete
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.valtavo.DeleteTenantLandlordLinkUseCase
import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkRequest

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class DralaTraDeleteLinkViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val deleteTenantLandlordLinkUseCase: DeleteTenantLandlordLinkUseCase,
) : ViewModel() {

    /**
     * Read again on each access; requireNotNull throws if the "key_landlord_id" argument is
     * absent.
     */
    val landlordId: String
        get() = requireNotNull(handle.get<String>("key_landlord_id"))

    /**
     * Read as any Number so both Int and Long arguments work, then widened with toLong(); throws
     * if missing.
     */
    private val listId: Long
        get() = requireNotNull(handle.get<Number>("key_list_id")).toLong()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    fun removeTenantLandlordLink(originDelete: OriginDelete = OriginDelete.MANUAL) {
        viewModelScope.launch {
            val request = DeleteTenantLandlordLinkRequest(
                landlordId,
                listId,
                originDelete.value,
            )
            // Both ResultOf branches are matched, so each completed call emits exactly one event,
            // and success carries the landlord id.
            _navigationEvent.value = when (deleteTenantLandlordLinkUseCase(request)) {
                is ResultOf.Success -> NavigationEvent.OnRemoveSucceed(landlordId)
                is ResultOf.Failure -> NavigationEvent.OnRemoveFailed
            }
        }
    }

    fun hideSnackBar() {
        _navigationEvent.value = NavigationEvent.HideSnackBar
    }

    sealed class NavigationEvent {
        data class OnRemoveSucceed(val landlordId: String) : NavigationEvent()
        object OnRemoveFailed : NavigationEvent()
        object HideSnackBar : NavigationEvent()
    }
}
