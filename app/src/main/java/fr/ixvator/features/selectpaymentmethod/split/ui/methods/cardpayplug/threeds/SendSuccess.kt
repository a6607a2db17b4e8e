/*
 * Sends Success from a new viewModelScope coroutine, so the screen callback returns at once while
 * send waits for the collector.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel.Payplug3dsRedirectResult
import kotlinx.coroutines.launch

internal fun Payplug3dsWebViewViewModel.sendSuccess() {
    viewModelScope.launch {
        _events.send(Payplug3dsRedirectResult.Success)
    }
}
