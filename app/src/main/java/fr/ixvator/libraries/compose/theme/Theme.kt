/*
 * Wires the app's Spark theme: LighthouseTheme takes its colors, shapes and typography from
 * AppThemeProvider, turns the highlighters on from feature flags but never in preview mode, then
 * provides a ripple over the content. Both PreviewTheme overloads end in LighthouseTheme, turning
 * a preview variant and user type into its dark and pro flags and wrapping content in
 * PreviewWrapper with the given padding.
 */
package fr.ixvator.libraries.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.PreviewWrapper
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.SparkShapes
import com.fenlelia.spark.tokens.SparkTypography
import com.fenlelia.spark.tokens.sparkFontFamily
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.ThemeVariant
import com.fenlelia.spark.tools.preview.UserType

import fr.ixvator.config.entity.DesignFeatureFlag
import fr.ixvator.libraries.compose.theme.themeprovider.ThemeProvider

/**
 * Ripple opacity per interaction: a press shows at 0.3, focus and hover at 0.24 and a drag at
 * 0.16.
 */
public val DefaultRippleAlpha: RippleAlpha = RippleAlpha(
    draggedAlpha = 0.16f,
    focusedAlpha = 0.24f,
    hoveredAlpha = 0.24f,
    pressedAlpha = 0.3f,
)

/**
 * Dark colors are on by default only when the SparkDarkMode flag is enabled and the system is
 * dark; passing useDarkColors explicitly skips that check.
 */
@Composable
public fun LighthouseTheme(
    isLegacy: Boolean = false,
    useDarkColors: Boolean = DesignFeatureFlag.SparkDarkMode.isEnabled && isSystemInDarkTheme(),
    isPro: Boolean = false,
    content: @Composable () -> Unit,
) {
    val themeProvider: ThemeProvider = AppThemeProvider

    // Arguments are positional: pro and legacy fill the provider's second and third parameters,
    // after the dark flag.
    val colors: SparkColors = themeProvider.colors(useDarkColors, isPro, isLegacy)
    // Shapes and typography receive only isLegacy, so they don't change with dark mode or pro.
    val shapes: SparkShapes = themeProvider.shapes(isLegacy)
    val typography: SparkTypography = themeProvider.typography(isLegacy)
    // Highlighters are never shown in previews
    val isTokensUsageHighlighterEnabled =
        !LocalInspectionMode.current && DesignFeatureFlag.UseSparkTokensUsageHighlighter.isEnabled

    // The font family gets the same tokens-highlighter flag, so highlighted fonts appear exactly
    // when token highlighting does; the component highlighter follows the same preview rule
    // inline.
    SparkTheme(
        colors = colors,
        shapes = shapes,
        typography = typography,
        isTokensUsageHighlighterEnabled = isTokensUsageHighlighterEnabled,
        isComponentUsageHighlighterEnabled = !LocalInspectionMode.current && DesignFeatureFlag.UseSparkComponentsUsageHighlighter.isEnabled,
        isLegacy = isLegacy,
        fontFamily = sparkFontFamily(
            useSparkTokensHighlighter = isTokensUsageHighlighterEnabled,
            isLegacy = isLegacy,
        ),
    ) {
        // The ripple is provided inside SparkTheme so it overrides any ripple set there (in the
        // content colour, at DefaultRippleAlpha); content placed outside this provider keeps the
        // outer ripple.
        CompositionLocalProvider(
            LocalRippleConfiguration provides RippleConfiguration(rippleAlpha = DefaultRippleAlpha),
            content = content
        )
    }
}


/**
 * The default variant is Dark only in inspection mode with a dark system; elsewhere it is Light.
 * isLegacy starts from the param, but a separate argument overrides it.
 */
@Composable
@Suppress("ParamsComparedByRef")
public fun PreviewTheme(
    param: SparkPreviewParam = SparkPreviewParam(
        theme = if (LocalInspectionMode.current && isSystemInDarkTheme()) ThemeVariant.Dark else ThemeVariant.Light,
        userType = UserType.Part,
        isLegacy = false,
    ),
    padding: PaddingValues = PaddingValues(16.dp),
    contentPadding: Dp = 16.dp,
    isLegacy: Boolean = param.isLegacy,
    content: @Composable ColumnScope.() -> Unit,
) {
    PreviewTheme(
        themeVariant = param.theme,
        userType = param.userType,
        padding = padding,
        contentPadding = contentPadding,
        isLegacy = isLegacy,
        content = content
    )
}

@Composable
@Suppress("ParamsComparedByRef")
public fun PreviewTheme(
    themeVariant: ThemeVariant = if (LocalInspectionMode.current && isSystemInDarkTheme()) ThemeVariant.Dark else ThemeVariant.Light,
    userType: UserType = UserType.Part,
    padding: PaddingValues = PaddingValues(16.dp),
    contentPadding: Dp = 16.dp,
    isLegacy: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Preview variants map onto LighthouseTheme flags: Dark turns on dark colors and Pro turns on
    // pro colors. Every other variant falls back to light and non-pro.
    LighthouseTheme(
        isLegacy = isLegacy,
        useDarkColors = themeVariant == ThemeVariant.Dark,
        isPro = userType == UserType.Pro
    ) {
        // content keeps its ColumnScope receiver through PreviewWrapper.
        PreviewWrapper(
            padding,
            contentPadding,
            content = content
        )
    }
}
