/*
 * Registers one Showkase browser entry that renders BottomSheetScaffoldPreview in the BottomSheet
 * group, taking no theme parameter.
 */
package com.fenlelia.spark.components.bottomsheet.scaffold

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * A single value rather than a list, so its key has no trailing index suffix.
 */
public val comadevintasparkcomponentsbottomsheetscaffoldBottomSheetBottomSheetScaffold: ShowkaseBrowserComponent =
    ShowkaseBrowserComponent(
        componentKey = "com.fenlelia.spark.components.bottomsheet.scaffold_null_BottomSheet_BottomSheetScaffold_0_null",
        group = "BottomSheet",
        componentName = "BottomSheetScaffold",
        componentKDoc = "",
        component = @Composable { BottomSheetScaffoldPreview() },
        isDefaultStyle = false,
    )
