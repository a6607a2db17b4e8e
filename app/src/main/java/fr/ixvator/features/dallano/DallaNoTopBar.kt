/*
 * Provides a title-less top app bar whose only action is an up-navigation icon.
 */
package fr.ixvator.features.dallano

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
fun DallaNoTopBar(
    onUpClicked: () -> Unit,
) {
    // The title slot stays empty, so only the up icon is visible.
    TopAppBar(
        title = {},
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        }
    )
}
