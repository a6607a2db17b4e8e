package com.fenlelia.spark.components.image

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entries for ImagePreview, one per theme variant
 */
public val ImagePreviewImagesImage: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.image_ImagePreview_null_Images_Image_0_null_$index",
            group = "Images",
            componentName = "Image",
            componentKDoc = "",
            component = @Composable { ImagePreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
