/*
 * Shows a medium close icon from the Spark icon set, tinted with the theme's outline color.
 */
package fr.ixvator.features.ralbelia.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.ralbelia.R

/**
 * The localized content description lets accessibility services announce the icon.
 */
@Composable
internal fun RalbeLiaCloseIcon() = Icon(
    SparkIcons.close,
    contentDescription = stringResource(R.string.account_holidays_icon_close_content_description),
    tint = SparkTheme.colors.outline,
    size = IconSize.Medium
)
