/*
 * Composable extension on ColumnScope that only renders WeeklyPriceHelpScreen, with no parameters
 * or state of its own.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import fr.ixvator.features.gardalio.ui.compose.selection.WeeklyPriceHelpScreen

@Composable
private fun ColumnScope.MeldeVikNavHostLambda1() {
    WeeklyPriceHelpScreen()
}
