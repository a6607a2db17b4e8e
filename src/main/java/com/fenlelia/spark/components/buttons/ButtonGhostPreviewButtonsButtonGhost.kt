/*
 * Builds one browser entry per theme variant from ThemeProvider, each rendering ButtonGhostPreview
 * with that variant under the group Buttons and the name Button Ghost.
 */
package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ButtonGhostPreviewButtonsButtonGhost: List<ShowkaseBrowserComponent> = ThemeProvider().values.asSequence().mapIndexed { i: Int, previewParam: ThemeVariant ->
    val id = "com.fenlelia.spark.components.buttons_ButtonGhostPreview_null_Buttons_ButtonGhost_0_null_$i"
    val group = "Buttons"
    val componentName = "Button Ghost"
    val componentKDoc = ""
    ShowkaseBrowserComponent(
        componentKey = id,
        group = group,
        componentName = componentName,
        componentKDoc = componentKDoc,
        component = @Composable {
            ButtonGhostPreview(previewParam)
        },
        isDefaultStyle = false,
    )
}.toList()
