package com.fenlelia.spark.components.dialog

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant, keyed by its index.
public val comadevintasparkcomponentsdialogDialogAlertDialog: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.dialog_null_Dialog_AlertDialog_0_null_$index",
            group = "Dialog",
            componentName = "AlertDialog",
            componentKDoc = "",
            component = @Composable { AlertDialogPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
