/*
 * Holds two composable lambdas as fixed singleton values. One draws nothing. The other draws a
 * medium close icon, tinted with the dimmed on-surface color and labeled for accessibility by a
 * string resource.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim2
import fr.ixvator.libraries.adviewshared.R

internal object ComposableSingletonsAdViewFeedbacksDetailsScreenKt {
    /**
     * Empty content: invoking it emits no UI.
     */
    internal val lambda_1: @Composable () -> Unit = {}

    /**
     * Reads the content description and theme color on each composition, so both follow locale and
     * theme changes.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            SparkIcons.Close,
            stringResource(R.string.adview_holidays_ic_close_content_description),
            tint = SparkTheme.colors.onSurface.dim2,
            size = IconSize.Medium,
        )
    }
}
