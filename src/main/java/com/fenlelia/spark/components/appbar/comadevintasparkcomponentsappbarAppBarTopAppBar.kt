package com.fenlelia.spark.components.appbar

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// Showkase entries for PreviewTopAppBar, one per theme variant.
public val comadevintasparkcomponentsappbarAppBarTopAppBar: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.appbar_null_AppBar_TopAppBar_0_null_" + index,
            "AppBar",
            "TopAppBar",
            "",
            @Composable { PreviewTopAppBar(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
