package com.fenlelia.spark.components.buttons

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

public val ButtonContrastPreviewButtonsButtonContrast: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence()
        .mapIndexed { index, previewParam ->
            val id =
                "com.fenlelia.spark.components.buttons_ButtonContrastPreview_null_Buttons_ButtonContrast_0_null_$index"
            // Group and name are the same for every theme, so entries differ only by key and
            // theme. Each key stays distinct through the index that ends the id, which runs 0, 1,
            // 2 and so on.
            val group = "Buttons"
            val name = "Button Contrast"
            ShowkaseBrowserComponent(
                componentKey = id,
                group = group,
                componentName = name,
                componentKDoc = "",
                isDefaultStyle = false,
                component = {
                    ButtonContrastPreview(
                        theme = previewParam,
                    )
                },
            )
        }.toList()
