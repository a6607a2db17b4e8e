/*
 * Builds the Showkase browser entries for the multiline text field intents preview by mapping
 * every ThemeProvider value to an entry that renders the preview with it.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The mapping runs lazily as a sequence, and toList forces it once at initialization; entries use
 * the non-default style and an empty description.
 */
public val MultilineTextFieldIntentPreviewTextFieldsMultilineTextFieldintents:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index,
  previewParam -> ShowkaseBrowserComponent(
    "com.fenlelia.spark.components.textfields_MultilineTextFieldIntentPreview_null_TextFields_MultilineTextFieldintents_0_null_$index",
    "TextFields",
    "MultilineTextField intents",
    "",
    { MultilineTextFieldIntentPreview(previewParam) },
    isDefaultStyle = false,
  ) }.toList()
