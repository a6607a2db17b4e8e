/*
 * Supplies Compose preview parameters that pair an online payment state with a user journey, so a
 * preview that uses this provider is drawn once for each pair.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel

/**
 * Pair where first argument is the [DepositOnlinePaymentProViewModel.OnlinePaymentState] and second is the [UserJourney].
 */
internal class AwarePreviewProvider : PreviewParameterProvider<Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>> {
    /**
     * Eight pairs: Enabled and then Disabled, each crossed with the journeys Pro, Private, Light
     * and Neutral in that order. The preview tooling renders one preview per entry, so adding a
     * state or journey here adds renders.
     */
    override val values: Sequence<Pair<DepositOnlinePaymentProViewModel.OnlinePaymentState, UserJourney>> = sequenceOf(
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled, UserJourney.Pro),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled, UserJourney.Private),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled, UserJourney.Light),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled, UserJourney.Neutral),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled, UserJourney.Pro),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled, UserJourney.Private),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled, UserJourney.Light),
        Pair(DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled, UserJourney.Neutral),
    )
}
