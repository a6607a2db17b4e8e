/*
 * Registers the BottomSheetPreview composable as a Showkase browser entry, listed under the
 * BottomSheet group with the name BottomSheetScaffold.
 */
package com.fenlelia.spark.components.bottomsheet.scaffold

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val BottomSheetPreviewBottomSheetBottomSheetScaffold:
    ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    componentKey = "com.fenlelia.spark.components.bottomsheet.scaffold_BottomSheetPreview_null_BottomSheet_BottomSheetScaffold_0_null",
    group = "BottomSheet",
    componentName = "BottomSheetScaffold",
    componentKDoc = "",
    component = @Composable { BottomSheetPreview() },
    isDefaultStyle = false,
)
