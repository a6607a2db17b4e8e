/*
 * Shows a top app bar with an empty title whose only content is an up-navigation icon that calls
 * onBackClick, and applies the caller's modifier to the bar.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
fun SearchLocationTopAppBar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onBackClick)
        }
    )
}
