/*
 * Full-screen loading overlays: LoadingScreen fills the space it is given with a background color
 * and centers LoadingContent, while TransparentLoadingScreen reuses that layout with
 * backgroundVariant.dim3 as its default color.
 */
package fr.ixvator.libraries.compose.common.loaders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.dim3

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = SparkTheme.colors.background,
) {
    // The caller's modifier comes first, then fillMaxSize and background, so the box always fills
    // the space the caller's modifier allows.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        LoadingContent(true)
    }
}

@Composable
fun TransparentLoadingScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color = SparkTheme.colors.backgroundVariant.dim3,
) {
    // Delegating keeps both screens on one layout, so only the default color differs.
    LoadingScreen(modifier, backgroundColor)
}
