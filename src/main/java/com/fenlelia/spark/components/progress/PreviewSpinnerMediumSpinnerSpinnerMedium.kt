/*
 * Registers the medium Spinner preview with a Showkase browser, one entry per theme value, under
 * the Spinner group with display name Spinner Medium.
 */
package com.fenlelia.spark.components.progress

import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

/**
 * The display name has a space while the key segment SpinnerMedium does not; each entry's key ends
 * in its theme index and the KDoc is left empty.
 */
public val PreviewSpinnerMediumSpinnerSpinnerMedium: List<ShowkaseBrowserComponent> =
    ThemeProvider().values
        .iterator()
        .asSequence()
        .mapIndexed { parameterIndex, param ->
            ShowkaseBrowserComponent(
                componentKey = "com.fenlelia.spark.components.progress_" +
                    "PreviewSpinnerMedium_null_" +
                    "Spinner_SpinnerMedium_0_null_" +
                    "$parameterIndex",
                group = "Spinner",
                componentName = "Spinner Medium",
                componentKDoc = "",
                component = { PreviewSpinnerMedium(param) },
                isDefaultStyle = false,
            )
        }
        .toList()
