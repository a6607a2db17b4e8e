/*
 * Holds two composable lambdas that each draw a 16 dp arrow icon, one pointing left and one
 * pointing right. Each icon uses the theme's outline color and takes its content description from
 * a string resource, so it follows the app's language. Because they live in an object, each lambda
 * is created once and every caller reuses the same instance.
 */
package fr.ixvator.libraries.melrevel.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalLeft
import com.fenlelia.spark.icons.arrowVerticalRight
import fr.ixvator.libraries.melrevel.R

/**
 * Both properties are vars, so any code in the module can swap in a different lambda for every
 * later caller.
 */
internal object `ComposableSingletons$MelreVelMonthSelectorKt` {
    // Left arrow icon of the month selector
    internal var `lambda-1`: @Composable () -> Unit = {
        Icon(
            SparkIcons.arrowVerticalLeft,
            stringResource(R.string.melrevel_left_arrow_icon_content_description),
            Modifier.size(16.dp),
            SparkTheme.colors.outline,
        )
    }

    // Right arrow icon of the month selector
    internal var `lambda-2`: @Composable () -> Unit = {
        Icon(
            SparkIcons.arrowVerticalRight,
            stringResource(R.string.melrevel_right_arrow_icon_content_description),
            Modifier.size(16.dp),
            SparkTheme.colors.outline,
        )
    }
}
