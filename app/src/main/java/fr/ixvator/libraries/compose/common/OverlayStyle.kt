/*
 * Defines three size presets, each pairing an overlay size with a larger content size.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class OverlayStyle(val overlaySize: Dp, val contentSize: Dp) {
    SMALL(24.dp, 48.dp),
    MEDIUM(32.dp, 80.dp),
    LARGE(40.dp, 112.dp)
}
