/*
 * Builds one Showkase browser entry for each value ThemeProvider yields, and each entry renders
 * the SelectTextField success-intent preview with that value. All entries share group and name,
 * and only the trailing index in their keys differs.
 */
package com.fenlelia.spark.components.textfields

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index from mapIndexed keeps keys distinct: the second value gets a key ending in _1.
 */
internal val comadevintasparkcomponentstextfieldsTextFieldsSelectTextFieldintentssuccess:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { index, previewParam ->
            ShowkaseBrowserComponent(
                componentKey =
                    "com.fenlelia.spark.components.textfields_null_TextFields_SelectTextFieldintentssuccess_0_null_$index",
                group = "TextFields",
                componentName = "SelectTextField intents success",
                componentKDoc = "",
                component = {
                    SelectTextFieldIntentSuccessPreview(previewParam)
                },
            )
        }
        .toList()
