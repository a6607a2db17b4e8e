/*
 * Holds the Klarna redirect outcome as single-event live data, which the web view activity both
 * sets and observes. The outcome is parcelable so it can ride in the activity's result intent.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import kotlinx.parcelize.Parcelize

class KlarnaWebViewViewModel : ViewModel() {
    val redirectResult = SingleEventLiveData<KlarnaRedirectResult>()

    sealed interface KlarnaRedirectResult : Parcelable {
        @Parcelize
        data object Success : KlarnaRedirectResult

        @Parcelize
        data object Error : KlarnaRedirectResult
    }
}
