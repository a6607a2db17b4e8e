/*
 * Defines the palette type with a light and a dark instance, provides it through a static
 * composition local, and maps a background colour to the content colour meant for it. Each palette
 * is one SparkColors built from fixed ARGB values; the dim fields default to the same alpha
 * factors that Dims.kt hard-codes. contentColorFor compares the given colour against palette
 * entries in a fixed order, and the composable overload falls back to LocalContentColor when
 * nothing matches.
 */
package com.fenlelia.spark.tokens

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * The Spark colour palette: each intent (main, support, accent, basic, success, alert, error, info,
 * neutral) has a colour, the colour for content on it, a lighter container and the content colour for
 * that container; background, surface and outline colours follow. dim1..dim5 are the alpha levels
 * that [dim1]..[dim5] apply to a colour.
 */
@Immutable
public class SparkColors(
    public val accent: Color,
    public val onAccent: Color,
    public val accentContainer: Color,
    public val onAccentContainer: Color,
    public val accentVariant: Color,
    public val onAccentVariant: Color,
    public val basic: Color,
    public val onBasic: Color,
    public val basicContainer: Color,
    public val onBasicContainer: Color,
    public val main: Color,
    public val onMain: Color,
    public val mainContainer: Color,
    public val onMainContainer: Color,
    public val mainVariant: Color,
    public val onMainVariant: Color,
    public val support: Color,
    public val onSupport: Color,
    public val supportContainer: Color,
    public val onSupportContainer: Color,
    public val supportVariant: Color,
    public val onSupportVariant: Color,
    public val success: Color,
    public val onSuccess: Color,
    public val successContainer: Color,
    public val onSuccessContainer: Color,
    public val alert: Color,
    public val onAlert: Color,
    public val alertContainer: Color,
    public val onAlertContainer: Color,
    public val error: Color,
    public val onError: Color,
    public val errorContainer: Color,
    public val onErrorContainer: Color,
    public val info: Color,
    public val onInfo: Color,
    public val infoContainer: Color,
    public val onInfoContainer: Color,
    public val neutral: Color,
    public val onNeutral: Color,
    public val neutralContainer: Color,
    public val onNeutralContainer: Color,
    public val background: Color,
    public val onBackground: Color,
    public val backgroundVariant: Color,
    public val onBackgroundVariant: Color,
    public val surface: Color,
    public val onSurface: Color,
    public val surfaceInverse: Color,
    public val onSurfaceInverse: Color,
    public val outline: Color,
    public val outlineHigh: Color,
    public val scrim: Color,
    public val dim1: Float = 0.72f,
    public val dim2: Float = 0.56f,
    public val dim3: Float = 0.40f,
    public val dim4: Float = 0.16f,
    public val dim5: Float = 0.08f,
) {
    /** The main colour under its older name. */
    public val primary: Color get() = main
}

/** The light palette. */
public fun lightSparkColors(): SparkColors = SparkColors(
    accent = Color(0xFF6741D9),
    onAccent = Color(0xFFFFFFFF),
    accentContainer = Color(0xFFE5DBFF),
    onAccentContainer = Color(0xFF3B1F8A),
    accentVariant = Color(0xFF4C2EA8),
    onAccentVariant = Color(0xFFFFFFFF),
    basic = Color(0xFF364FC7),
    onBasic = Color(0xFFFFFFFF),
    basicContainer = Color(0xFFDBE4FF),
    onBasicContainer = Color(0xFF1C2E80),
    main = Color(0xFFD9480F),
    onMain = Color(0xFFFFFFFF),
    mainContainer = Color(0xFFFFE8CC),
    onMainContainer = Color(0xFF7A2806),
    mainVariant = Color(0xFFA8380B),
    onMainVariant = Color(0xFFFFFFFF),
    support = Color(0xFF1C3D5A),
    onSupport = Color(0xFFFFFFFF),
    supportContainer = Color(0xFFD0E2F2),
    onSupportContainer = Color(0xFF0E2233),
    supportVariant = Color(0xFF0E2233),
    onSupportVariant = Color(0xFFFFFFFF),
    success = Color(0xFF2B8A3E),
    onSuccess = Color(0xFFFFFFFF),
    successContainer = Color(0xFFD3F9D8),
    onSuccessContainer = Color(0xFF14451F),
    alert = Color(0xFFE67700),
    onAlert = Color(0xFF1A1A1A),
    alertContainer = Color(0xFFFFF3BF),
    onAlertContainer = Color(0xFF663500),
    error = Color(0xFFC92A2A),
    onError = Color(0xFFFFFFFF),
    errorContainer = Color(0xFFFFE3E3),
    onErrorContainer = Color(0xFF6B1212),
    info = Color(0xFF1971C2),
    onInfo = Color(0xFFFFFFFF),
    infoContainer = Color(0xFFD0EBFF),
    onInfoContainer = Color(0xFF0B3A66),
    neutral = Color(0xFF495057),
    onNeutral = Color(0xFFFFFFFF),
    neutralContainer = Color(0xFFE9ECEF),
    onNeutralContainer = Color(0xFF212529),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF212529),
    backgroundVariant = Color(0xFFF1F3F5),
    onBackgroundVariant = Color(0xFF212529),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF212529),
    surfaceInverse = Color(0xFF212529),
    onSurfaceInverse = Color(0xFFF8F9FA),
    outline = Color(0xFFADB5BD),
    outlineHigh = Color(0xFF495057),
    scrim = Color(0xFF000000),
)

/** The dark palette: same roles, light content on dark surfaces. */
public fun darkSparkColors(): SparkColors = SparkColors(
    accent = Color(0xFFB197FC),
    onAccent = Color(0xFF1A0F40),
    accentContainer = Color(0xFF3B1F8A),
    onAccentContainer = Color(0xFFE5DBFF),
    accentVariant = Color(0xFFD0BFFF),
    onAccentVariant = Color(0xFF121416),
    basic = Color(0xFF91A7FF),
    onBasic = Color(0xFF0E1A4D),
    basicContainer = Color(0xFF1C2E80),
    onBasicContainer = Color(0xFFDBE4FF),
    main = Color(0xFFFF8A4C),
    onMain = Color(0xFF3D1403),
    mainContainer = Color(0xFF7A2806),
    onMainContainer = Color(0xFFFFE8CC),
    mainVariant = Color(0xFFFFB38A),
    onMainVariant = Color(0xFF121416),
    support = Color(0xFF74A9D8),
    onSupport = Color(0xFF0E2233),
    supportContainer = Color(0xFF1C3D5A),
    onSupportContainer = Color(0xFFD0E2F2),
    supportVariant = Color(0xFFA5C8E8),
    onSupportVariant = Color(0xFF121416),
    success = Color(0xFF69DB7C),
    onSuccess = Color(0xFF0B2912),
    successContainer = Color(0xFF14451F),
    onSuccessContainer = Color(0xFFD3F9D8),
    alert = Color(0xFFFFC078),
    onAlert = Color(0xFF3D2000),
    alertContainer = Color(0xFF663500),
    onAlertContainer = Color(0xFFFFF3BF),
    error = Color(0xFFFF8787),
    onError = Color(0xFF3D0A0A),
    errorContainer = Color(0xFF6B1212),
    onErrorContainer = Color(0xFFFFE3E3),
    info = Color(0xFF74C0FC),
    onInfo = Color(0xFF04213D),
    infoContainer = Color(0xFF0B3A66),
    onInfoContainer = Color(0xFFD0EBFF),
    neutral = Color(0xFFADB5BD),
    onNeutral = Color(0xFF121416),
    neutralContainer = Color(0xFF343A40),
    onNeutralContainer = Color(0xFFE9ECEF),
    background = Color(0xFF121416),
    onBackground = Color(0xFFF1F3F5),
    backgroundVariant = Color(0xFF1E2124),
    onBackgroundVariant = Color(0xFFF1F3F5),
    surface = Color(0xFF1E2124),
    onSurface = Color(0xFFF1F3F5),
    surfaceInverse = Color(0xFFF1F3F5),
    onSurfaceInverse = Color(0xFF212529),
    outline = Color(0xFF5C636A),
    outlineHigh = Color(0xFFCED4DA),
    scrim = Color(0xFF000000),
)

/**
 * Without a provider above the caller, .current yields a fresh light palette. Because the local is
 * static, providing a different palette recomposes everything under the provider rather than only
 * the readers.
 */
public val localSparkColors = staticCompositionLocalOf { lightSparkColors() }

/**
 * The content colour that reads on [backgroundColor] when it is one of this palette's colours, or
 * [Color.Unspecified] when it is none of them.
 */
public fun SparkColors.contentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    // The branches compare by value in this order, and the first equal one wins. Color equality
    // includes alpha, so main.dim1 matches nothing and gives Color.Unspecified. On-colours,
    // outline, outlineHigh and scrim are not keys, but they still match if they happen to equal a
    // key.
    main -> onMain
    mainContainer -> onMainContainer
    mainVariant -> onMainVariant
    support -> onSupport
    supportContainer -> onSupportContainer
    supportVariant -> onSupportVariant
    accent -> onAccent
    accentContainer -> onAccentContainer
    accentVariant -> onAccentVariant
    basic -> onBasic
    basicContainer -> onBasicContainer
    success -> onSuccess
    successContainer -> onSuccessContainer
    alert -> onAlert
    alertContainer -> onAlertContainer
    error -> onError
    errorContainer -> onErrorContainer
    info -> onInfo
    infoContainer -> onInfoContainer
    // In the light palette neutral and outlineHigh are both 0xFF495057, so passing outlineHigh
    // returns onNeutral.
    neutral -> onNeutral
    neutralContainer -> onNeutralContainer
    // In the light palette surface and background are both 0xFFFFFFFF, so background never reaches
    // its own branch. The result is unchanged because onSurface and onBackground share 0xFF212529.
    // The same white equals onMain, so passing onMain returns onSurface.
    surface -> onSurface
    // In the light palette surfaceInverse equals onBackground (0xFF212529), and in the dark
    // palette it equals onSurface (0xFFF1F3F5). Passing those on-colours therefore returns
    // onSurfaceInverse.
    surfaceInverse -> onSurfaceInverse
    background -> onBackground
    // In the dark palette backgroundVariant equals surface (0xFF1E2124), so this branch is reached
    // only for a palette where the two differ. The dark values of onSurface and
    // onBackgroundVariant are identical, so the answer is the same.
    backgroundVariant -> onBackgroundVariant
    else -> Color.Unspecified
}

/**
 * The content colour for [backgroundColor] in the current theme; for a colour outside the palette,
 * the current content colour.
 */
@Composable
@ReadOnlyComposable
public fun contentColorFor(backgroundColor: Color): Color =
    localSparkColors.current.contentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }
