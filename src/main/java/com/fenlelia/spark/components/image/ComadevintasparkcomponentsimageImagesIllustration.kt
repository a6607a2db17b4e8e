/*
 * Turns each value from ThemeProvider into a Showkase browser entry that renders
 * IllustrationPreview with it, listed as Illustration under Images.
 */
package com.fenlelia.spark.components.image

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The appended index keeps each componentKey unique, and an empty provider yields an empty list.
 */
val comadevintasparkcomponentsimageImagesIllustration = ThemeProvider().values.asSequence()
    .mapIndexed { index,
        previewParam ->
        ShowkaseBrowserComponent(
            component = { IllustrationPreview(previewParam) },
            group = "Images",
            componentName = "Illustration",
            componentKDoc = "",
            componentKey =
            "com.fenlelia.spark.components.image_null_Images_Illustration_0_null_$index",
            isDefaultStyle = false
        )
    }.toList()
