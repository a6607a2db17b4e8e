/*
 * Registers the CircularProgressIndicator preview with a Showkase browser once per theme value,
 * listed under the ProgressIndicator group.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once at initialization: each ThemeProvider value maps to one entry whose key ends with
 * that value's index, so two values give keys ending _0 and _1 and they never collide.
 */
public val PreviewCircularProgressIndicatorProgressIndicatorCircularProgressIndicator: List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { parameterIndex, param ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.progress_" +
                    "PreviewCircularProgressIndicator_null_" +
                    "ProgressIndicator_CircularProgressIndicator_0_null_" +
                    "$parameterIndex",
                group = "ProgressIndicator",
                componentName = "CircularProgressIndicator",
                componentKDoc = "",
                component = { PreviewCircularProgressIndicator(param) },
                isDefaultStyle = false,
            )
        }
        .toList()
