/*
 * Turns a Uri into an IntegrationFlow by checking its path against three known shapes and pulling
 * out the identifier each one needs. A missing path or a path that matches no shape gives Unknown.
 * A path that matches a shape but lacks a usable identifier throws IllegalArgumentException, so
 * callers must be ready to handle it.
 */
package fr.ixvator.feature.p2p.ui

import android.net.Uri

/**
 * This class detects the type of integration flow based on the given Uri.
 */
class IntegrationUrlDetector(private val url: Uri) {

    /**
     * The vacation check uses contains, so it matches anywhere in the path, and it runs before the
     * two prefix checks.
     */
    fun detect(): IntegrationFlow {
        val path = url.path ?: return IntegrationFlow.Unknown

        return when {
            path.contains(VACATION_RENTALS_BOOKING_URL_PATH) ->
                makeVacationRentalsBooking(urlPath = path)

            path.startsWith(TRANSACTION_RATING_PATH) ->
                makeTransactionRating(url = url)

            path.startsWith(BUYER_OFFER_PATH) ->
                makeBuyerOffer(urlPath = path)

            else -> IntegrationFlow.Unknown
        }
    }

    private fun makeVacationRentalsBooking(urlPath: String): IntegrationFlow.VacationRentalsBooking {
        // The lazy group stops at the first slash after "calendrier/":
        // "/vacances/vacancier/calendrier/123/x" gives "123", while ".../calendrier/123" with no
        // trailing slash does not match and throws.
        val adId = vacationRentalsBookingPathRegex.find(urlPath)
            ?.let { match -> match.groupValues.getOrNull(1) }
            ?: throw IllegalArgumentException("Unable to extract ad ID from: $url")

        return IntegrationFlow.VacationRentalsBooking(adId = adId)
    }

    private fun makeTransactionRating(url: Uri): IntegrationFlow.TransactionRating {
        // The deal ID comes from the query string, so "/recommandation/?deal=7" gives "7" and a
        // URL without the "deal" key throws.
        val dealId = url.getQueryParameter(TRANSACTION_RATING_QUERY_KEY)
            ?: throw IllegalArgumentException("Unable to extract deal ID from: $url")

        return IntegrationFlow.TransactionRating(dealId = dealId)
    }

    private fun makeBuyerOffer(urlPath: String): IntegrationFlow.BuyerOffer {
        // Only the leading digits are captured: "/ar/buyerOffer/42abc" gives "42", and
        // "/ar/buyerOffer/abc" throws.
        val adId = buyerOfferPathRegex.find(urlPath)
            ?.let { match -> match.groupValues.getOrNull(1) }
            ?: throw IllegalArgumentException("Unable to extract ad ID from: $url")

        return IntegrationFlow.BuyerOffer(adId = adId)
    }

    private companion object {
        const val VACATION_RENTALS_BOOKING_URL_PATH = "/vacances/vacancier/calendrier/"
        val vacationRentalsBookingPathRegex = "calendrier/(.+?)(/.*)".toRegex()

        const val BUYER_OFFER_PATH = "/ar/buyerOffer/"
        val buyerOfferPathRegex = "/ar/buyerOffer/(\\d+)".toRegex()

        const val TRANSACTION_RATING_PATH = "/recommandation/"
        const val TRANSACTION_RATING_QUERY_KEY = "deal"
    }
}
