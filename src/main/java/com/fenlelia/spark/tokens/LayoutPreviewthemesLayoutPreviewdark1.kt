/*
 * Registers the LayoutPreview composable as a Showkase browser entry in the themes group, under
 * the dark preview name.
 */
package com.fenlelia.spark.tokens

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val LayoutPreviewthemesLayoutPreviewdark1 = ShowkaseBrowserComponent(
    group="themes",
    componentKey ="com.fenlelia.spark.tokens_LayoutPreview_null_themes_LayoutPreview-dark_1_null",
    componentName ="LayoutPreview - dark",
    componentKDoc ="",
    component = @Composable { LayoutPreview() }
)
