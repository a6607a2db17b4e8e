/*
 * Holds the outcome of a PayPal web view redirect as a single-event live data, so an observer
 * handles each Success or Error value once.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import kotlinx.parcelize.Parcelize
import app.livedata.SingleEventLiveData

class PayPalWebViewViewModel : ViewModel() {

    val redirectResult = SingleEventLiveData<PayPalRedirectResult>()

    /**
     * Parcelable so a result can be put in an Intent extra, as the Custom Tab handler does.
     */
    sealed interface PayPalRedirectResult : Parcelable {
        @Parcelize
        data object Success : PayPalRedirectResult

        @Parcelize
        data object Error : PayPalRedirectResult
    }
}
