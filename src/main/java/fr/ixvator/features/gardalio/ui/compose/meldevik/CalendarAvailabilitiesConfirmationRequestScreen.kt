/*
 * Holds a composable lambda, run in an AnimatedVisibilityScope receiver, that renders ErrorText.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val errorTextContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    ErrorText()
}
