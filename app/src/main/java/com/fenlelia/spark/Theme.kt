package com.fenlelia.spark

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.SparkShapes
import com.fenlelia.spark.tokens.SparkTypography
import com.fenlelia.spark.tokens.lightSparkColors
import com.fenlelia.spark.tokens.localSparkColors
import com.fenlelia.spark.tokens.localSparkShapes
import com.fenlelia.spark.tokens.localSparkTypography
import com.fenlelia.spark.tokens.sparkTypography

/**
 * Provides the Spark [colors], [shapes] and [typography] to [content] (read back through the
 * [SparkTheme] object). A [fontFamily] other than the default is applied to every text style. The
 * content colour and text style start as onBackground and body1.
 */
@Composable
public fun SparkTheme(
    colors: SparkColors = lightSparkColors(),
    shapes: SparkShapes = SparkShapes(),
    typography: SparkTypography = sparkTypography(),
    isTokensUsageHighlighterEnabled: Boolean = false,
    isComponentUsageHighlighterEnabled: Boolean = false,
    isLegacy: Boolean = false,
    fontFamily: FontFamily = FontFamily.Default,
    content: @Composable () -> Unit,
) {
    val styles = if (fontFamily == FontFamily.Default) typography else sparkTypography(fontFamily)
    CompositionLocalProvider(
        localSparkColors provides colors,
        localSparkShapes provides shapes,
        localSparkTypography provides styles,
        LocalContentColor provides colors.onBackground,
        LocalTextStyle provides styles.body1,
        content = content,
    )
}

/**
 * The frame of a preview: a column on the theme's background, padded by [padding], whose children
 * are [contentPadding] apart.
 */
@Composable
public fun PreviewWrapper(
    padding: PaddingValues = PaddingValues(16.dp),
    contentPadding: Dp = 16.dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier
            .background(SparkTheme.colors.background)
            .padding(padding),
        verticalArrangement = Arrangement.spacedBy(contentPadding),
        content = content,
    )
}
