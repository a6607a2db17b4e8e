/*
 * Keeps two composable lambdas as shared object properties: a ColumnScope block that shows
 * PreviewTextFields with "Helper text", and an AddonScope block that draws the likeFill icon at
 * medium size.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.likeFill

object `ComposableSingletons$MultilineTextFieldKt` {
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {
        PreviewTextFields(null, "Helper text")
    }

    internal val lambda_2: @Composable AddonScope.() -> Unit = {
        Icon(SparkIcons.likeFill, null, size = IconSize.Medium)
    }
}
