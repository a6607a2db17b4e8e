/*
 * Keeps one composable lambda that draws a 16 dp search icon in the theme's outline color. It
 * lives in an object so every caller shares the same instance rather than building a new lambda on
 * each recomposition. Its AddonScope receiver means it can only be passed where an addon slot is
 * expected.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields.select

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.search

@Suppress("ktlint", "REDUNDANT_VISIBILITY_MODIFIER")
internal object `ComposableSingletons$SelectFormChoiceKt` {
    // Leading search icon of the choice filter text field
    internal var lambda_1: @Composable AddonScope.() -> Unit =
        {
            Icon(
                SparkIcons.search,
                null,
                Modifier
                    .size(16.dp)
                    .padding(0.dp),
                SparkTheme.colors.outline,
            )
        }
}
