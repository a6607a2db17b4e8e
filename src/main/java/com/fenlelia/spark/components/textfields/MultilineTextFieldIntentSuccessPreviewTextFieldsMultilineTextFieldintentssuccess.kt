/*
 * Turns each value that ThemeProvider yields into a Showkase browser entry that renders the
 * success-intent multiline text field preview with that value.
 */
package com.fenlelia.spark.components.textfields

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is built once, when this top-level property is initialized. The trailing index keeps
 * each key in the list unique, and a provider with no values gives an empty list.
 */
val MultilineTextFieldIntentSuccessPreviewTextFieldsMultilineTextFieldintentssuccess: List<ShowkaseBrowserComponent> =
	ThemeProvider().values.iterator().asSequence().mapIndexed({ index, previewParam ->  
		ShowkaseBrowserComponent(
			componentKey = "com.fenlelia.spark.components.textfields_MultilineTextFieldIntentSuccessPreview_null_TextFields_MultilineTextFieldintentssuccess_0_null_$index",
			group = "TextFields",
			componentName = "MultilineTextField intents success",
			componentKDoc = "",
			component = @Composable { MultilineTextFieldIntentSuccessPreview(previewParam) },
			isDefaultStyle = false
		) }
    ).toList()
