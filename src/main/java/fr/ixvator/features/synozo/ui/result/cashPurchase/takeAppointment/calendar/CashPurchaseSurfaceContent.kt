/*
 * Wraps the continue call-to-action in an elevated surface. The view model and both states pass
 * unchanged to CashPurchaseCtaContent, which reads them when the surface invokes it as content.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.surface.Surface

internal class CashPurchaseSurfaceContent(
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel,
    private val continueButtonState: State<SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState>,
    private val partnerLeadResponseState: State<SynoZoCashPurchaseAppointmentViewModel.PartnerLeadState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            elevation = 8.dp,
            content = CashPurchaseCtaContent(
                viewModel = viewModel,
                continueButtonState = continueButtonState,
                partnerLeadResponseState = partnerLeadResponseState,
            ),
        )
    }
}
