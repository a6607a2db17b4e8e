/*
 * Renders a hotel ad's title and price block in Compose. A padded, full-width column stacks the
 * main info above the price line. The main info holds the subject, a hotel label with star glyphs
 * and, when present, a tappable location that calls the map callback. The price line is composed
 * only for a Result state holding a BedAndBreakfast price. The text in that line is filled only
 * when its fenneZoPrice is present.
 */
package fr.ixvator.features.adview.verticals.hotels.titleprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.holidayscore.adprice.format
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty
import fr.ixvator.usecases.models.AdPrice

@Composable
fun EltaVanBlock(
    infoState: EltaVanInfoState,
    priceState: EltaVanPriceState,
    onOpenMapClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpaceSize.large,
                top = SpaceSize.xlarge,
                end = SpaceSize.large
            ),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        AdMainInfo(infoState, onOpenMapClicked)
        AdPrice(priceState)
    }
}

@Composable
fun AdMainInfo(
    infoState: EltaVanInfoState,
    onOpenMapClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(infoState.subject, style = SparkTheme.typography.headline1)
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            val annotatedString = buildAnnotatedString {
                append(stringResource(id = R.string.adview_hotels_hotel))
                // A null star count is treated as zero, so no glyphs are added. For example, stars
                // = 3 appends a space and then the star string repeated three times.
                val stars = infoState.stars ?: 0
                if (stars > 0) {
                    append(
                        " " + stringResource(R.string.adview_hotels_star).repeat(stars)
                    )
                }
                // The separator is added only when a location will follow, so the plain text ends
                // with " separator " and the location continues it on the same Row.
                if (infoState.location != null) {
                    append(" " + stringResource(id = R.string.adview_common_titleprice_separator) + " ")
                }
            }
            Text(
                annotatedString,
                style = SparkTheme.typography.body1
            )
            if (infoState.location != null) {
                // The location is a separate ClickableText so that only it reacts to taps. A tap
                // at any character offset calls onOpenMapClicked.
                ClickableText(
                    AnnotatedString(infoState.location),
                    style = SparkTheme.typography.body1,
                ) {
                    onOpenMapClicked()
                }
            }
        }
    }
}

@Composable
fun AdPrice(priceState: EltaVanPriceState, modifier: Modifier = Modifier) {
    // These early returns compose nothing for other states or other price kinds.
    if (priceState !is EltaVanPriceState.Result) return
    val price = priceState.price
    if (price !is AdPrice.BedAndBreakfast) return
    // When fenneZoPrice is null, this is null and the builder appends nothing, so an empty Text is
    // still composed.
    val formattedPriceText = price.fenneZoPrice?.format()

    val priceText = buildAnnotatedString {
        if (formattedPriceText != null) {
            val text = formattedPriceText.fullTextResource.toStringOrEmpty()
            val ofWhichFormatText = formattedPriceText.ofWhichFormattedPrice

            withStyle(SparkTheme.typography.body1.toSpanStyle()) {
                append(text)
            }

            // The bold subhead style covers only the first occurrence of the of-which price inside
            // the full text. If it is not found, indexOf gives -1 and the whole line stays in
            // body1.
            val startIndex = text.indexOf(ofWhichFormatText)
            if (startIndex != -1) {
                addStyle(
                    style = SparkTheme.typography.subhead.toSpanStyle()
                        .copy(fontWeight = FontWeight.Bold),
                    start = startIndex,
                    end = startIndex + ofWhichFormatText.length
                )
            }
        }
    }

    Text(
        text = priceText,
        modifier = modifier,
    )
}
