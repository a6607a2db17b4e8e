/*
 * Follows the Checkbox list, but for the labelled checkbox preview: one Toggles entry per
 * ThemeProvider value, all named CheckboxLabelled.
 */
package com.fenlelia.spark.components.toggles

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Without the appended index every entry would share one key; the third value, at index 2, gets a
 * key ending in _2.
 */
internal val comadevintasparkcomponentstogglesTogglesCheckboxLabelled:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { index, previewParam ->
            ShowkaseBrowserComponent(
                componentKey =
                    "com.fenlelia.spark.components.toggles_null_Toggles_CheckboxLabelled_0_null_$index",
                group = "Toggles",
                componentName = "CheckboxLabelled",
                componentKDoc = "",
                component = {
                    AllStatesCheckBoxLabelledPreview(previewParam)
                },
            )
        }
        .toList()
