/*
 * Holds two fixed composable lambdas. Each draws a 16 dp Spark icon with no content description,
 * tinted with the theme's neutral color. Because they are vals on an object, every caller gets the
 * same lambda instance.
 */
package com.fenlelia.libraries.searchbar

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.icons.search

// Shared icon lambdas used by the search bar (leading search icon and trailing close icon).
internal object `ComposableSingletons$SearchBarKt` {
    /**
     * The padding is applied inside the 16 dp size, so only the start edge loses 1 dp, which
     * leaves the glyph 15 dp wide and 16 dp tall.
     */
    val `lambda-1`: @Composable (() -> Unit) =
        {
            Icon(
                SparkIcons.search,
                contentDescription = null,
                modifier = Modifier
                    .size((16.0f).dp)
                    .padding(start = (1.0f).dp),
                tint = (SparkTheme.colors.neutral),
            )
        }
    /**
     * The padding here covers all four sides inside the 16 dp box, so the glyph shrinks to 14 by
     * 14 dp.
     */
    val `lambda-2`: @Composable (() -> Unit) =
        {
            Icon(
                SparkIcons.close,
                contentDescription = null,
                modifier = Modifier
                    .size((16.0f).dp)
                    .padding((1.0f).dp),
                tint = (SparkTheme.colors.neutral),
            )
        }
}
