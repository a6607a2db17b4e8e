/*
 * Builds a list of Showkase browser entries, one per value from ThemeProvider, each rendering
 * BrikkeTextPreview with that value.
 */
package fr.ixvator.libraries.compose.theme

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The id ends in the index, which keeps each entry's id distinct; an empty provider yields an
 * empty list.
 */
val frleboncoinlibrariescomposethemeTokensBrikkeTypography:
    List<ShowkaseBrowserComponent> = ThemeProvider().values.iterator().asSequence()
    .mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            "fr.ixvator.libraries.compose.theme_null_Tokens_BrikkeTypography_0_null_$index",
            "Tokens",
            "Brikke Typography",
            "",
            @Composable { BrikkeTextPreview(previewParam) },
            isDefaultStyle = false
        )
    }.toList()
