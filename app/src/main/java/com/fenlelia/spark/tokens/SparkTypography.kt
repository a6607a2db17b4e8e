package com.fenlelia.spark.tokens

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The Spark text styles, largest first. Sizes and line heights are those of the app's typography
 * (ui/theme/AppTypography.kt): display and headline styles bold, body styles regular.
 */
@Immutable
public class SparkTypography(
    public val display1: TextStyle,
    public val display2: TextStyle,
    public val display3: TextStyle,
    public val headline1: TextStyle,
    public val headline2: TextStyle,
    public val subhead: TextStyle,
    public val large: TextStyle,
    public val body1: TextStyle,
    public val body2: TextStyle,
    public val caption: TextStyle,
    public val small: TextStyle,
    public val callout: TextStyle,
)

private fun style(size: Int, lineHeight: Int, weight: FontWeight, fontFamily: FontFamily) =
    TextStyle(fontFamily = fontFamily, fontSize = size.sp, lineHeight = lineHeight.sp, fontWeight = weight)

/** The Spark typography in [fontFamily]. */
public fun sparkTypography(fontFamily: FontFamily = FontFamily.Default): SparkTypography = SparkTypography(
    display1 = style(40, 56, FontWeight.Bold, fontFamily),
    display2 = style(32, 44, FontWeight.Bold, fontFamily),
    display3 = style(24, 32, FontWeight.Bold, fontFamily),
    headline1 = style(20, 28, FontWeight.Bold, fontFamily),
    headline2 = style(18, 24, FontWeight.Bold, fontFamily),
    subhead = style(16, 24, FontWeight.Bold, fontFamily),
    large = style(18, 24, FontWeight.Normal, fontFamily),
    body1 = style(16, 24, FontWeight.Normal, fontFamily),
    body2 = style(14, 20, FontWeight.Normal, fontFamily),
    caption = style(12, 16, FontWeight.Normal, fontFamily),
    small = style(10, 14, FontWeight.Normal, fontFamily),
    callout = style(16, 24, FontWeight.Bold, fontFamily),
)

/**
 * The font family of the Spark text styles. With [useSparkTokensHighlighter] the text is drawn in a
 * monospace face, so text set in Spark tokens stands out from text that is not.
 */
public fun sparkFontFamily(useSparkTokensHighlighter: Boolean = false, isLegacy: Boolean = false): FontFamily =
    if (useSparkTokensHighlighter) FontFamily.Monospace else FontFamily.SansSerif

public val localSparkTypography = staticCompositionLocalOf { sparkTypography() }

/** This style in bold: the emphasised form of a body or caption style. */
public val TextStyle.highlight: TextStyle
    get() = copy(fontWeight = FontWeight.Bold)
