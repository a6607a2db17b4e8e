/*
 * Holds the cancel-wait modal's only state, which is a one-shot stream of navigation events. Both
 * user actions map to the same Dismiss event, and a no-argument factory builds the model for the
 * fragment's viewModels delegate.
 */
package fr.ixvator.daltador.ui.wallet.cancel.wait

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject

internal class WalletCancelWaitViewModel : ViewModel() {

    /**
     * Only the read-only LiveData view is exposed, so the fragment can observe events but cannot
     * post them.
     */
    private var _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    fun onAgreeClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
    }

    class Factory @Inject constructor() : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast ignores modelClass, so this factory may only be asked for
            // WalletCancelWaitViewModel.
            return WalletCancelWaitViewModel() as T
        }
    }
}
