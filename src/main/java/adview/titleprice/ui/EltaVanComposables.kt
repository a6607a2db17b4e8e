/*
 * Compose pieces that draw an ad's title and price header from an EltaVanState. AdPriceTitleBar
 * puts caller slots around AdPriceContent inside an app bar. AdPriceContent stacks the subject, a
 * subtitle, the price tooltip row, the caller's content and an optional badge row. AdTitleSection
 * shows a stock or sold status line, and PriceLabel renders the badge text, striking through the
 * old price when a discount applies.
 */
package adview.titleprice.ui

import adaptive.AdaptiveLayout
import criteria.CriteriaFormatter
import design.AdBadges
import design.Badge
import app.fenlelio.IconProvider
import design.ToneText
import app.carousel.Dimens
import features.FeatureToggles
import fr.ixvator.core.Price
import layout.LayoutAlignment
import layout.LayoutMode
import priceui.AdPriceTooltipRow
import app.fenlelio.AppBarContent
import shapes.toRoundedShape
import spacing.VerticalSpacer
import app.renronor.AdViewStatusScreens
import text.TextContainer
import theme.LocalThemeColors
import theme.LocalThemeShapes
import app.tags.IntentTone

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Shared no-op composable, used as WarrantyButton's surface content.
 */
val emptyContent: @Composable () -> Unit = {}

@Composable
fun AdTitleSection(
    state: EltaVanState,
    modifier: Modifier = Modifier
) {
    // Out of stock is checked before sold, so when both are true only the out-of-stock text and
    // icon appear. When neither is true, nothing is emitted, not even the spacer.
    val status = when {
        state.shouldDisplayOutOfStock -> stringResource(R.string.out_of_stock) to IconProvider.outOfStockIcon()
        state.shouldDisplaySoldItem -> stringResource(R.string.temporary_stopped_ad) to null
        else -> null
    }
    status?.let { (text, icon) ->
        Column(modifier = modifier) {
            AdViewStatusScreens.showStatusText(text, icon)
            AdViewStatusScreens.Spacer(null)
        }
    }
}

@Composable
fun AdPriceTitleBar(
    state: EltaVanState,
    onTooltipClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    actionContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The call order sets the order inside the app bar: leading, then price content, then
    // trailing. actionContent is drawn inside the price column instead.
    AppBarContent(modifier = modifier) {
        leadingContent()
        AdPriceContent(state, onTooltipClick, actionContent)
        trailingContent()
    }
}

@Composable
fun AdPriceContent(
    state: EltaVanState,
    onTooltipClick: () -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once and kept across recompositions, so a toggle change is only seen after this
    // composable leaves and re-enters composition.
    val isBadgeEnabled = remember { FeatureToggles.badgeToggle.isEnabled() }
    Column(modifier = modifier.fillMaxWidth()) {
        val subjectText = state.subject
        if (!subjectText.isNullOrEmpty()) {
            TextContainer(null) { Text(text = subjectText) }
        }

        val context = LocalContext.current
        // A blank formatted criteria string becomes null so it drops out of the join below.
        val criteriaLabel = CriteriaFormatter(context).format(state.topCriteria).toNonEmptyString()
        val refurbishedBadge = state.adBadgeRefurbished
        // A LabeledBadge fills the resource's format argument with its label, and a null label
        // becomes an empty string. A badge without labelRes gives null.
        val refurbishedLabel = refurbishedBadge.labelRes?.let { labelRes ->
            if (refurbishedBadge is LabeledBadge) {
                stringResource(labelRes, refurbishedBadge.label ?: "")
            } else {
                stringResource(labelRes)
            }
        }
        // For example, criteria "A" with no refurbished label gives "A", and both present give "A
        // · B". Neither gives "", which becomes null, so the subtitle is skipped.
        val locationEtAnnonceurLabel = listOfNotNull(criteriaLabel, refurbishedLabel)
            .joinToString(" · ")
            .toNonEmptyString()

        if (locationEtAnnonceurLabel != null) {
            SubtitleText(text = locationEtAnnonceurLabel)
        }

        AdaptiveLayout(
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
            mode = LayoutMode.Expand,
            verticalAlignment = LayoutAlignment.Center
        ) {
            AdPriceTooltipRow(state = state, onTooltipClick = onTooltipClick)
        }

        // Caller content sits between the price row and the badge row.
        content()

        if (state.showBadgeRow) {
            VerticalSpacer(Dimens.badgeRowSpacing)
            Badge(
                horizontalArrangement = Arrangement.spacedBy(Dimens.badgeSpacing),
                verticalArrangement = Arrangement.spacedBy(Dimens.badgeSpacing)
            ) {
                AdBadges(state, isBadgeEnabled)
            }
        }
    }
}

/**
 * Whitespace-only strings also map to null, not just empty ones.
 */
private fun String.toNonEmptyString(): String? {
    return this.takeUnless { it.isBlank() }
}

@Composable
fun WarrantyButton(
    modifier: Modifier,
    onWarrantyClicked: () -> Unit
) {
    // Full-width, clickable outlined surface using the theme's medium shape and outline colour.
    val shape = toRoundedShape(LocalThemeShapes.current.medium)
    Surface(
        modifier = modifier.fillMaxWidth()
            .border(1.dp, LocalThemeColors.current.outline, shape)
            .clickable(onClick = onWarrantyClicked),
        content = emptyContent
    )
}

@Composable
fun SubtitleText(
    text: String,
    modifier: Modifier = Modifier
) {
    TextContainer(null) { Text(text = text) }
}

@Composable
fun PriceLabel(
    state: EltaVanState,
    modifier: Modifier = Modifier
) {
    val badge = state.badge
    val labelRes = badge.labelRes

    // Without a label resource nothing is drawn. Both price-pair badge types render prefix plus
    // prices, and any other badge renders its label alone.
    if (labelRes != null) {
        val annotatedString = when (badge) {
            is PricesBadge -> buildPriceAnnotatedString(
                prefixRes = labelRes,
                oldPrice = badge.prices.first,
                newPrice = badge.prices.second
            )
            is BadgeBase -> buildPriceAnnotatedString(
                prefixRes = labelRes,
                oldPrice = badge.prices.first,
                newPrice = badge.prices.second
            )
            else -> AnnotatedString(stringResource(labelRes))
        }
        ToneText(annotatedString, modifier, IntentTone.Support)
    }
}

@Composable
fun buildPriceAnnotatedString(
    @StringRes prefixRes: Int,
    oldPrice: Price,
    newPrice: Price
): AnnotatedString {
    return buildAnnotatedString {
        append(stringResource(prefixRes) + " ")
        // A space follows the prefix. With old 100 and new 80 the result is prefix, struck-through
        // "100", then " 80". When the old price is equal or lower, only the new price follows the
        // prefix.
        if (oldPrice > newPrice) {
            withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                append(oldPrice.toString())
            }
            append(" $newPrice")
        } else {
            append(newPrice.toString())
        }
    }
}
