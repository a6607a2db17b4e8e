/*
 * Builds one Showkase browser entry for each ThemeProvider value, grouped under "Dialog" as
 * "AlertDialog". Each entry renders AlertDialogPreview with that value.
 */
package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The mapIndexed index ends each component key, so every theme gets a distinct key. toList builds
 * the whole list when the property is initialized.
 */
val AlertDialogPreviewDialogAlertDialog: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.dialog_AlertDialogPreview_null_Dialog_AlertDialog_0_null_$index",
            group = "Dialog",
            componentName = "AlertDialog",
            componentKDoc = "",
            component = @Composable {
                AlertDialogPreview(previewParam)
            },
            isDefaultStyle = false,
        )
    }.toList()
