/*
 * Turns each ThemeProvider value into a Showkase entry under Toggles that renders the all-states
 * Checkbox preview with that value.
 */
package com.fenlelia.spark.components.toggles

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The sequence is lazy, so toList runs the mapping once, when this property is initialised; the
 * first value's key ends in _0.
 */
internal val comadevintasparkcomponentstogglesTogglesCheckbox:
    List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { index, previewParam ->
            ShowkaseBrowserComponent(
                componentKey =
                    "com.fenlelia.spark.components.toggles_null_Toggles_Checkbox_0_null_$index",
                group = "Toggles",
                componentName = "Checkbox",
                componentKDoc = "",
                component = {
                    AllStatesCheckboxPreview(previewParam)
                },
            )
        }
        .toList()
