/*
 * Holds reusable composable slot lambdas for the booking host approval screen: one draws nothing
 * and the other draws a medium close icon in the theme's outline colour.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.lorlanix.R

/**
 * Fills a composable slot that must be given a value but should show no UI.
 */
internal val emptyContent: @Composable () -> (Unit) = {}

/**
 * The content description is read from resources during composition, so it follows the current
 * locale.
 */
internal val closeIconContent: @Composable () -> (Unit) = {
    Icon(
        sparkIcon = SparkIcons.Close,
        contentDescription = stringResource(R.string.lorlanix_content_description_icon_close),
        tint = SparkTheme.colors.outline,
        size = IconSize.Medium,
    )
}
