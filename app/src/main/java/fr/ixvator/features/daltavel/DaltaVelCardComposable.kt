/*
 * Declares a factory that returns a composable lambda built from a modifier and a click callback.
 */
package fr.ixvator.features.daltavel

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface DaltaVelCardComposable {
    fun newComposable(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ): @Composable () -> Unit
}
