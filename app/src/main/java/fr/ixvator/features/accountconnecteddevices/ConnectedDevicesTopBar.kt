/*
 * Draws the connected devices top app bar with an empty title, no actions and only an up icon that
 * calls onUpClicked.
 */
package fr.ixvator.features.accountconnecteddevices

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
internal fun ConnectedDevicesTopBar(onUpClicked: () -> Unit) {
    TopAppBar(
        title = { },
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
        actions = { },
    )
}
