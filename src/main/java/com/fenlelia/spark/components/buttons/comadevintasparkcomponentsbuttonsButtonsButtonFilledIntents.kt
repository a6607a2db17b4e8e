package com.fenlelia.spark.components.buttons

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider
public val comadevintasparkcomponentsbuttonsButtonsButtonFilledIntents: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.buttons_null_Buttons_ButtonFilledIntents_0_null_$index",
            group = "Buttons",
            componentName = "Button Filled Intents",
            componentKDoc = "",
            component = @Composable { ButtonFilledIntentPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
