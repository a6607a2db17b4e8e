/*
 * Gives Showkase one "Shapes" entry for each ThemeProvider theme, grouped under "Tokens", and each
 * entry shows ShapePreview in its theme.
 */
package com.fenlelia.spark.tokens

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed numbers themes from zero, so with two themes the keys end "_Shapes_0_null_0" and
 * "_Shapes_0_null_1".
 */
internal val comadevintasparktokensTokensShapes = ThemeProvider().values.iterator().asSequence()
    .mapIndexed { index, model ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.tokens" + '_' + "null" + '_' + "Tokens" + '_' + "Shapes" + '_' + 0 + '_' + "null" + '_' + index,
            group = "Tokens",
            componentName = "Shapes",
            componentKDoc = "",
            component = {
                ShapePreview(theme = model)
            },
            isDefaultStyle = false
        )
    }.toList()
