package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same empty block for the nested element, so its children's semantics are also cleared rather
 * than announced.
 */
internal object PriceDetailsBlockNestedClearAndSetSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Sets no properties, so the cleared semantics stay empty.
    }

}
