/*
 * Hosts the PaymentSellerFeeAwareness composable inside a classic Android View, so view-based code
 * or layouts can place it. Callers assign state and onButtonClick from outside. Both are backed by
 * Compose state, so each assignment makes Content recompose with the new value inside BrikkeTheme.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import fr.ixvator.config.entity.ProTransactionsRemoteConfigs
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.compose.BrikkeTheme

internal class PaymentSellerFeeAwarenessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Enabled until a caller assigns another state.
     */
    var state: DepositOnlinePaymentProViewModel.OnlinePaymentState by mutableStateOf(DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled)
    /**
     * Read from remote config once, when the view is built. It is a val, so later config changes
     * do not reach an existing view.
     */
    private val shouldShowNewBadge: Boolean by mutableStateOf(ProTransactionsRemoteConfigs.SellerFeeNewBadge.asBoolean)
    /**
     * Defaults to a no-op, so clicks before a handler is set do nothing.
     */
    var onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit by mutableStateOf({})

    @Composable
    override fun Content() {
        BrikkeTheme {
            PaymentSellerFeeAwareness(
                modifier = Modifier.fillMaxSize(),
                paymentState = state,
                shouldShowNewBadge = shouldShowNewBadge,
                onButtonClick = onButtonClick
            )
        }
    }
}
