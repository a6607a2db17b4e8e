package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no state, so one shared instance serves every caller.
 */
private object TopAppBarLayoutSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    // Sets no semantics, so the cleared node stays empty
    override fun invoke(semanticsReceiver: SemanticsPropertyReceiver) {
    }
}
