/*
 * Deletes a tenant–landlord link and reports the outcome to the UI as a navigation event. The
 * caller supplies the landlord id, list id and origin, whose value goes into the request. The use
 * case runs in viewModelScope, and its result is folded into a success event carrying the landlord
 * id or a bare failure event. That event is pushed through a SingleLiveEvent that is exposed
 * read-only as navigationEvent.
 */
package fr.ixvator.features.dralatra.ui.profile.sharing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.dralatra.model.OriginDelete
import fr.ixvator.usecases.valtavo.DeleteTenantLandlordLinkUseCase
import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkRequest

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class DralaTraDeleteLinkViewModel @Inject constructor(
    private val deleteTenantLandlordLinkUseCase: DeleteTenantLandlordLinkUseCase
) :
    ViewModel() {
    sealed class NavigationEvent {
        /**
         * Carries the landlordId that was passed to removeTenantLandlordLink, so the observer
         * knows which link was removed.
         */
        data class OnRemoveSucceed(val landlordId: String) : NavigationEvent()
        object OnRemoveFailed : NavigationEvent()
    }

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    fun removeTenantLandlordLink(landlordId: String, listId: Long, originDelete: OriginDelete) {
        viewModelScope.launch {
            val request = DeleteTenantLandlordLinkRequest(
                landlordId,
                listId,
                originDelete.value
            )
            // The failure cause is dropped, so observers cannot tell why deletion failed. The
            // value can be set directly because viewModelScope runs on the main dispatcher. If the
            // ViewModel is cleared before the use case returns, the coroutine is cancelled and no
            // event is emitted.
            _navigationEvent.value = deleteTenantLandlordLinkUseCase(request).fold(
                onSuccess = {
                    NavigationEvent.OnRemoveSucceed(landlordId)
                },
                onFailure = {
                    NavigationEvent.OnRemoveFailed
                }
            )
        }
    }
}
