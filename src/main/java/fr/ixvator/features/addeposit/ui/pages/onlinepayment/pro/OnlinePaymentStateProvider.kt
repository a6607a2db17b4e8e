/*
 * Feeds Compose previews the two online payment states, Enabled and Disabled, so each preview
 * using it renders once per state.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel

class OnlinePaymentStateProvider : PreviewParameterProvider<DepositOnlinePaymentProViewModel.OnlinePaymentState> {
    override val values: Sequence<DepositOnlinePaymentProViewModel.OnlinePaymentState> = sequenceOf(
        DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled,
        DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled
    )
}
