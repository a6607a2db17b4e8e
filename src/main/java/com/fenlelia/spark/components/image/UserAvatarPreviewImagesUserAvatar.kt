package com.fenlelia.spark.components.image

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Showkase browser entries for UserAvatarPreview, one per theme variant
 */
public val UserAvatarPreviewImagesUserAvatar: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.image_UserAvatarPreview_null_Images_UserAvatar_0_null_$index",
            group = "Images",
            componentName = "User Avatar",
            componentKDoc = "",
            component = @Composable { UserAvatarPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
