/*
 * Holds the result of the installments web redirect: the activity sends it into a channel and
 * collects it back through a flow to close itself.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize

public class InstallmentsWebViewViewModel : ViewModel() {

    /**
     * Default capacity is rendezvous, so each send suspends until a collector receives it.
     */
    public val resultChannel = Channel<InstallmentsRedirectResult>()
    public val result: Flow<InstallmentsRedirectResult> = resultChannel.receiveAsFlow()

    public sealed interface InstallmentsRedirectResult : Parcelable {

        @Parcelize
        public data object Success : InstallmentsRedirectResult

        @Parcelize
        public data object Error : InstallmentsRedirectResult
    }
}
