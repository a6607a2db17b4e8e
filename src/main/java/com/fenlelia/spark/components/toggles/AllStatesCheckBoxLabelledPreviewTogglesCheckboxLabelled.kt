/*
 * Exposes the labelled checkbox all-states preview to the Showkase browser as one "Toggles" entry
 * per ThemeProvider value, in the order those values are produced.
 */
package com.fenlelia.spark.components.toggles

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The index suffix keeps the keys distinct, so the third value's key ends in "_2".
 */
public val AllStatesCheckBoxLabelledPreviewTogglesCheckboxLabelled : List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(group = "Toggles", componentKey = "com.fenlelia.spark.components.toggles_AllStatesCheckBoxLabelledPreview_null_Toggles_CheckboxLabelled_0_null_$i", componentName = "CheckboxLabelled", componentKDoc = "", isDefaultStyle = false, component = {
AllStatesCheckBoxLabelledPreview(previewParam)
})
}.toList()
