/*
 * Composable lambdas for floating action button previews. lambda1 and lambda2 both render the
 * "Label" text, and lambda3 uses them as slot content. It captions each size variant, then shows
 * two extended buttons. The second one's expanded flag is remembered state that every click flips.
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.SparkIcons

/**
 * Each lambda is built once, when the object is first accessed, and the same instance is reused on
 * every recomposition.
 */
object FloatingActionButtonSingletons {

    /**
     * The RowScope receiver matches the content slot of the Material3
     * ExtendedFloatingActionButton, which lays out its children in a row.
     */
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Text("Label")
    }
    /**
     * No receiver, to match the text parameter of the unqualified ExtendedFloatingActionButton in
     * lambda3.
     */
    internal val lambda2: @Composable () -> Unit = {
        Text("Label")
    }

    // Preview content showing every floating action button variant
    internal val lambda3: @Composable (ColumnScope.() -> Unit) = {
        Text("Large Floating Action button")
        LargeFloatingActionButton(
            onClick = {},
            icon = SparkIcons.PenOutline,
            contentDescription = "Localized description",
        )
        Text("Floating Action button")
        FloatingActionButton(
            onClick = {},
            icon = SparkIcons.PenOutline,
            contentDescription = "Localized description",
        )
        Text("Small Floating Action button")
        SmallFloatingActionButton(
            onClick = {},
            icon = SparkIcons.PenOutline,
            contentDescription = "Localized description",
        )
        Text("Extended Floating Action button")
        androidx.compose.material3.ExtendedFloatingActionButton(
            onClick = {},
            content = lambda1,
        )
        var expanded by remember { mutableStateOf(false) }
        ExtendedFloatingActionButton(
            text = lambda2,
            icon = SparkIcons.PenOutline,
            expanded = expanded,
            onClick = { expanded = !expanded }
        )
    }
}
