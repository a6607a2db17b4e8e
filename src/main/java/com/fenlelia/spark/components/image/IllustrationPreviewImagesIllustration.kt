package com.fenlelia.spark.components.image

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entries for IllustrationPreview, one per theme variant
 */
public val IllustrationPreviewImagesIllustration: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.image_IllustrationPreview_null_Images_Illustration_0_null_$index",
            group = "Images",
            componentName = "Illustration",
            componentKDoc = "",
            component = @Composable { IllustrationPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
