/*
 * Keeps one composable lambda for a ColumnScope in an object, so the same instance is reused. It
 * emits two IconButtonFilled buttons with the same wheelOutline icon and description, and the
 * second passes enabled = false so both states show together.
 */
package com.fenlelia.spark.components.iconbuttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenlelia.spark.icons.wheelOutline
import com.fenlelia.spark.icons.SparkIcons

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$IconButtonFilledKt` {
    // Preview content: an enabled and a disabled IconButtonFilled
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        val wheelOutline = SparkIcons.wheelOutline

        IconButtonFilled(
            icon = wheelOutline,
            onClick = { /* Do nothing */ },
            contentDescription = "Localized description",
        )
        IconButtonFilled(
            icon = wheelOutline,
            onClick = { /* Do nothing */ },
            enabled = false,
            contentDescription = "Localized description",
        )
    }
}
