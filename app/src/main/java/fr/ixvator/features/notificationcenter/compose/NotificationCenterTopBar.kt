/*
 * Shows a top app bar with an empty title and no actions, only an up-navigation icon that calls
 * onUpClicked when tapped.
 */
package fr.ixvator.features.notificationcenter.compose

import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon

@Composable
internal fun NotificationCenterTopBar(onUpClicked: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            UpNavigationIcon(onClick = onUpClicked)
        },
        actions = {},
    )
}
