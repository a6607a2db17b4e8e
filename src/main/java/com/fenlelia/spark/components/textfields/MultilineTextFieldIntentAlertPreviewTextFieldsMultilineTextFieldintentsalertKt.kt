/*
 * Registers the multiline text field alert-intent preview with the Showkase browser as one entry
 * per value that ThemeProvider supplies, each entry rendering the preview with that value.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is built once, when the property initializes; the index appended to the id keeps ids
 * distinct across values, and an empty values list yields an empty list.
 */
public val MultilineTextFieldIntentAlertPreviewTextFieldsMultilineTextFieldintentsalert:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { index,
  previewParam -> ShowkaseBrowserComponent(
    "com.fenlelia.spark.components.textfields_MultilineTextFieldIntentAlertPreview_null_TextFields_MultilineTextFieldintentsalert_0_null_$index",
    "TextFields",
    "MultilineTextField intents alert",
    "",
    { MultilineTextFieldIntentAlertPreview(previewParam) },
    isDefaultStyle = false,
  ) }.toList()
