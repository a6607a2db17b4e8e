package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.dim2
import androidx.compose.ui.res.stringResource
import fr.ixvator.holidayscore.R

/**
 * A collection of singleton Composable lambdas used within the Traveller Protection
 * component of the Holiday Score module.
 */
internal val lambda_1: @Composable () -> Unit = {}

/**
 * Icon-only content, likely for a close button; the string resource supplies the accessibility
 * label. The tint dims onSurface so the icon reads as secondary.
 */
internal val lambda_2: @Composable () -> Unit = {
    Icon(
        sparkIcon = SparkIcons.close,
        contentDescription = stringResource(R.string.holidayscore_close_icon_content_description),
        size = IconSize.Medium,
        tint = SparkTheme.colors.onSurface.dim2
    )
}
