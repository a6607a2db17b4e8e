/*
 * Lists one Showkase browser entry per ThemeProvider value for the multiline text field
 * error-intent preview, each one passing that value into the preview.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Entries share group and name and differ only by the index suffix on their id, so the order of
 * ThemeProvider's values decides which id each entry gets.
 */
public val MultilineTextFieldIntentErrorPreviewTextFieldsMultilineTextFieldintentserror:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index,
  previewParam -> ShowkaseBrowserComponent(
    "com.fenlelia.spark.components.textfields_MultilineTextFieldIntentErrorPreview_null_TextFields_MultilineTextFieldintentserror_0_null_$index",
    "TextFields",
    "MultilineTextField intents error",
    "",
    { MultilineTextFieldIntentErrorPreview(previewParam) },
    isDefaultStyle = false,
  ) }.toList()
