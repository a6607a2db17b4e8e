/*
 * Holds a shared composable that draws nothing, exposed as a static field.
 */
package fr.ixvator.holidayscore.ui.compose.adBookable

import androidx.compose.runtime.Composable

internal object AdBookableFeedbackScreenLambda2 {
    // Empty slot content
    @JvmField
    val lambda2: @Composable () -> Unit = {}
}
