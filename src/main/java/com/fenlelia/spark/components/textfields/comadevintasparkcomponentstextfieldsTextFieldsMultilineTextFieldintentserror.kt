/*
 * Maps every ThemeProvider value to an error preview entry in the TextFields group. Sequence order
 * supplies the index appended to componentKey, so a first value ends in _0 and a second in _1.
 * toList collects the entries eagerly at property initialization.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Returns previews' list with different multi line text field intents error, one per theme
 * variant.
 */
public val comadevintasparkcomponentstextfieldsTextFieldsMultilineTextFieldintentserror: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_MultilineTextFieldintentserror_0_null_$index",
            group = "TextFields",
            componentName = "MultilineTextField intents error",
            componentKDoc = "",
            component = @Composable {
                // Each entry's lambda keeps its own previewParam, and this preview is composed
                // only when that component is shown.
                MultilineTextFieldIntentErrorPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
