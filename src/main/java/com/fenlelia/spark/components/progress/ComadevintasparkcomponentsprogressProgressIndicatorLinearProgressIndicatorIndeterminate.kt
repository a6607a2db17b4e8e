/*
 * Adds the indeterminate linear progress indicator preview to the component browser once for each
 * ThemeProvider value, grouped with the other ProgressIndicator previews.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * toList copies the lazy sequence into a fixed list, so ThemeProvider is created and read once,
 * when this property is initialized, and not on each access.
 */
public val comadevintasparkcomponentsprogressProgressIndicatorLinearProgressIndicatorIndeterminate: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i, previewParam ->
            ShowkaseBrowserComponent(
                 "com.fenlelia.spark.components.progress_null_ProgressIndicator_LinearProgressIndicatorIndeterminate_0_null_$i" ,
                 "ProgressIndicator",
                 "LinearProgressIndicatorIndeterminate",
                 "",
                 { PreviewLinearProgressIndicatorIndeterminate(previewParam) },
                 null,
                 false)
    }.toList()
