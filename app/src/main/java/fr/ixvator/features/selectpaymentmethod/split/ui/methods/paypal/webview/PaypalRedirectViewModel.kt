/*
 * Runs a PayPal redirect through a Custom Tab, keeping its progress in a SavedStateHandle so it
 * survives recreation. Each resume opens the stored URL through customTabsFlow, reports Error when
 * the tab was already launched with no redirect, or does nothing once a result was handled.
 * handleResult maps the returned URI to a result on resultFlow. RESULT_HANDLED is set before each
 * result is sent, so later calls skip sending.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PaypalRedirectViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Rendezvous channels: send suspends until the activity's collector takes the value, and
     * receiveAsFlow hands each value to one collector only.
     */
    val customTabsChannel: Channel<String> = Channel()
    val customTabsFlow = customTabsChannel.receiveAsFlow()

    val resultChannel: Channel<PayPalWebViewViewModel.PayPalRedirectResult> = Channel()
    val resultFlow = resultChannel.receiveAsFlow()

    fun resume() {
        viewModelScope.launch {
            when {
                savedStateHandle.get<Boolean>(RESULT_HANDLED) == true -> Unit
                // Resumed again after the Custom Tab without any redirect: report an error
                savedStateHandle.get<Boolean>(CUSTOM_TABS_LAUNCHED) == true -> {
                    savedStateHandle[RESULT_HANDLED] = true
                    resultChannel.send(PayPalWebViewViewModel.PayPalRedirectResult.Error)
                }

                else -> {
                    // Throws if the launch arguments lack the URL. The flag is set only after the
                    // collector has received the URL, so the next resume, after the user returns
                    // from the tab with no redirect, takes the Error branch.
                    customTabsChannel.send(requireNotNull(savedStateHandle.get<String>(PAYPAL_URL_ARG)))
                    savedStateHandle[CUSTOM_TABS_LAUNCHED] = true
                }
            }
        }
    }

    fun handleResult(uri: Uri?) {
        viewModelScope.launch {
            if (savedStateHandle.get<Boolean>(RESULT_HANDLED) == true) return@launch

            // A null uri becomes "null" and, like any unknown URI, maps to Error, so only the
            // exact success string yields Success.
            val paypalResult = when (uri.toString()) {
                "lbc://authorize/redirect/success" -> PayPalWebViewViewModel.PayPalRedirectResult.Success
                "lbc://authorize/redirect/failure" -> PayPalWebViewViewModel.PayPalRedirectResult.Error
                else -> PayPalWebViewViewModel.PayPalRedirectResult.Error
            }
            // Set before sending, so a resume while the send waits does not report a second result.
            savedStateHandle[RESULT_HANDLED] = true
            resultChannel.send(paypalResult)
        }
    }

    private companion object {
        const val RESULT_HANDLED = "handle:result_handled"
        const val CUSTOM_TABS_LAUNCHED = "handle:custom_tabs_launched"
        const val PAYPAL_URL_ARG = "PAYPAL_URL_ARG"
    }
}
