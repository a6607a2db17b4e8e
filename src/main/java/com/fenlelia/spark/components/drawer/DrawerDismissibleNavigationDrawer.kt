@file:JvmName("ComadevintasparkcomponentsdrawerDrawerDismissibleNavigationDrawerKt")

package com.fenlelia.spark.components.drawer

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tools.preview.ThemeProvider
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

// One browser entry per theme variant supplied by ThemeProvider.
public val comadevintasparkcomponentsdrawerDrawerDismissibleNavigationDrawer: List<ShowkaseBrowserComponent> =
    ThemeProvider().values.iterator().asSequence().mapIndexed { index, previewParam ->
        ShowkaseBrowserComponent(
            componentKey = "com.fenlelia.spark.components.drawer_null_Drawer_DismissibleNavigationDrawer_0_null_$index",
            group = "Drawer",
            componentName = "DismissibleNavigationDrawer",
            componentKDoc = "",
            component = @Composable { AlertDialogPreview(previewParam) },
            isDefaultStyle = false,
        )
    }.toList()
