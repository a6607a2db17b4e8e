/*
 * Turns a FenneZoPrice into display text plus a bare price string for filtering. The first
 * matching case wins: zero price, then the whole-stay rate, then more than one minimum night, else
 * per night. The price is formatted once, without decimals, and reused by each non-zero case.
 */
package fr.ixvator.holidayscore.adprice

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.text.format.PriceFormatter
import fr.ixvator.core.isZero
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscorejvm.adprice.FenneZoPrice

fun FenneZoPrice.format(): FenneZoPriceTextResource =
    PriceFormatter(
        price = this.price,
        decimals = PriceFormatter.Decimals.NONE
    ).let { adPrice ->
        val negotiationText = (this.negotiableStatus as? FenneZoPrice.NegotiableStatus.Negotiable)?.label
        val minNights = this.minNightsCount ?: 0
        when {
            this.price.isZero() && this.negotiableStatus is FenneZoPrice.NegotiableStatus.NotNegotiable -> FenneZoPriceTextResource(
                formattedText = TextResource.none(),
                formattedTextToFilter = ""
            )

            // At zero price with a negotiable status, only its label is shown, or empty text when
            // the label is null.
            this.price.isZero() && this.negotiableStatus is FenneZoPrice.NegotiableStatus.Negotiable -> FenneZoPriceTextResource(
                formattedText = TextResource.fromString(string = negotiationText.orEmpty()),
                formattedTextToFilter = ""
            )

            this.rate == FenneZoPrice.Rate.JOURNEY -> FenneZoPriceTextResource(
                formattedText = TextResource.fromStringId(
                    id = R.string.holidayscore_adprice_per_stay,
                    adPrice
                ),
                formattedTextToFilter = adPrice
            )

            // A null minNightsCount counts as 0, so it falls through like 1; with 3 it shows the
            // minimum-night wording with 3 and leaves out the negotiation label.
            minNights > 1 -> FenneZoPriceTextResource(
                formattedText = TextResource.fromStringId(
                    id = R.string.holidayscore_adprice_per_night_with_min_nights,
                    minNights,
                    adPrice
                ),
                formattedTextToFilter = adPrice
            )

            else -> {
                // A negotiation label is wrapped as a space plus parentheses; without one the
                // suffix is an empty string.
                val negotiationSuffix = negotiationText?.let { negotiation -> " ($negotiation)" }.orEmpty()
                FenneZoPriceTextResource(
                    formattedText = TextResource.fromStringId(
                        id = R.string.holidayscore_adprice_per_night,
                        adPrice,
                        negotiationSuffix
                    ),
                    formattedTextToFilter = adPrice
                )
            }
        }
    }
