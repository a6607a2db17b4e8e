/*
 * Renders the title-and-price header of a real-estate ad from an EltaVanState. A padded Compose
 * column stacks these parts in order: the subject, an optional criteria line, the price row,
 * optional tags, an optional selectable publication date, and the premium options. getTopCriteria
 * builds the criteria line by joining rooms, area, location and district, placing a spaced
 * separator only between parts that are present. DisplaySellingPrice draws one row of selling
 * price, price per square meter and a charges notice. Each part of that row is skipped when its
 * value is null.
 */
package fr.ixvator.features.adview.verticals.realestate.titleprice

import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.features.adview.verticals.common.titleprice.NegotiablePriceTag
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.GraphArrowDown
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.ad.PriceType
import fr.ixvator.features.adview.verticals.common.titleprice.AdViewCommonPremiumOptions
import fr.ixvator.libraries.adviewshared.R

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
fun EltaVanScreen(
    eltaVanState: EltaVanState,
    modifier: Modifier = Modifier,
) {
    // Padding is set on start, top and end only, so the bottom edge has no padding and premium
    // options end the column flush.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = eltaVanState.subject,
            style = SparkTheme.typography.headline2,
        )

        // The criteria line and its spacer appear only when isThereAtLeastOneCriteriaToDisplay
        // returns true or a district name is set, so an empty line never takes up space.
        if (eltaVanState.isThereAtLeastOneCriteriaToDisplay() ||
            eltaVanState.districtName != null
        ) {
            VerticalSpacer(8.dp)

            Text(
                text = eltaVanState.getTopCriteria(),
                style = SparkTheme.typography.body2,
            )
        }

        VerticalSpacer(8.dp)

        eltaVanState.DisplaySellingPrice(
            Modifier.fillMaxWidth(),
        )

        if (eltaVanState.isThereAnyTags()) {
            VerticalSpacer(8.dp)
            DisplayTags(
                eltaVanState,
                Modifier.fillMaxWidth(),
            )
        }

        // An empty date string is treated like null, and both hide the date and its spacer. When
        // the date is shown, it is selectable and kept to one ellipsized line.
        if (!eltaVanState.publicationDate.isNullOrEmpty()) {
            VerticalSpacer(8.dp)
            SelectionContainer {
                Text(
                    text = eltaVanState.publicationDate,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = SparkTheme.typography.body2,
                )
            }
        }

        VerticalSpacer(16.dp)

        AdViewCommonPremiumOptions(premiumOptions = eltaVanState.premiumOptions)
    }
}

@Composable
fun EltaVanState.getTopCriteria(): String {
    // The builder is turned into a plain String at the end, so no spans survive to the caller.
    val criteria = SpannableStringBuilder()

    // The raw roomNumber picks the plural form, while formattedNumberOfRooms is the text placed
    // into it.
    numberOfRooms?.let { roomNumber ->
        criteria.append(
            pluralStringResource(
                id = R.plurals.adview_real_estate_number_of_rooms,
                count = roomNumber,
                formattedNumberOfRooms,
            ),
        )
    }

    // Example: with 3 rooms and 70 square meters the result is "<rooms> <separator> <area>".
    // Without rooms, the area text starts the string with no leading separator.
    squareMeters?.let { squareMeters ->
        if (numberOfRooms != null) {
            criteria
                .append(" ")
                .append(stringResource(id = R.string.adview_common_titleprice_separator))
                .append(" ")
        }

        criteria.append(
            stringResource(
                id = R.string.adview_real_estate_square_meters,
                squareMeters,
            ),
        )
    }

    // Location is preceded by a separator only if rooms or area were appended before it.
    location?.let { location ->
        if (numberOfRooms != null || squareMeters != null) {
            criteria
                .append(" ")
                .append(stringResource(id = R.string.adview_common_titleprice_separator))
                .append(" ")
        }

        criteria.append(location)
    }

    districtName?.let { districtName ->
        if (isThereAtLeastOneCriteriaToDisplay()) {
            criteria
                .append(" ")
                .append(stringResource(id = R.string.adview_common_titleprice_separator))
                .append(" ")
        }

        criteria.append(
            stringResource(
                id = R.string.adview_real_estate_district,
                districtName,
            ),
        )
    }

    return criteria.toString()
}

/**
 * @param modifier Applied to the row holding the selling price, the price / sqm and the charges
 */
@Composable
fun EltaVanState.DisplaySellingPrice(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The promoter label, price, negotiable tag and decrease arrow are all inside this block.
        // They are all omitted when sellingPrice is null.
        priceUi?.sellingPrice?.let {
            if (isSellerTypePromoter()) {
                Text(
                    stringResource(id = R.string.adview_real_estate_title_price_promoter),
                    style = SparkTheme.typography.body2,
                )
            }

            // One color is shared by the price text, the negotiable tag and the arrow icon. The
            // success color marks a decreased price.
            val color = if (priceUi.shouldShowDecreasedPrice) {
                SparkTheme.colors.success
            } else {
                SparkTheme.colors.onBackground
            }
            val typography = SparkTheme.typography.body1.highlight
            Text(
                text = priceUi.sellingPrice.toString(),
                color = color,
                style = typography,
            )

            // The tag is drawn only when the price type is Negotiable and its label is non-empty.
            // Any other price type, or a null label, yields an empty string and no tag.
            val negotiable = priceUi.priceType as? PriceType.Negotiable
            val negotiableValue = negotiable?.label.orEmpty()

            if (negotiableValue.isNotEmpty()) {
                HorizontalSpacer(4.dp)
                NegotiablePriceTag(negotiableValue, color, typography)
            }

            if (priceUi.shouldShowDecreasedPrice) {
                HorizontalSpacer(8.dp)
                Icon(
                    SparkIcons.GraphArrowDown,
                    contentDescription = null,
                    tint = color,
                )
            }
        }

        // This does not depend on sellingPrice, so it can appear alone, still led by its 8dp
        // spacer.
        pricePerSquareMeter?.let {
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(
                    id = R.string.adview_real_estate_euro_per_square_meters,
                    it,
                ),
                color = SparkTheme.colors.neutral,
                style = SparkTheme.typography.caption,
            )
        }

        chargesIncluded?.let { includedCharges ->
            HorizontalSpacer(8.dp)

            // true selects the included-charges text and false the excluding-charges text. A null
            // chargesIncluded skips both the spacer and the text.
            val excludedChargeText = if (includedCharges) {
                stringResource(id = R.string.adview_real_estate_title_price_included_charges)
            } else {
                stringResource(id = R.string.adview_real_estate_title_price_excluding_charges)
            }

            Text(
                text = excludedChargeText,
                style = SparkTheme.typography.body2,
            )
        }
    }
}
