/*
 * Lists Emphasis entries for Showkase, one for each ThemeProvider theme, and each entry draws
 * EmphasePreview in that theme.
 */
package com.fenlelia.spark.tokens

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList builds every entry once, when this top-level value initializes. Keys differ only by
 * index, so the first theme ends in "_0".
 */
internal val comadevintasparktokensTokensEmphasis = ThemeProvider().values.iterator().asSequence()
    .mapIndexed { index, model ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.tokens" + '_' + "null" + '_' + "Tokens" + '_' + "Emphasis" + '_' + 0 + '_' + "null" + '_' + index,
            group = "Tokens",
            componentName = "Emphasis",
            componentKDoc = "",
            component = {
                EmphasePreview(theme = model)
            },
            isDefaultStyle = false
        )
    }.toList()
