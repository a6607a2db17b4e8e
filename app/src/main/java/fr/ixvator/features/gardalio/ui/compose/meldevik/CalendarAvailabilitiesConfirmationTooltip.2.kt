package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import fr.ixvator.features.gardalio.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Tooltip body for a host who has never confirmed availabilities: a headline title above a detail
 * paragraph.
 */
internal val neverConfirmedTooltipContent: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Both texts use the onNeutralContainer colour, so the tooltip container is expected to
        // use the neutral container colour.
        Text(
            text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_never_confirmed_title),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.headline2
        )
        Text(
            text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_never_confirmed_detail),
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body1
        )
    }
}

/**
 * Single body line for a host whose earlier confirmation is no longer current, with no title,
 * unlike the never-confirmed variant.
 */
internal val formerlyConfirmedTooltipContent: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_formerly_confirmed_text),
        color = SparkTheme.colors.onNeutralContainer,
        style = SparkTheme.typography.body1
    )
}

/**
 * The content description lets screen readers announce the close action, since the icon has no
 * visible label.
 */
internal val tooltipCloseIcon: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.close,
        contentDescription = stringResource(R.string.holidays_host_calendar_close_icon_content_description),
        tint = SparkTheme.colors.onNeutralContainer,
        size = IconSize.Medium
    )
}
