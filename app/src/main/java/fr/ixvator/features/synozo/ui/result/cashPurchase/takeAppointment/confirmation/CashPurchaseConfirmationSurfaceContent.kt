/*
 * Wraps the call-to-action content in a library Surface with 8 dp elevation, so the button area is
 * drawn raised above the page.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.surface.Surface

class CashPurchaseConfirmationSurfaceContent(
    private val onCtaClicked: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Surface(
            elevation = 8.dp
        ) {
            CashPurchaseSurfaceContent(onCtaClicked = onCtaClicked).invoke()
        }
    }
}
