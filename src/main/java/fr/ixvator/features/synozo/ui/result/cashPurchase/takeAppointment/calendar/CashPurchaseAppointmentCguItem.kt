/*
 * Renders the footer block of the appointment grid: a top spacer, an error message whenever the
 * continue button state is not Enabled, then a divider, price information and the terms link,
 * which calls openCgu. The state is read through continueButtonState inside invoke, so a change to
 * it recomposes this block.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.synozo.ui.result.cashPurchase.cgu.CashPurchaseInformationCgu

private class CashPurchaseAppointmentCguItem(
    private val openCgu: () -> Unit,
    private val continueButtonState: State<SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState>
) {

    @Composable
    operator fun invoke(appointmentPageItem: LazyGridItemScope) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            VerticalSpacer(height = 16.dp)
            // Any state other than Enabled shows the error message above the divider.
            if (continueButtonState.value != SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState.Enabled) {
                // isSlotsTaken is true only when the Disabled state's isSlotsTaken equals true;
                // any other value, null included, gives false.
                CashPurchaseTakeAppointmentErrorMessage(
                    isSlotsTaken =
                    if (continueButtonState.value != SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState.Enabled) {
                        (continueButtonState.value as SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState.Disabled).isSlotsTaken == true
                    } else {
                        false
                    },
                )
            }
            Divider(modifier = Modifier.Companion.fillMaxWidth())
            VerticalSpacer(height = 32.dp)
            CashPurchaseInformationPrice()
            CashPurchaseInformationCgu(
                openCgu = openCgu
            )
            VerticalSpacer(height = 30.dp)
        }
    }
}
