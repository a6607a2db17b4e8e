/*
 * Wraps every ThemeProvider value in a Showkase browser entry that draws ImagePreview with it,
 * shown as Image in the Images group.
 */
package com.fenlelia.spark.components.image

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList runs the sequence once, so the previews are built a single time; the trailing index
 * separates their keys.
 */
val comadevintasparkcomponentsimageImagesImage = ThemeProvider().values.asSequence()
    .mapIndexed { index,
        previewParam ->
        ShowkaseBrowserComponent(
            component = { ImagePreview(previewParam) },
            group = "Images",
            componentName = "Image",
            componentKDoc = "",
            componentKey =
            "com.fenlelia.spark.components.image_null_Images_Image_0_null_$index",
            isDefaultStyle = false
        )
    }.toList()
