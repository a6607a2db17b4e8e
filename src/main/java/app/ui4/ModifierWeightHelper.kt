/*
 * Two Compose helpers. One draws the DalbeVia screen as a Surface with elevation 4 whose content
 * is built from the state, click callback and order summary. The other applies alpha.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.checkout.delivery.OrderSummary
import app.welletra.ComposeUtils
import fr.ixvator.features.dalbevia.models.DalbeViaState
import negotiation.bundle.ui.ContentLambda

object ModifierWeightHelper {

    @Composable
    fun DalbeViaScreen(
        state: DalbeViaState,
        onPaymentClick: () -> Unit,
        modifier: androidx.compose.ui.Modifier = Y0.o_2.b,
        orderSummary: OrderSummary,
    ) {
        ComposeUtils.Surface(
            elevation = 4,
            content = ContentLambda(state, onPaymentClick, orderSummary, 1),
        )
    }

    fun applyAlpha(
        modifier: androidx.compose.ui.Modifier,
        alpha: Float,
    ): androidx.compose.ui.Modifier {
        // Exactly 1.0f returns the given modifier unchanged. Any other alpha, including 0, adds
        // the graphics layer.
        if (alpha == 1.0f) return modifier
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, alpha, 0.0f, 0.0f, null, true, 126971)
    }
}
