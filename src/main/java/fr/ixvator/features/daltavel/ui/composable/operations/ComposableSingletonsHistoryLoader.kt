/*
 * Holds a stored composable lambda that renders HistoryLoader with no arguments.
 */
package fr.ixvator.features.daltavel.ui.composable.operations

import androidx.compose.runtime.Composable

object `ComposableSingletons$HistoryLoaderKt` {
    @Suppress("unused")
    internal val lambda_1: @Composable () -> Unit = { HistoryLoader() }
}
