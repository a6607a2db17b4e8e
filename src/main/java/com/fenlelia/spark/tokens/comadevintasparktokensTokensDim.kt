/*
 * Builds one Showkase browser entry for each ThemeProvider theme, and each entry renders
 * DimPreview with that theme under group "Tokens", name "Dim".
 */
package com.fenlelia.spark.tokens

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The final index keeps keys unique per theme: the third theme gets
 * "com.fenlelia.spark.tokens_null_Tokens_Dim_0_null_2".
 */
internal val comadevintasparktokensTokensDim = ThemeProvider().values.iterator().asSequence()
    .mapIndexed { index, model ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.tokens" + '_' + "null" + '_' + "Tokens" + '_' + "Dim" + '_' + 0 + '_' + "null" + '_' + index,
            group = "Tokens",
            componentName = "Dim",
            componentKDoc = "",
            component = {
                DimPreview(theme = model)
            },
            isDefaultStyle = false
        )
    }.toList()
