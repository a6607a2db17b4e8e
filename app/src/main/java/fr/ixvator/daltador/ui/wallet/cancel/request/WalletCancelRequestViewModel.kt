/*
 * Turns the screen's three button choices into navigation events for the view to observe. Only the
 * confirmation step carries the agreement. The agreement reaches the constructor through the
 * nested factory, so the factory's lateinit field must be set before create runs.
 */
package fr.ixvator.daltador.ui.wallet.cancel.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject

internal class WalletCancelRequestViewModel(
    private val agreement: Agreement
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    fun onNoWireDoneClick() {
        _navigationEvents.value = NavigationEvent.ShowCancelConfirmation(agreement)
    }

    fun onWireDoneClick() {
        _navigationEvents.value = NavigationEvent.ShowWaitForWire
    }

    fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    sealed class NavigationEvent {
        data class ShowCancelConfirmation(val agreement: Agreement) : NavigationEvent()
        object ShowWaitForWire : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    class Factory @Inject constructor() : ViewModelProvider.Factory {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, so
         * callers fill it before handing the factory over.
         */
        lateinit var agreement: Agreement

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WalletCancelRequestViewModel(agreement) as T
        }
    }
}
