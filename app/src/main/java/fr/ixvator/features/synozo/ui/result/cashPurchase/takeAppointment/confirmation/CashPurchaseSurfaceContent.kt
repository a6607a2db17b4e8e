/*
 * Renders the confirmation button stretched to full width with 16 dp padding on every side;
 * CashPurchaseConfirmationSurfaceContent places it inside its elevated Surface.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CashPurchaseSurfaceContent(
    private val onCtaClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        CashPurchaseConfirmationPageCta(
            onCtaClicked = onCtaClicked,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
    }
}
