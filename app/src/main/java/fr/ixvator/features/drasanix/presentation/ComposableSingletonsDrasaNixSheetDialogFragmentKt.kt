/*
 * Holds an empty composable lambda as one shared instance for reuse.
 */
package fr.ixvator.features.drasanix.presentation

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DrasaNixSheetDialogFragmentKt` {
    // Composable that emits nothing.
    internal val `lambda-1`: @Composable () -> Unit = {}
}
