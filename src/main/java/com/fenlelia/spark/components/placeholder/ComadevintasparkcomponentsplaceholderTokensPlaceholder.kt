/*
 * Builds component-browser entries for the placeholder preview: one per value supplied by
 * ThemeProvider, each showing that preview with its own theme value, grouped under Tokens.
 */
package com.fenlelia.spark.components.placeholder

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Keys end with the theme index, so three theme values give keys ending 0, 1 and 2.
 */
public val comadevintasparkcomponentsplaceholderTokensPlaceholder: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i, previewParam ->
            ShowkaseBrowserComponent(
                 "com.fenlelia.spark.components.placeholder_null_Tokens_Placeholder_0_null_$i" ,
                 "Tokens",
                 "Placeholder",
                 "",
                 { PreviewPlaceHolder(previewParam) },
                 null,
                 false)
    }.toList()
