/*
 * Lists the error-intent select text field preview for the Showkase browser, one entry for each
 * ThemeProvider value, under TextFields.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * If ThemeProvider yields no values, the list is empty and nothing is shown; otherwise there is
 * one entry for each theme value, with keys ending _0 upward.
 */
val comadevintasparkcomponentstextfieldsTextFieldsSelectTextFieldintentserror: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_SelectTextFieldintentserror_0_null_$index",
            group = "TextFields",
            componentName = "SelectTextField intents error",
            componentKDoc = "",
            component = { SelectTextFieldIntentErrorPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
