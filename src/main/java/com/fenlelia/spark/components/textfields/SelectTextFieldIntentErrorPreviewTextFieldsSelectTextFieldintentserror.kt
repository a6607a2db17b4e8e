/*
 * Turns each ThemeProvider value into a Showkase browser entry that renders the error-intent
 * select text field preview with that value.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The sequence is lazy, but toList forces it at initialization, so ThemeProvider is built and
 * iterated once for this property.
 */
val SelectTextFieldIntentErrorPreviewTextFieldsSelectTextFieldintentserror: List<ShowkaseBrowserComponent> =
	ThemeProvider().values.iterator().asSequence().mapIndexed({ index, previewParam ->  
		ShowkaseBrowserComponent(
			componentKey = "com.fenlelia.spark.components.textfields_SelectTextFieldIntentErrorPreview_null_TextFields_SelectTextFieldintentserror_0_null_$index",
			group = "TextFields",
			componentName = "SelectTextField intents error",
			componentKDoc = "",
			component = @Composable { SelectTextFieldIntentErrorPreview(previewParam) },
			isDefaultStyle = false
		) }
    ).toList()
