/*
 * Turns each ThemeProvider value into a Showkase browser entry that renders the alert-intent
 * select text field preview with that value.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed numbers the values from zero, so the second value gets a key ending in 1. Within this
 * list, that suffix is the only part that differs between keys.
 */
val SelectTextFieldIntentAlertPreviewTextFieldsSelectTextFieldintentsalert: List<ShowkaseBrowserComponent> =
	ThemeProvider().values.iterator().asSequence().mapIndexed({ index, previewParam ->  
		ShowkaseBrowserComponent(
			componentKey = "com.fenlelia.spark.components.textfields_SelectTextFieldIntentAlertPreview_null_TextFields_SelectTextFieldintentsalert_0_null_$index",
			group = "TextFields",
			componentName = "SelectTextField intents alert",
			componentKDoc = "",
			component = @Composable { SelectTextFieldIntentAlertPreview(previewParam) },
			isDefaultStyle = false
		) }
    ).toList()
