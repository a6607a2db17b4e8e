/*
 * Stateless constraint block that pins an element to the parent's top-start corner; it is a
 * singleton because it needs no reference.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.constraintlayout.compose.ConstrainScope

object CashPurchaseStepItemStartConstraint {
    operator fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
