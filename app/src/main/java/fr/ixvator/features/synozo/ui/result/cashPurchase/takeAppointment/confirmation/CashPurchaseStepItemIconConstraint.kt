/*
 * Constraint block that centres an element horizontally on the referenced circle, by linking both
 * start and end edges, and places its top at the circle's bottom.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CashPurchaseStepItemIconConstraint(
    private val circle: ConstrainedLayoutReference
) {
    operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(circle.start)
            end.linkTo(circle.end)
            top.linkTo(circle.bottom)
        }
    }
}
