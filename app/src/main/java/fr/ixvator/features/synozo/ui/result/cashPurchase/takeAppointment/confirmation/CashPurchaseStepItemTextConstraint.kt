/*
 * Constraint block that places text just after the circle's end edge, vertically centred on the
 * circle because both its top and bottom link to it.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CashPurchaseStepItemTextConstraint(
    private val circle: ConstrainedLayoutReference
) {
    operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(circle.end)
            top.linkTo(circle.top)
            bottom.linkTo(circle.bottom)
        }
    }
}
