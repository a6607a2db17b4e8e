/*
 * Maps each ThemeProvider value to a Showkase entry in the Buttons group that renders
 * ButtonTintedPreview with that theme.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed supplies the position used as the key suffix, so the list keeps the order of
 * ThemeProvider's values.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonTinted: List<ShowkaseBrowserComponent> = ThemeProvider()
    .values
    .asSequence()
    .mapIndexed { index, previewParameter ->
        ShowkaseBrowserComponent(
            componentKey =
                "com.fenlelia.spark.components.buttons_null_Buttons_ButtonTinted_0_null_$index",
            group = "Buttons",
            componentName = "Button Tinted",
            componentKDoc = "",
            component = { ButtonTintedPreview(theme = previewParameter) },
            isDefaultStyle = false
        )
    }
    .toList()
