/*
 * Pins a ConstraintLayout child to its parent's top-start corner by linking its start and top
 * edges to the parent's.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.constraintlayout.compose.ConstrainScope

import kotlin.jvm.internal.Lambda

object CashPurchaseConfirmationStepConstraints : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(startRef: ConstrainScope) {
        startRef.start.linkTo(startRef.parent.start)
        startRef.top.linkTo(startRef.parent.top)
    }
}
