/*
 * Maps each ThemeProvider value to one Showkase browser entry in the Spinner group, named Spinner
 * Small, whose content calls PreviewSpinnerSmall with that value.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * Built once at initialization; the trailing index keeps each entry's id distinct per theme value.
 */
public val comadevintasparkcomponentsprogressSpinnerSpinnerSmall:
 List<ShowkaseBrowserComponent>
    = ThemeProvider().values.iterator().asSequence().mapIndexed { index, param ->
            ShowkaseBrowserComponent("com.fenlelia.spark.components.progress_null_Spinner_SpinnerSmall_0_null_${index}",
            "Spinner","Spinner Small","",
            { PreviewSpinnerSmall(param) })

        }.toList()
