/*
 * Turns each ThemeProvider variant into a browser entry that shows ButtonOutlinedIntentPreview
 * with that variant. toList builds the whole list eagerly when the property is initialized.
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ButtonOutlinedIntentPreviewButtonsButtonOutlinedIntents:
        List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence()
  .mapIndexed {
    i: Int, previewParam: ThemeVariant ->
    ShowkaseBrowserComponent(
      componentKey = "com.fenlelia.spark.components.buttons_ButtonOutlinedIntentPreview_null_Buttons_ButtonOutlinedIntents_0_null_$i",
      group = "Buttons",
      componentName = "Button Outlined Intents",
      componentKDoc = "",
      component = @Composable {
        // The lambda holds this entry's previewParam, and the preview composes with it only when
        // the entry is displayed.
        ButtonOutlinedIntentPreview(previewParam)
      },
      isDefaultStyle = false,
    )
  }.toList()
