/*
 * Provides one reusable composable that draws a medium close icon, with a localized content
 * description and a dimmed on-surface tint from the Spark theme.
 */
package fr.ixvator.holidayscore.ui.compose.adBookable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.dim2
import fr.ixvator.holidayscore.R

/**
 * Being an object, it holds a single lambda instance that every caller shares.
 */
internal object AdBookableFeedbackScreenLambda3 {
    // Close icon
    @JvmField
    val lambda3: @Composable () -> Unit = {
        Icon(
            SparkIcons.close,
            stringResource(R.string.holidayscore_close_icon_content_description),
            tint = SparkTheme.colors.onSurface.dim2,
            size = IconSize.Medium,
        )
    }
}
