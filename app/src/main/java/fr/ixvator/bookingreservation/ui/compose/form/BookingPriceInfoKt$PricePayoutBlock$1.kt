/*
 * Supplies an empty semantics lambda for the payout block; invoking it adds no properties.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object PricePayoutBlockSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Adds no semantics properties.
    }

}
