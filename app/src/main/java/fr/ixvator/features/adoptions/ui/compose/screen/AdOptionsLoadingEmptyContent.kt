package fr.ixvator.features.adoptions.ui.compose.screen

import androidx.compose.runtime.Composable

/**
 * Composable resource for an empty content.
 */
internal val AdOptionsLoadingEmptyContent: @Composable () -> Unit = {
}
