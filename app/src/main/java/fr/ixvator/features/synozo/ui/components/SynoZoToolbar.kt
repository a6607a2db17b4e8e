/*
 * Draws a top app bar with a centered title, an up-navigation icon that calls onBackPressed and a
 * trailing close button that calls onActionPressed. It holds no state, so the caller owns both
 * callbacks and the title text.
 */
package fr.ixvator.features.synozo.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.CenterAlignedTopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.synozo.R

/**
 * The modifier parameter goes only to the outer app bar, while the title text keeps its own
 * full-width modifier.
 */
@Composable
fun SynoZoToolbar(
    toolbarTitle: String,
    onBackPressed: () -> Unit,
    onActionPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The title text fills its slot's width, so TextAlign.Center centers the text within that
    // slot.
    CenterAlignedTopAppBar(
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = toolbarTitle,
                color = SparkTheme.colors.main,
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center
            )
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onBackPressed)
        },
        actions = {
            IconButton(onClick = onActionPressed) {
                // The close icon gets a localized content description from resources so
                // accessibility services can announce the button.
                Icon(
                    sparkIcon = SparkIcons.close,
                    contentDescription = stringResource(R.string.vehicle_estimation_toolbar_close),
                    size = IconSize.Small,
                    tint = SparkTheme.colors.neutral
                )
            }
        }
    )
}
