/*
 * Stores six composable lambdas as object properties, so each body exists once and is reused on
 * every read. They are a headline Text in the theme's basic color with highlighted body1 style, a
 * helper-text preview inside a Column, a medium likeFill icon for an addon slot, and three
 * ColumnScope blocks that render nothing.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.likeFill
import com.fenlelia.spark.tokens.highlight

object `ComposableSingletons$SelectTextFieldKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            "Section headline",
            color = SparkTheme.colors.basic,
            style = SparkTheme.typography.body1.highlight,
        )
    }

    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        PreviewTextFields(null, "Helper text")
    }

    internal val lambda_3: @Composable AddonScope.() -> Unit = {
        Icon(SparkIcons.likeFill, null, size = IconSize.Medium)
    }

    // Empty dropdown contents
    internal val lambda_4: @Composable ColumnScope.() -> Unit = {}

    /**
     * This is a separate empty lambda from lambda_4, so the two are distinct objects despite
     * identical bodies.
     */
    internal val lambda_5: @Composable ColumnScope.() -> Unit = {}

    internal val lambda_6: @Composable ColumnScope.() -> Unit = {}
}
