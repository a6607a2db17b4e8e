/*
 * Registers the indeterminate LinearProgressIndicator preview with a Showkase browser, one entry
 * per theme value, grouped under ProgressIndicator.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is fixed once toList runs at initialization; each entry's lambda calls the preview with
 * its own captured theme, and the trailing index keeps keys unique, e.g. the third value ends in
 * _2.
 */
public val PreviewLinearProgressIndicatorIndeterminateProgressIndicatorLinearProgressIndicatorIndeterminate: List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { parameterIndex, param ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.progress_" +
                    "PreviewLinearProgressIndicatorIndeterminate_null_" +
                    "ProgressIndicator_LinearProgressIndicatorIndeterminate_0_null_" +
                    "$parameterIndex",
                group = "ProgressIndicator",
                componentName = "LinearProgressIndicatorIndeterminate",
                componentKDoc = "",
                component = { PreviewLinearProgressIndicatorIndeterminate(param) },
                isDefaultStyle = false,
            )
        }
        .toList()
