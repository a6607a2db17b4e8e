/*
 * Turns each ThemeProvider value into a Showkase entry, grouped under Tokens and named Shapes,
 * that renders ShapePreview for that value.
 */
package fr.ixvator.libraries.compose.theme

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is built eagerly by toList, and the appended index tells the entries' ids apart.
 */
val frleboncoinlibrariescomposethemeTokensShapes: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
      ShowkaseBrowserComponent(
          "fr.ixvator.libraries.compose.theme_null_Tokens_Shapes_0_null_$index",
          "Tokens",
          "Shapes",
          "",
          @Composable { ShapePreview(previewParam) },
          isDefaultStyle = false
      )
    }.toList()
