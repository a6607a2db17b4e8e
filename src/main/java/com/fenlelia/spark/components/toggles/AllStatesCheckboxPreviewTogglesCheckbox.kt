/*
 * Lists one Showkase "Toggles" entry per ThemeProvider value, and each entry renders the checkbox
 * all-states preview with that value as its parameter.
 */
package com.fenlelia.spark.components.toggles

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * This is evaluated once, when the file's top-level properties are initialized, and the entries
 * stay in value order.
 */
public val AllStatesCheckboxPreviewTogglesCheckbox : List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { i, previewParam ->
        ShowkaseBrowserComponent(group = "Toggles", componentKey = "com.fenlelia.spark.components.toggles_AllStatesCheckboxPreview_null_Toggles_Checkbox_0_null_$i", componentName = "Checkbox", componentKDoc = "", isDefaultStyle = false, component = {
AllStatesCheckboxPreview(previewParam)
})
}.toList()
