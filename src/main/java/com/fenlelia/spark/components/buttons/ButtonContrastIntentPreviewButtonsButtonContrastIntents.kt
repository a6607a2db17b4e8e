/*
 * Builds the Showkase browser entries for the contrast-intent button preview, one per theme from
 * ThemeProvider. Each entry renders ButtonContrastIntentPreview with its theme, and the list is
 * built once, when the top-level property is first initialized.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The zero-based index goes at the end of the key, so the third theme's key ends in "_2". An empty
 * theme list gives an empty list.
 */
public val ButtonContrastIntentPreviewButtonsButtonContrastIntents:
        List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence()
    .mapIndexed { index, previewParam ->
        val id =
            "com.fenlelia.spark.components.buttons_ButtonContrastIntentPreview_null_Buttons_ButtonContrastIntents_0_null_$index"
        val group = "Buttons"
        val name = "Button Contrast Intents"
        ShowkaseBrowserComponent(
            componentKey = id,
            group = group,
            componentName = name,
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                ButtonContrastIntentPreview(
                    theme = previewParam,
                )
            },
        )
    }.toList()
