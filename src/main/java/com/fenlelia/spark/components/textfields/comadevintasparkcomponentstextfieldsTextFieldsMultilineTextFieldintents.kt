/*
 * Builds one browser entry in the TextFields group for each value of ThemeProvider().values, in
 * iteration order. Each entry's position becomes the trailing index of its componentKey, so the
 * third value's key ends in _2. The list is filled eagerly by toList when this top-level property
 * is initialized.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Returns previews' list with different multi line text field intents, one per theme variant.
 */
public val comadevintasparkcomponentstextfieldsTextFieldsMultilineTextFieldintents: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_MultilineTextFieldintents_0_null_$index",
            group = "TextFields",
            componentName = "MultilineTextField intents",
            componentKDoc = "",
            component = @Composable {
                // The lambda captures this entry's previewParam, so the preview renders with that
                // value only when the component is invoked.
                MultilineTextFieldIntentPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
