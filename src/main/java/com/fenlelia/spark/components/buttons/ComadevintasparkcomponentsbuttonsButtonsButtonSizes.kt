/*
 * Lists one Showkase entry per ThemeProvider value, labeled Button Sizes under Buttons, and each
 * entry's content calls ButtonSizePreview with that theme.
 */
package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * With three themes, the keys end in _0, _1 and _2, and isDefaultStyle false marks every entry as
 * a non-default style.
 */
public val comadevintasparkcomponentsbuttonsButtonsButtonSizes: List<ShowkaseBrowserComponent> = ThemeProvider()
    .values
    .asSequence()
    .mapIndexed { index, previewParameter ->
        ShowkaseBrowserComponent(
            componentKey =
                "com.fenlelia.spark.components.buttons_null_Buttons_ButtonSizes_0_null_$index",
            group = "Buttons",
            componentName = "Button Sizes",
            componentKDoc = "",
            component = { ButtonSizePreview(theme = previewParameter) },
            isDefaultStyle = false
        )
    }
    .toList()
