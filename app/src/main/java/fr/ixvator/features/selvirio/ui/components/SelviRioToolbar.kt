/*
 * Draws a top app bar with an empty title and an up icon that calls onBackPressed, set on a raised
 * surface so it casts a shadow over the content below.
 */
package fr.ixvator.features.selvirio.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.surface.Surface

@Composable
fun SelviRioToolbar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 8.dp shadow comes from this wrapping Surface, and the caller's modifier sizes and places
    // the whole raised bar.
    Surface(
        modifier = modifier,
        elevation = 8.dp
    ) {
        TopAppBar(
            title = { },
            navigationIcon = {
                UpNavigationIcon(onClick = onBackPressed)
            }
        )
    }
}
