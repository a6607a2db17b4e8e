/*
 * Holds a composable lambda that draws a small arrow icon in the theme's neutral container colour,
 * with a localized accessibility description.
 */
package fr.ixvator.features.braladex.dashboardaction

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.braladex.R

/**
 * As a top-level value, this lambda is created once and the same instance is shared by every
 * caller.
 */
val securityNorlalioActionLambda1 = @Composable {
    Icon(
        sparkIcon = SparkIcons.ArrowVerticalRight,
        contentDescription = stringResource(
            R.string.account_security_norlalio_action_select_content_description
        ),
        tint = SparkTheme.colors.neutralContainer,
        size = IconSize.Small,

        )
}
