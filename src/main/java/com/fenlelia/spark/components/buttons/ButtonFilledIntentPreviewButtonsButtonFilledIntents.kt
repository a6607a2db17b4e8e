/*
 * Lists ButtonFilledIntentPreview in the Showkase browser once per theme that ThemeProvider
 * supplies. Each entry holds a composable lambda that captures its own theme, so the browser draws
 * that variant only when it invokes the lambda.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index is taken in theme order, so a key such as "..._null_1" belongs to the second theme. If
 * the themes were reordered, the keys would move with them.
 */
public val ButtonFilledIntentPreviewButtonsButtonFilledIntents:
        List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence()
    .mapIndexed { index, previewParam ->
        val id =
            "com.fenlelia.spark.components.buttons_ButtonFilledIntentPreview_null_Buttons_ButtonFilledIntents_0_null_$index"
        val group = "Buttons"
        val name = "Button Filled Intents"
        ShowkaseBrowserComponent(
            componentKey = id,
            group = group,
            componentName = name,
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                ButtonFilledIntentPreview(
                    theme = previewParam,
                )
            },
        )
    }.toList()
