/*
 * Registers the TextField slots preview as a single Showkase entry under TextFields, with no theme
 * value, so its key has no index suffix.
 */
package com.fenlelia.spark.components.textfields

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

internal val comadevintasparkcomponentstextfieldsTextFieldsTextFieldSlots: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "com.fenlelia.spark.components.textfields_null_TextFields_TextFieldSlots_0_null",
        group = "TextFields",
        componentName = "TextField Slots",
        componentKDoc = "",
        component = {
            TextFieldSlotsPreview()
        },
    )
