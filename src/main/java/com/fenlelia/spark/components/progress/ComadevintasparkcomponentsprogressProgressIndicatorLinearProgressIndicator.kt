/*
 * Adds the linear progress indicator preview to the component browser once for each ThemeProvider
 * value, under the ProgressIndicator group.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Keys differ from the other ProgressIndicator files only in the component-name part. Within this
 * list they differ by the trailing index.
 */
public val comadevintasparkcomponentsprogressProgressIndicatorLinearProgressIndicator: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i, previewParam ->
            ShowkaseBrowserComponent(
                 "com.fenlelia.spark.components.progress_null_ProgressIndicator_LinearProgressIndicator_0_null_$i" ,
                 "ProgressIndicator",
                 "LinearProgressIndicator",
                 "",
                 { PreviewLinearProgressIndicator(previewParam) },
                 null,
                 false)
    }.toList()
