/*
 * Converts between pixels and Dp using the current composition's screen density.
 */
package fr.ixvator.libraries.pubnative.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
internal fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

@Composable
internal fun Dp.toPx(): Int = with(LocalDensity.current) { this@toPx.toPx() }.toInt()
