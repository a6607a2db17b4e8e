/*
 * Wraps the seller fee awareness composable in a classic Android view so layouts and view code can
 * show it. Callers assign state and onButtonClick from outside. Both are Compose state, so each
 * assignment recomposes Content, which passes them to PaymentSellerFeeAwareness along with the
 * badge flag.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.fenlelia.spark.tools.preview.setupEditMode
import fr.ixvator.config.entity.ProTransactionsRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme

public class PaymentSellerFeeAwarenessView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Starts as Enabled until a caller assigns another payment state.
     */
    public var state: DepositOnlinePaymentProViewModel.OnlinePaymentState by mutableStateOf(
        DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
    )

    /**
     * Read once from the remote config repository when the view is constructed; it is a val and
     * nothing changes it afterwards.
     */
    private val shouldShowNewBadge: Boolean by mutableStateOf(
        RemoteConfig.repository.get(ProTransactionsRemoteConfigs.SellerFeeNewBadge)
    )

    /**
     * Defaults to a no-op, so button clicks are ignored until a handler is assigned.
     */
    public var onButtonClick: (DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit by mutableStateOf(
        {}
    )

    @Composable
    override fun Content() {
        LighthouseTheme(false) {
            PaymentSellerFeeAwareness(
                paymentState = state,
                shouldShowNewBadge = shouldShowNewBadge,
                modifier = Modifier.fillMaxSize(),
                onButtonClick = onButtonClick
            )
        }
    }

    override fun onAttachedToWindow() {
        // In the layout editor, edit-mode setup runs before super.onAttachedToWindow, because the
        // base class creates the composition on attach.
        if (isInEditMode) {
            setupEditMode()
        }
        super.onAttachedToWindow()
    }
}
