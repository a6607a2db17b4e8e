/*
 * Registers ButtonGhostIntentPreview with the Showkase browser under "Buttons", with one entry per
 * ThemeProvider theme. It follows the same key, group and name pattern as the other button files
 * here, so only the preview function and labels change.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ButtonGhostIntentPreviewButtonsButtonGhostIntents:
        List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence()
    .mapIndexed { index, previewParam ->
        val id =
            "com.fenlelia.spark.components.buttons_ButtonGhostIntentPreview_null_Buttons_ButtonGhostIntents_0_null_$index"
        val group = "Buttons"
        val name = "Button Ghost Intents"
        // An empty componentKDoc leaves the entry without documentation text. Marking
        // isDefaultStyle false keeps every theme variant a regular entry and not the default.
        ShowkaseBrowserComponent(
            componentKey = id,
            group = group,
            componentName = name,
            componentKDoc = "",
            isDefaultStyle = false,
            component = {
                ButtonGhostIntentPreview(
                    theme = previewParam,
                )
            },
        )
    }.toList()
