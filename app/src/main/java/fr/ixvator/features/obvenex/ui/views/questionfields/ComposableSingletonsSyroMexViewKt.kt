/*
 * Holds two composable lambdas as fields: one draws a medium question-mark help icon in the
 * neutral colour with a localized content description, the other draws the localized price
 * recommendation help text, padded by the body margin and 16dp, inside a column.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.questionFill
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.obvenex.R

/**
 * Both fields are internal vars, so any code in the module can replace a lambda, and callers that
 * read it later get whatever was stored last.
 */
object `ComposableSingletons$SyroMexViewKt` {

    // Help icon shown next to the price recommendation
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            SparkIcons.questionFill,
            stringResource(R.string.obvenex_help_button_content_description),
            Modifier.size(IconSize.Medium.size),
            SparkTheme.colors.neutral,
        )
    }

    // Content of the help bottom sheet
    internal var lambda_2: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.obvenex_price_recommendation_help_info),
            Modifier.padding(horizontal = Layout.bodyMargin, vertical = 16.dp),
        )
    }
}
