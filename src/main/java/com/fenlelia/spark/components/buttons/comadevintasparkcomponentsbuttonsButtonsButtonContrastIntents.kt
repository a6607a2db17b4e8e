package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider
public val comadevintasparkcomponentsbuttonsButtonsButtonContrastIntents: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.buttons_null_Buttons_ButtonContrastIntents_0_null_$index",
            group = "Buttons",
            componentName = "Button Contrast Intents",
            componentKDoc = "",
            component = @Composable { ButtonContrastIntentPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
