/*
 * Draws the continue call-to-action as a composable function object and routes its clicks to the
 * view model. It derives the enabled and loading flags from two observed states. Because it reads
 * each state's value inside invoke, any change to either state redraws the button with fresh
 * flags.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CashPurchaseCtaContent(
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel,
    private val continueButtonState: State<SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState>,
    private val partnerLeadResponseState: State<SynoZoCashPurchaseAppointmentViewModel.PartnerLeadState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CashPurchaseAppointmentCta(
            onContinueButtonClick = { viewModel.onContinueButtonClicked() },
            isContinueButtonEnabled = continueButtonState.value == SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState.Enabled,
            isContinueButtonLoading = partnerLeadResponseState.value == SynoZoCashPurchaseAppointmentViewModel.PartnerLeadState.Loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}
