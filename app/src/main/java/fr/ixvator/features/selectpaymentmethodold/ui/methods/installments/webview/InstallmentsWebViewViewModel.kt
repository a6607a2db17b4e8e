/*
 * Decides whether a URL loaded in the installments web view is handled in-app. A URL matching the
 * authentication pattern has its payment id and redirect result posted as a navigation event, and
 * the caller is told it was consumed.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent

internal class InstallmentsWebViewViewModel : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> get() = _navigationEvents

    fun onUrlIntercept(
        url: String
    ): Boolean {
        // The whole URL must match. find then reads both groups, so
        // x/payment/ab-12/installments/authentication?redirectResult=k%3D yields ab-12 and k%3D,
        // still percent-encoded.
        if (PATH_REGEX_INSTALLMENTS_AUTHENTICATION.matches(url)) {
            val (paymentId, redirectResult) =
                requireNotNull(PATH_REGEX_INSTALLMENTS_AUTHENTICATION.find(url)?.destructured)

            _navigationEvents.value = NavigationEvent.ShowInstallmentsAuthentication(
                paymentId = paymentId,
                redirectResult = redirectResult
            )
            return true
        }

        return false
    }

    internal sealed interface NavigationEvent {
        data class ShowInstallmentsAuthentication(
            val paymentId: String,
            val redirectResult: String
        ) : NavigationEvent
    }

    private companion object {
        private val PATH_REGEX_INSTALLMENTS_AUTHENTICATION =
            ".+/payment/([a-zA-Z0-9-]+)/installments/authentication/?\\?redirectResult=([a-zA-Z0-9-%]+)".toRegex()
    }
}
