/*
 * Registers the LinearProgressIndicator preview with a Showkase browser, one ProgressIndicator
 * entry per theme value.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * mapIndexed pairs each theme with its zero-based position; that position ends the component key,
 * which is otherwise the same for every entry, and isDefaultStyle false marks none of them as the
 * default variant.
 */
public val PreviewLinearProgressIndicatorProgressIndicatorLinearProgressIndicator: List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { parameterIndex, param ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.progress_" +
                    "PreviewLinearProgressIndicator_null_" +
                    "ProgressIndicator_LinearProgressIndicator_0_null_" +
                    "$parameterIndex",
                group = "ProgressIndicator",
                componentName = "LinearProgressIndicator",
                componentKDoc = "",
                component = { PreviewLinearProgressIndicator(param) },
                isDefaultStyle = false,
            )
        }
        .toList()
