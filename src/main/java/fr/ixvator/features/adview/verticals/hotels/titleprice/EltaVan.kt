/*
 * Renders the title and price header of a hotel ad as one Compose column: the subject as a
 * headline, then a line with the hotel label, star glyphs and an optional tappable location, then
 * an optional price line. All content comes from the two state parameters, and the only
 * interaction is the location tap, which calls onOpenMapClicked. The price line is styled text
 * built only when the price state is a result holding a bed-and-breakfast price with both a
 * selling price and a rate.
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.usecases.models.AdPrice

@Composable
fun EltaVan(
    infoState: EltaVanInfoState,
    priceState: EltaVanPriceState,
    onOpenMapClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = infoState.subject,
            style = SparkTheme.typography.headline2,
        )

        VerticalSpacer(8.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The separator is appended here, inside the label text, so that it sits between the
            // label and the clickable location drawn beside it.
            val text = buildAnnotatedString {
                append(stringResource(R.string.adview_hotels_hotel))

                // A null star count counts as zero, and zero or negative counts add nothing; for
                // example, 3 stars appends a space followed by the star string three times.
                val stars = infoState.stars ?: 0
                if (stars > 0) {
                    append(" ")
                    append(
                        text = stringResource(R.string.adview_hotels_star)
                            .repeat(stars)
                    )
                }

                // The separator depends on the location so the label never ends with a dangling
                // separator when no location follows.
                if (infoState.location != null) {
                    append(" ${stringResource(R.string.adview_common_titleprice_separator)} ")
                }
            }
            Text(
                text = text,
                style = SparkTheme.typography.body2
            )

            // Copying the location into a local lets the null check smart-cast it for the
            // AnnotatedString constructor.
            val location = infoState.location
            if (location != null) {
                ClickableText(
                    text = AnnotatedString(location),
                    style = SparkTheme.typography.body2,
                    onClick = { onOpenMapClicked() }
                )
            }
        }

        VerticalSpacer(16.dp)

        // Any other price state adds no price Text at all.
        if (priceState is EltaVanPriceState.Result) {
            val price = buildAnnotatedString {
                if (priceState.price.sellingPrice != null) {
                    when (priceState.price) {
                        is AdPrice.BedAndBreakfast -> {
                            if (priceState.price.rate != null) {
                                val prefix = stringResource(R.string.adview_price_prefix)
                                // Rates other than NIGHTLY and WEEKLY, including any added later,
                                // fall back to the journey suffix.
                                val suffix = when (priceState.price.rate) {
                                    AdPrice.BedAndBreakfast.Rate.NIGHTLY -> stringResource(R.string.adview_price_suffix_nightly)
                                    AdPrice.BedAndBreakfast.Rate.WEEKLY -> stringResource(R.string.adview_price_suffix_weekly)
                                    else -> stringResource(R.string.adview_price_suffix_journey)
                                }
                                // The prefix and suffix are drawn at 14sp, and the amount between
                                // them is bold.
                                withStyle(SpanStyle(fontSize = 14.sp)) {
                                    append(prefix)
                                }

                                append(" ")

                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(requireNotNull(priceState.price.sellingPrice).toString(true))
                                }

                                append(" ")
                                withStyle(SpanStyle(fontSize = 14.sp)) {
                                    append(suffix)
                                }
                            }
                        }
                    }
                }
            }
            Text(
                text = price,
                style = SparkTheme.typography.body1
            )
        }
    }
}
