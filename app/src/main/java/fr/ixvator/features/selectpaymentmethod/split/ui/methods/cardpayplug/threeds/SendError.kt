/*
 * Sends Error to the event channel from a new viewModelScope coroutine, because send suspends
 * until the activity collects it.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel.Payplug3dsRedirectResult
import kotlinx.coroutines.launch

internal fun Payplug3dsWebViewViewModel.sendError() {
    viewModelScope.launch {
        _events.send(Payplug3dsRedirectResult.Error)
    }
}
