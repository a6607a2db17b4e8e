/*
 * Draws a top app bar with an empty title whose only control is an up icon that calls onUpClicked
 * when pressed.
 */
package fr.ixvator.features.zalvavik.ui

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
public fun ZalvaVikTopBar(
    onUpClicked: () -> Unit,
) {
    TopAppBar(
        title = { },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
    )
}
