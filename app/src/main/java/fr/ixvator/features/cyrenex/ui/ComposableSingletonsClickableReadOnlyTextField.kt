/*
 * Holds one stored composable lambda with no receiver that draws the downward arrow icon.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsClickableReadOnlyTextField {

    internal val `lambda-1`: @Composable () -> Unit  =
        @Composable {
            ComposableSingletonsClickableReadOnlyTextField1()
        }
}
