/*
 * Exposes the labelled slot preview as one Toggles entry; it takes no theme value, so one key with
 * no index suffix is enough.
 */
package com.fenlelia.spark.components.toggles

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val comadevintasparkcomponentstogglesTogglesLabelledSlot: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "com.fenlelia.spark.components.toggles_null_Toggles_LabelledSlot_0_null",
        group = "Toggles",
        componentName = "LabelledSlot",
        componentKDoc = "",
        component = {
            LabelledSlotPreview()
        },
    )
