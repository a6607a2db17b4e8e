/*
 * Shows the shared transparent loading screen as this feature's loading content.
 */
package fr.ixvator.features.daltador.ui

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.common.loaders.TransparentLoadingScreen

@Composable
fun DaltaDorLoadingContent() {
    TransparentLoadingScreen()
}
