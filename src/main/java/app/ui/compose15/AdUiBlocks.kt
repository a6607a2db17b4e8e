/*
 * Renders ad-related text blocks with Compose and decides how an ad is presented.
 * TextResourceBlock picks a plural string by count and wraps it in the theme's body span style.
 * ColoredTitleRow shows a block title in its optional hex colour, using the style's own colour
 * when none is usable. The two Ad extensions share the real-estate predicates: banner eligibility
 * needs the PrivilegeFormat toggle and both flags, and the fallback case is flag B without banner
 * eligibility.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.blocks.ColoredTitle
import app.features.FeatureToggles
import app.features.PrivilegeFormat
import app.realestate.isRealEstateSaleWithFlagA
import app.realestate.isRealEstateSaleWithFlagB
import app.ui.theme.LocalTypography
import fr.ixvator.core.ad.Ad

@Composable
fun TextResourceBlock(count: Int, modifier: Modifier) {
    // The count goes in twice: first to choose the plural form, then as the format argument shown
    // in the text.
    val text = pluralStringResource(2131951776, count, count)
    val styledText = buildAnnotatedString {
        withStyle(LocalTypography.current.body.toSpanStyle()) {
            append(text)
        }
    }
    Text(text = styledText, modifier = modifier)
}

@Composable
fun ColoredTitleRow(block: ColoredTitle, modifier: Modifier = Modifier) {
    val title = block.text
    val style = LocalTypography.current.body
    val colorHex = block.textColor.hex
    val parsedColor = colorHex?.let { parseColorOrNull(it) }
    // A missing hex value or one that fails to parse gives Color.Unspecified, so the Text falls
    // back to the body style's colour instead of drawing in an arbitrary colour.
    val color = if (parsedColor != null) Color(parsedColor.toInt()) else Color.Unspecified
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp),
        color = color,
        style = style
    )
}

fun Ad.isEligibleForBanner(): Boolean =
    FeatureToggles.isEnabled(PrivilegeFormat)
        && isRealEstateSaleWithFlagA(this)
        && isRealEstateSaleWithFlagB(this)

/**
 * Because eligibility already requires flag B, this is true exactly when flag B holds but the
 * toggle is off or flag A is false, so an ad is never both a banner and a fallback.
 */
fun Ad.isFallbackAd(): Boolean = isRealEstateSaleWithFlagB(this) && !isEligibleForBanner()
