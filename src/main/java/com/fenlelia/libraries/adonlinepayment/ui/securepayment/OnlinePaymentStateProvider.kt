/*
 * Supplies both OnlinePaymentState values to Compose previews, so a preview using this provider
 * renders once for Enabled, then once for Disabled.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.OnlinePaymentState

internal class OnlinePaymentStateProvider : PreviewParameterProvider<OnlinePaymentState> {
    override val values: Sequence<OnlinePaymentState> = sequenceOf(
        OnlinePaymentState.Enabled,
        OnlinePaymentState.Disabled
    )
}
