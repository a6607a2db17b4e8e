/*
 * Builds one Showkase browser entry for each ThemeProvider value. Each entry shows
 * SelectTextFieldIntentPreview with that value, listed under "TextFields" as "SelectTextField
 * intents".
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The mapIndexed index ends each entry's id, which keeps the ids distinct: the third theme value
 * gets the suffix 2.
 */
public val SelectTextFieldIntentPreviewTextFieldsSelectTextFieldintents: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index, previewParam ->
    ShowkaseBrowserComponent(
        "com.fenlelia.spark.components.textfields_SelectTextFieldIntentPreview_null_TextFields_SelectTextFieldintents_0_null_${index}", "TextFields", "SelectTextField intents", "", {
            SelectTextFieldIntentPreview(previewParam)
        }
    )}.toList()
