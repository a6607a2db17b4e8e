/*
 * Builds Showkase browser entries for ButtonOutlinedIntentPreview, one per ThemeProvider value and
 * in the same order, each shown under the "Buttons" group as "Button Outlined Intents".
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Every entry shares the group, name, empty KDoc and non-default style. Only the index-suffixed
 * key and the captured theme value differ between entries, so the index suffix is what keeps each
 * key unique.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonOutlinedIntents:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->

        ShowkaseBrowserComponent(
            componentKey =
            "com.fenlelia.spark.components.buttons_null_Buttons_ButtonOutlinedIntents_0_null_$i",
            group = "Buttons",
            componentName = "Button Outlined Intents",
            componentKDoc = "",
            isDefaultStyle = false,
            component = @Composable { ButtonOutlinedIntentPreview(previewParam) },
        )
    }.toList()
