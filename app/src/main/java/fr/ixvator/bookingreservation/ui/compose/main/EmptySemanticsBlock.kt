/*
 * Semantics block that adds no properties, reusable wherever a semantics lambda is required.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
