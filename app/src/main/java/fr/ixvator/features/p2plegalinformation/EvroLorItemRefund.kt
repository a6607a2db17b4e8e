package fr.ixvator.features.p2plegalinformation

import androidx.compose.runtime.Composable

/**
 * Kept as a callable item so the layout can include it, though it draws nothing at present.
 */
@Composable
fun EvroLorItemRefund() {
    // Renders nothing for now.
}
