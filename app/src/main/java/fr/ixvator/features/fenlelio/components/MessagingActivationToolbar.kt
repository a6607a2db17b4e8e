/*
 * Builds a top app bar with an empty title, an optional up-navigation icon and a close action. The
 * caller supplies both click handlers, which default to doing nothing, so the bar can be shown
 * before any navigation is wired up.
 */
package fr.ixvator.features.fenlelio.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable

@Composable
fun MessagingActivationToolbar(
    modifier: Modifier = Modifier,
    navigationBackEnabled: Boolean = false,
    onBackNavigationClicked: () -> Unit = { },
    onCloseClicked: () -> Unit = { },
) {
    TopAppBar(
        modifier = modifier,
        title = { },
        navigationIcon = {
            if (navigationBackEnabled) {
                UpNavigationIcon(onClick = onBackNavigationClicked)
            }
        },
        actions = { CloseIcon(onCloseClicked) },
    )
}

@Composable
fun CloseIcon(
    onClick: () -> Unit,
) {
    EmphasizeDisable {
        IconButton(
            onClick = onClick,
        ) {
            Icon(SparkIcons.Close, contentDescription = null)
        }
    }
}
