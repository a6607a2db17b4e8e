/*
 * Adds the circular progress indicator preview to the component browser once for each
 * ThemeProvider value, under the ProgressIndicator group, so each theme appears as its own entry.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The list is built when this property is initialized, but each preview runs only when its lambda
 * is called. No theme values gives an empty list.
 */
public val comadevintasparkcomponentsprogressProgressIndicatorCircularProgressIndicator: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.asSequence().mapIndexed { i, previewParam ->
            ShowkaseBrowserComponent(
                 "com.fenlelia.spark.components.progress_null_ProgressIndicator_CircularProgressIndicator_0_null_$i" ,
                 "ProgressIndicator",
                 "CircularProgressIndicator",
                 "",
                 { PreviewCircularProgressIndicator(previewParam) },
                 null,
                 false)
    }.toList()
