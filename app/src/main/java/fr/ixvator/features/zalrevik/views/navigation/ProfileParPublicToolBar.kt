/*
 * Renders a title-less top app bar for the profile screen, where the up-navigation icon forwards
 * taps to onBackPressed and a single vertical more-menu action forwards taps to onMenuClicked.
 */
package fr.ixvator.features.zalrevik.views.navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.moreMenuVertical

/**
 * Opt-in to the experimental Material 3 API is required, so callers must opt in as well.
 */
@ExperimentalMaterial3Api
@Composable
fun ToolBar(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onMenuClicked: () -> Unit,
) {
    // The title slot is an empty lambda, so the bar shows only the navigation icon and the action;
    // the caller's modifier applies to the whole bar.
    TopAppBar(
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onBackPressed)
        },
        title = {},
        actions = {
            IconButton(onClick = onMenuClicked) {
                // The icon has a null contentDescription, so accessibility services get no label
                // for the button that wraps it.
                Icon(
                    sparkIcon = SparkIcons.moreMenuVertical,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral
                )
            }
        },
    )
}
