/*
 * Builds the app theme and hands it to content through composition locals. The colors, shapes and
 * typography parameters default to the current locals. When the highlighter flag is set, fixed
 * highlight colors and shapes replace the given colors and shapes. Every listed text style gets
 * the font family resolved from fontFamilyHolder. The results are provided together with the
 * flags, the contrast mode, the host value and a ripple indication, and are then passed to
 * ThemeContent.
 */
package app.zalvavo.ui

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalInspectionMode
import contrast.ContrastMode
import contrast.ContrastModes
import fonts.CollectionWrapper
import host.HostStates
import locals.BooleanLocal
import theme.AppFonts
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import theme.HostValueLocal
import theme.RippleFactory
import ui.theme.ThemeColors
import ui.theme.ThemeColors2
import ui.theme.ThemeColors3
import ui.theme.ThemeColorsLocal

/**
 * Provides the contrast mode chosen for the theme.
 */
val lightProvider: ProvidableCompositionLocal<ContrastMode> = staticCompositionLocalOf { ContrastModes.standard }

/**
 * Provides the feature flags the theme was built with.
 */
val darkProvider: ProvidableCompositionLocal<SparkFeatureFlag> =
  staticCompositionLocalOf { SparkFeatureFlag(false, false, false) }

/**
 * App theme: provides colors, typography, shapes and related locals to [content].
 *
 * When [SparkFeatureFlag.useSparkTokensHighlighter] is set, fixed highlight colors and shapes
 * replace the given ones.
 */
@Composable
fun MaterialTheme(
  colors: ThemeColors = ThemeColorsLocal.local.current,
  colors2: ThemeColors2 = AppThemeProvider.local.current,
  typography: ThemeColors3 = AppTypography.local.current,
  sparkFlags: SparkFeatureFlag = SparkFeatureFlag(false, false, false),
  fontFamilyHolder: CollectionWrapper = CollectionWrapper(sparkFlags.useSparkTokensHighlighter, AppFonts.fontFamily),
  contrast: ContrastMode = if (LocalInspectionMode.current) ContrastModes.inspection else ContrastModes.standard,
  content: @Composable () -> Unit
) {
  // With the highlighter flag set, the colors argument is ignored entirely.
  val themeColors: ThemeColors = if (sparkFlags.useSparkTokensHighlighter) {
    ThemeColorsLocal.highlightColors()
  } else {
    colors
  }
  // The remembered instance keeps its state objects; later recompositions only update their values.
  val localMobileAccel = remember {
    // remember has no keys, so this copy is made only on the first composition; later flag or
    // color changes reach it only through copyFrom below.
    themeColors.copy()
  }
  // copyFrom runs on every recomposition and is resolved with ThemeColorsLocal as receiver;
  // without it, the provided instance would keep its first-composition values.
  with(ThemeColorsLocal) {
    localMobileAccel.copyFrom(themeColors)
  }

  // The fixed shapes use corner percentages; 50 percent rounds the shortest side fully, while 10
  // and 30 give milder corners.
  val themeColors2: ThemeColors2 = if (sparkFlags.useSparkTokensHighlighter) {
    AppThemeProvider.shapes(
      RoundedCornerShape(10),
      RoundedCornerShape(30),
      RoundedCornerShape(30),
      RoundedCornerShape(30),
      RoundedCornerShape(30),
      RoundedCornerShape(10),
      RoundedCornerShape(50)
    )
  } else {
    colors2
  }

  // Each style keeps its other properties and only swaps in the family from resolveFontFamily,
  // which is called once per style.
  val withFont = ThemeColors3(
    headlineLarge = typography.headlineLarge.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    headlineMedium = typography.headlineMedium.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    headlineSmall = typography.headlineSmall.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    bodyMedium = typography.bodyMedium.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    bodyLarge = typography.bodyLarge.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    bodySmall = typography.bodySmall.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    labelLarge = typography.labelLarge.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    labelMedium = typography.labelMedium.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    labelSmall = typography.labelSmall.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    titleMedium = typography.titleMedium.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    ),
    titleSmall = typography.titleSmall.copy(
      fontFamily = fontFamilyHolder.resolveFontFamily()
    )
  )

  // Provided below as LocalIndication, so clickable content in this subtree uses this ripple by
  // default.
  val mobileAccelerated = RippleFactory.ripple()
  // lightProvider and darkProvider are static locals, so changing their value recomposes the whole
  // subtree, not just readers; BooleanLocal is forced to false here.
  CompositionLocalProvider(
    ThemeColorsLocal.local provides localMobileAccel,
    AppTypography.local provides withFont,
    AppThemeProvider.local provides themeColors2,
    darkProvider provides sparkFlags,
    lightProvider provides contrast,
    HostValueLocal.local provides HostStates.current().value,
    BooleanLocal.local provides false,
    LocalIndication provides mobileAccelerated
  ) {
    // ThemeContent receives the remembered colors instance, not themeColors, so both paths see the
    // same state objects.
    ThemeContent(localMobileAccel, withFont, themeColors2, content)
  }
}
