/*
 * Lists the alert-intent select text field preview for the Showkase browser, one entry for each
 * ThemeProvider value, under TextFields.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Every entry has isDefaultStyle false and an empty componentKDoc, so entries differ only in the
 * trailing index of componentKey and in the theme value they capture.
 */
val comadevintasparkcomponentstextfieldsTextFieldsSelectTextFieldintentsalert: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_SelectTextFieldintentsalert_0_null_$index",
            group = "TextFields",
            componentName = "SelectTextField intents alert",
            componentKDoc = "",
            component = { SelectTextFieldIntentAlertPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
