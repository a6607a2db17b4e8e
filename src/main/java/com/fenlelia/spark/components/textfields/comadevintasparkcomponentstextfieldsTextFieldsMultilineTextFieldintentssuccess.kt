/*
 * Lists the success-intent multiline text field preview for the Showkase browser, once for each
 * theme value from ThemeProvider, all under the TextFields group.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index suffix keeps componentKey unique for each theme, so two theme values give keys ending
 * _0 and _1.
 */
val comadevintasparkcomponentstextfieldsTextFieldsMultilineTextFieldintentssuccess: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_MultilineTextFieldintentssuccess_0_null_$index",
            group = "TextFields",
            componentName = "MultilineTextField intents success",
            componentKDoc = "",
            component = { MultilineTextFieldIntentSuccessPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
