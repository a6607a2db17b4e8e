/*
 * Composables that lay out price and label text on one row for result listings, styled from the
 * shared LocalTypography and LocalAppColors. PriceBadge puts PriceSection and then SecondaryLabels
 * in a centered WrappingRow. Most functions extend RowScope so their children can use align to
 * center themselves vertically in the row. Each text is limited to adaptiveMaxLines(1) and ends
 * with an ellipsis, and a fixed HorizontalSpacer separates each piece.
 */
package app.results2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.google.android.gms.internal.measurement.TintedIcon
import design.components.WrappingRow
import design.components.placeholderIcon
import design.components.trailingIcon
import com.fenlelia.spark.components.icons.IconSize
import design.scaling.adaptiveMaxLines
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import design.text.StyledText
import design.theme.LocalAppColors
import design.theme.LocalTypography
import design.theme.highlighted
import design.theme.mutedColor
import fr.ixvator.core.Price
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.libraries.adcardfactory.price.annotatedPrice

@Composable
public fun RowScope.PriceSection(priceModel: UiPriceModel) {
    // The annotated price comes from the UiPriceModel.
    val priceText = annotatedPrice(priceModel)
    // A blank price draws nothing, not even the trailing spacer, so an empty price leaves no gap
    // before what follows in the row.
    if (!priceText.isBlank()) {
        // Caption style with its color replaced by primary text, so the price takes the theme's
        // primary color and not the caption's own.
        val style = LocalTypography.current.caption.copy(color = LocalAppColors.current.primaryText)
        StyledText(
            text = priceText,
            modifier = Modifier.align(Alignment.CenterVertically),
            overflow = TextOverflow.Ellipsis,
            maxLines = adaptiveMaxLines(1),
            style = style
        )
        // Placed inside the if, so the 4 spacing exists only after visible price text.
        HorizontalSpacer(4)
    }
}

@Composable
public fun RowScope.PriceText(price: Price) {
    // Screen readers hear this string, resolved by numeric id and filled with the price, not the
    // visible text built below.
    val description = stringResource(2132083402, price.toString())
    // The 16 spacing comes before the text, which puts a gap between the text and whatever
    // precedes it in the row.
    HorizontalSpacer(16)
    val text = stringResource(R.string.price_withdelivery, price.toString())
    StyledText(
        text = text,
        modifier = Modifier.semantics { contentDescription = description }.align(Alignment.CenterVertically),
        color = mutedColor(LocalAppColors.current.secondaryText),
        overflow = TextOverflow.Ellipsis,
        maxLines = adaptiveMaxLines(1),
        style = LocalTypography.current.body
    )
}

@Composable
public fun PriceBadge(price: UiPriceModel, text: String, modifier: Modifier) {
    // The WrappingRow keeps both children to adaptiveMaxLines(1) and centers them horizontally.
    WrappingRow(
        modifier = modifier,
        arrangement = Arrangement.Center,
        maxLines = adaptiveMaxLines(1)
    ) {
        // The price comes first and the labels follow; PriceSection may add nothing at all.
        PriceSection(price)
        SecondaryLabels(text)
    }
}

@Composable
public fun RowScope.DefaultPriceLayout() {
    // Modifier.size uses this one dimension for both width and height, so the placeholder icon is
    // square.
    val placeholderWidth = dimensionResource(R.dimen.default_shipping_price_placeholder_width)
    TintedIcon(
        icon = placeholderIcon(),
        contentDescription = stringResource(2132083384),
        modifier = Modifier.size(placeholderWidth).align(Alignment.CenterVertically),
        tint = LocalAppColors.current.placeholderTint
    )
    HorizontalSpacer(4)
}

@Composable
public fun RowScope.PriceRow(price: Price, onClick: () -> Unit) {
    // Screen readers announce this as the click action of the row.
    val text = stringResource(R.string.a11y_see_delivery_costs)
    // The clickable goes on the whole Row, so the text and the trailing icon form one tap target.
    Row(
        modifier = Modifier.clickable(onClickLabel = text, onClick = onClick).align(Alignment.CenterVertically),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StyledText(
            text = stringResource(2132083367, price.toString()),
            color = LocalAppColors.current.linkText,
            overflow = TextOverflow.Ellipsis,
            maxLines = adaptiveMaxLines(1),
            style = highlighted(LocalTypography.current.body)
        )
        HorizontalSpacer(4)
        // The icon has no content description because the row's click label already describes the
        // action, and it shares the link color with the text.
        TintedIcon(
            icon = trailingIcon(),
            contentDescription = null,
            tint = LocalAppColors.current.linkText,
            size = IconSize.Medium
        )
    }
}

/**
 * Builds two strings from the same advert name: one is shown and the other is read by
 * accessibility services.
 */
@Composable
public fun RowScope.SecondaryLabels(advertName: String) {
    val rephrasedDescription_a11y = stringResource(R.string.rephrased_description_a11y, advertName)
    val rephrasedDescription_button = stringResource(R.string.rephrased_description_button, advertName)
    // Small style with the muted secondary text color, applied through copy.
    val style = LocalTypography.current.small.copy(color = mutedColor(LocalAppColors.current.secondaryText))
    StyledText(
        text = rephrasedDescription_button,
        modifier = Modifier.semantics { contentDescription = rephrasedDescription_a11y }.align(Alignment.CenterVertically),
        overflow = TextOverflow.Ellipsis,
        maxLines = adaptiveMaxLines(1),
        style = style
    )
}
