/*
 * Public entry point that passes the callback and modifier unchanged to the internal default
 * banner.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
public fun SynoZoBanner(
    onSynoZoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    SynoZoBannerDefault(
        onSynoZoClick = onSynoZoClick,
        modifier = modifier
    )
}
