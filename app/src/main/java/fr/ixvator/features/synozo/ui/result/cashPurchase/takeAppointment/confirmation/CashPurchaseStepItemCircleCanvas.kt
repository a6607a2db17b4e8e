/*
 * Draw callback that fills a circle of the given colour; without a radius or centre, DrawScope's
 * defaults fill the drawing area.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CashPurchaseStepItemCircleCanvas(
    private val circleColor: Color
) {
    operator fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color = circleColor)
    }
}
