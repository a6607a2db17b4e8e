package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block; used with clearAndSetSemantics it removes the descendants' accessibility
 * content for this block.
 */
internal object PriceDetailsBlockClearAndSetSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets no properties, so the cleared semantics stay empty.
    }

}
