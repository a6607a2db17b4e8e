/*
 * Holds a reference to the composable that shows the adoption selection title.
 */
package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.runtime.Composable

internal object AdOptionsLambdas {
    internal val lambda1: @Composable () -> Unit = AdOptionsTitleContent
}
