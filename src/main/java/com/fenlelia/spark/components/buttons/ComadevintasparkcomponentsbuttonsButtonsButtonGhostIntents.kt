/*
 * Builds Showkase browser entries for ButtonGhostIntentPreview, one per ThemeProvider value and in
 * the same order, each shown under the "Buttons" group as "Button Ghost Intents".
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * An empty ThemeProvider yields an empty list. Otherwise the entry at index i gets a key ending in
 * "_$i", so two themes give keys ending "_0" and "_1", and each composable receives its own theme
 * value.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonGhostIntents:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->

        ShowkaseBrowserComponent(
            componentKey =
            "com.fenlelia.spark.components.buttons_null_Buttons_ButtonGhostIntents_0_null_$i",
            group = "Buttons",
            componentName = "Button Ghost Intents",
            componentKDoc = "",
            isDefaultStyle = false,
            component = @Composable { ButtonGhostIntentPreview(previewParam) },
        )
    }.toList()
