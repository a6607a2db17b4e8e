package com.fenlelia.spark.components.appbar

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// Showkase entries for BottomAppBarPreview, one per theme variant.
public val comadevintasparkcomponentsappbarAppBarBottomAppBar: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            "com.fenlelia.spark.components.appbar_null_AppBar_BottomAppBar_0_null_" + index,
            "AppBar",
            "BottomAppBar",
            "",
            @Composable { BottomAppBarPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
