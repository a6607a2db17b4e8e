/*
 * Registers the LayoutPreview composable as a Showkase browser entry in the themes group, under
 * the light preview name.
 */
package com.fenlelia.spark.tokens

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val LayoutPreviewthemesLayoutPreviewlight = ShowkaseBrowserComponent(
    group="themes",
    componentKey ="com.fenlelia.spark.tokens_LayoutPreview_null_themes_LayoutPreview-light_0_null",
    componentName ="LayoutPreview - light",
    componentKDoc ="",
    component = @Composable { LayoutPreview() }
)
