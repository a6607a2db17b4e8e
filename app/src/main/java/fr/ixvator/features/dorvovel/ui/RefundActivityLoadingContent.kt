/*
 * Renders the shared LoadingScreen composable as the refund activity's loading state.
 */
package fr.ixvator.features.dorvovel.ui

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen

@Composable
internal fun RefundActivityLoadingContent() {
    LoadingScreen()
}
