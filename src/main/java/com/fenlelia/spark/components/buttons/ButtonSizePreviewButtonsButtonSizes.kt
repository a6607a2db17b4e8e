/*
 * Produces the Button Sizes browser entries, one per ThemeProvider variant, each composing
 * ButtonSizePreview with its own variant.
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ButtonSizePreviewButtonsButtonSizes: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { i: Int, previewParam: ThemeVariant ->
    val id = "com.fenlelia.spark.components.buttons_ButtonSizePreview_null_Buttons_ButtonSizes_0_null_${i}"
    val group = "Buttons"
    val componentName = "Button Sizes"
    val componentKDoc = ""
    ShowkaseBrowserComponent(
        componentKey = id,
        group = group,
        componentName = componentName,
        componentKDoc = componentKDoc,
        component = @Composable {
            ButtonSizePreview(previewParam)
        },
        isDefaultStyle = false,
    )
}.toList()
