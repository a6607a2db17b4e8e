/*
 * Supplies an empty composable lambda, wrapped as lambda-1 in ComposableSingletonsQuabeZaScreen.
 */
package fr.ixvator.features.quabeza.ui

import androidx.compose.runtime.Composable

@Suppress("ModifierMissing")
internal object ComposableSingletonsQuabeZaScreen1 {

    // Empty slot content.
    @Suppress("ComposableLambdaParameterNaming")
    val `lambda-1`: @Composable () -> Unit = {}
}
