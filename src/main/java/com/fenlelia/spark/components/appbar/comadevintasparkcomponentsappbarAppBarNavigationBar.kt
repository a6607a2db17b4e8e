package com.fenlelia.spark.components.appbar

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// Showkase entries for PreviewNavigationBar, one per theme variant.
public val comadevintasparkcomponentsappbarAppBarNavigationBar: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.appbar_null_AppBar_NavigationBar_0_null_" + index,
            "AppBar",
            "NavigationBar",
            "",
            @Composable { PreviewNavigationBar(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
