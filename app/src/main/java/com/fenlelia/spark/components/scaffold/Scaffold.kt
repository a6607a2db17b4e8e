/*
 * Frames a screen with material3's Scaffold, passing every slot and setting through. Only the
 * defaults differ: the background is the theme's, and the content colour is derived from it with
 * contentColorFor. Because that default is computed from containerColor, passing only a new
 * container colour also changes the content colour. The content lambda receives PaddingValues
 * covering the bars and insets; it has to apply them to keep out from under the bars.
 */
package com.fenlelia.spark.components.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.contentColorFor

/**
 * A screen frame: [topBar], [bottomBar], [snackbarHost] and [floatingActionButton] around the
 * [content], which receives the padding they take. The background is the theme's background.
 */
@Composable
public fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = SparkTheme.colors.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Empty default slots take no space, so they add nothing to the padding. The window insets
    // default to ScaffoldDefaults, which folds the system bars into that padding.
    androidx.compose.material3.Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        content = content,
    )
}
