/*
 * Builds the top app bar for the calendar screen: a resource title, an up-navigation icon and a
 * settings icon button wrapped in a tooltip. The composable keeps no state of its own. The caller
 * owns the TooltipState and all four click callbacks, and this code only passes them down to the
 * child components.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Settings
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.features.gardalio.R

/**
 * The back callback goes to the navigation icon and the settings callback to the icon button. The
 * two tooltip callbacks go only to the tooltip's positive and negative buttons.
 */
@Composable
internal fun MeldeVikTopBar(
    settingsTooltipState: TooltipState,
    onBackButtonClick: () -> Unit,
    onSettingsButtonClick: () -> Unit,
    onSettingsTooltipPositiveButtonClick: () -> Unit,
    onSettingsTooltipNegativeButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The modifier applies to the outer TopAppBar only. The settings IconButton is passed in as
    // the tooltip's content, and its content description is read from string resources.
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.host_calendar_title),
                style = SparkTheme.typography.title3SemiBold
            )
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = onBackButtonClick)
        },
        actions = {
            MeldeVikSettingsTooltip(
                tooltipState = settingsTooltipState,
                onPositiveButtonClick = onSettingsTooltipPositiveButtonClick,
                onNegativeButtonClick = onSettingsTooltipNegativeButtonClick,
                content = {
                    IconButton(
                        onClick = onSettingsButtonClick,
                        content = {
                            Icon(
                                sparkIcon = SparkIcons.Settings,
                                contentDescription = stringResource(
                                    id = R.string.host_calendar_settings_button_content_description
                                )
                            )
                        }
                    )
                }
            )
        }
    )
}
