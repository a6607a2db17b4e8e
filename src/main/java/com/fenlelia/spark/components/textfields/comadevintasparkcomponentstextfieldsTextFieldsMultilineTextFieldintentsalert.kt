/*
 * Pairs each ThemeProvider value with an alert preview entry in the TextFields group, indexed in
 * iteration order. The index keeps the componentKey values distinct even though all entries share
 * the same componentName. The sequence is turned into a List once, when the property is
 * initialized.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Returns previews' list with different multi line text field intents alert, one per theme
 * variant.
 */
public val comadevintasparkcomponentstextfieldsTextFieldsMultilineTextFieldintentsalert: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_MultilineTextFieldintentsalert_0_null_$index",
            group = "TextFields",
            componentName = "MultilineTextField intents alert",
            componentKDoc = "",
            component = @Composable {
                // Runs only when the browser calls the component, using the previewParam bound to
                // this entry's index.
                MultilineTextFieldIntentAlertPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
