/*
 * Produces the Showkase entries for the tinted-intents button preview, one per ThemeProvider
 * value, each calling ButtonTintedIntentPreview with its theme.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * An empty set of ThemeProvider values yields an empty list; otherwise there is one entry per
 * theme, and each key is suffixed by its index.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonTintedIntents:
        List<ShowkaseBrowserComponent> = ThemeProvider()
    .values
    .asSequence()
    .mapIndexed { index, previewParameter ->
        ShowkaseBrowserComponent(
            componentKey =
                "com.fenlelia.spark.components.buttons_null_Buttons_ButtonTintedIntents_0_null_$index",
            group = "Buttons",
            componentName = "Button Tinted Intents",
            componentKDoc = "",
            component = { ButtonTintedIntentPreview(theme = previewParameter) },
            isDefaultStyle = false
        )
    }
    .toList()
