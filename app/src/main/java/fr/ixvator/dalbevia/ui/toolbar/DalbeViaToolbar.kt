/*
 * Renders a top app bar with an empty title and an up icon that calls the supplied back callback
 * when tapped.
 */
package fr.ixvator.dalbevia.ui.toolbar

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
internal fun DalbeViaToolbar(
    onNavigateBack: () -> Unit
) {
    TopAppBar(
        title = {},
        navigationIcon = {
            UpNavigationIcon(onClick = onNavigateBack)
        }
    )
}
