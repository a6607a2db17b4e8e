/*
 * Maps each ThemeProvider value to a Showkase browser entry rendering UserAvatarPreview with it,
 * named User Avatar under Images.
 */
package com.fenlelia.spark.components.image

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The displayed name has a space while the key uses UserAvatar; the index from mapIndexed tells
 * the entries apart.
 */
val comadevintasparkcomponentsimageImagesUserAvatar = ThemeProvider().values.asSequence()
    .mapIndexed { index,
        previewParam ->
        ShowkaseBrowserComponent(
            component = { UserAvatarPreview(previewParam) },
            group = "Images",
            componentName = "User Avatar",
            componentKDoc = "",
            componentKey =
            "com.fenlelia.spark.components.image_null_Images_UserAvatar_0_null_$index",
            isDefaultStyle = false
        )
    }.toList()
