/*
 * Builds one Showkase browser entry in the Buttons group per ThemeProvider value, each rendering
 * the outlined button preview with that theme.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Appending the index keeps each theme's componentKey distinct, and toList evaluates the sequence
 * once, when this property is initialized.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonOutlined: List<ShowkaseBrowserComponent> = ThemeProvider()
    .values
    .asSequence()
    .mapIndexed { index, previewParameter ->
        ShowkaseBrowserComponent(
            componentKey =
                "com.fenlelia.spark.components.buttons_null_Buttons_ButtonOutlined_0_null_$index",
            group = "Buttons",
            componentName = "Button Outlined",
            componentKDoc = "",
            component = { ButtonOutlinedPreview(theme = previewParameter) },
            isDefaultStyle = false
        )
    }
    .toList()
