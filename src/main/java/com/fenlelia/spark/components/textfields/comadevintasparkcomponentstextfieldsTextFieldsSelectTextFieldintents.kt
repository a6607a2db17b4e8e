/*
 * Lists the select text field intent preview for the Showkase browser, one entry for each
 * ThemeProvider value, grouped under TextFields.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Each lambda captures its own previewParam, so each entry renders SelectTextFieldIntentPreview in
 * one theme, and toList builds all entries when the property is initialised.
 */
val comadevintasparkcomponentstextfieldsTextFieldsSelectTextFieldintents: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_SelectTextFieldintents_0_null_$index",
            group = "TextFields",
            componentName = "SelectTextField intents",
            componentKDoc = "",
            component = { SelectTextFieldIntentPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
