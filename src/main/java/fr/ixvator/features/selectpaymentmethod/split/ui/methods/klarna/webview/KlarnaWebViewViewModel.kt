package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview

import android.os.Parcelable
import androidx.lifecycle.C0
import androidx.lifecycle.c0_2
import kotlinx.parcelize.Parcelize

class KlarnaWebViewViewModel : C0() {
    val redirectResult = c0_2<KlarnaRedirectResult>(1)

    /**
     * There are only two outcomes, and the redirect URI decides which one is posted.
     */
    sealed interface KlarnaRedirectResult : Parcelable {
        @Parcelize
        data object Success : KlarnaRedirectResult

        @Parcelize
        data object Error : KlarnaRedirectResult
    }
}
