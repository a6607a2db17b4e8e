/*
 * Shows the shared loading indicator with the caller's modifier, always passing true as its first
 * argument.
 */
package fr.ixvator.features.searchfunnels.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

@Composable
internal fun ValroRixLoader(
    modifier: Modifier = Modifier,
) {
    LoadingContent(
        true,
        modifier = modifier,
    )
}
