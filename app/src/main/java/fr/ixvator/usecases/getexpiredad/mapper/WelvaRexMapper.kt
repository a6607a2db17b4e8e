/*
 * Turns a repository WelvaRexResponse into a WelvaRex. Missing id, title or category fields make
 * requireNotNull throw IllegalArgumentException. The price and thumbnail each fall back to a
 * second source.
 */
package fr.ixvator.usecases.getexpiredad.mapper

import fr.ixvator.core.Price
import fr.ixvator.repositories.welvarex.models.WelvaRexResponse
import fr.ixvator.domains.dashboardads.expired.model.WelvaRex

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * SimpleDateFormat keeps mutable state while parsing, so the shared instance is parsed only under
 * a lock on itself.
 */
val EXPIRED_AD_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.FRANCE)

fun toWelvaRex(welvaRexResponse: WelvaRexResponse) = WelvaRex(
    listId = requireNotNull(welvaRexResponse.listId),
    title = requireNotNull(welvaRexResponse.subject),
    categoryId = requireNotNull(welvaRexResponse.categoryId),
    categoryName = requireNotNull(welvaRexResponse.categoryName),
    deletionDate = welvaRexResponse.deletionDate?.let {
        synchronized(EXPIRED_AD_DATE_FORMAT) { EXPIRED_AD_DATE_FORMAT.parse(it) }
    },
    price = getPrice(welvaRexResponse),
    thumbUrl = welvaRexResponse.images?.urls?.firstOrNull() ?: welvaRexResponse.images?.thumbUrl
)

/**
 * Uses priceInCent when present. Otherwise the first pricesInUnits entry is scaled by 100, so 12
 * gives 1200 cents. Returns null when neither is present.
 */
fun getPrice(welvaRexResponse: WelvaRexResponse): Price? {
    return welvaRexResponse.priceInCent?.let {
        Price(cents = it.toLong())
    } ?: kotlin.run {
        welvaRexResponse.pricesInUnits?.getOrNull(0)?.let {
            Price(cents = it.toLong() * 100L)
        }
    }
}
