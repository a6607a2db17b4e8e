/*
 * Builds one Showkase browser entry for each ThemeProvider value. Each entry renders
 * SelectTextFieldIntentSuccessPreview with that value, listed under "TextFields" as
 * "SelectTextField intents success".
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList runs the lazy sequence once, when this property is initialized, so the entries are built
 * a single time.
 */
public val SelectTextFieldIntentSuccessPreviewTextFieldsSelectTextFieldintentssuccess: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index, previewParam ->
    ShowkaseBrowserComponent(
        "com.fenlelia.spark.components.textfields_SelectTextFieldIntentSuccessPreview_null_TextFields_SelectTextFieldintentssuccess_0_null_${index}", "TextFields", "SelectTextField intents success", "", {
            // The preview is called only when the entry's content lambda runs, not while the list
            // is built.
            SelectTextFieldIntentSuccessPreview(previewParam)
        }
    )}.toList()
