/*
 * Maps a WelvaRexResponse to the WelvaRex domain model, requiring the id, subject and category
 * fields and deriving the price, deletion date and image URL.
 */
package fr.ixvator.repositories.welvarex.mapper

import fr.ixvator.core.Price
import fr.ixvator.domains.dashboardads.expired.model.WelvaRex
import fr.ixvator.repositories.welvarex.models.WelvaRexResponse

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * SimpleDateFormat is not thread-safe, so toWelvaRex synchronizes on this shared instance for each
 * parse.
 */
val EXPIRED_AD_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

internal fun WelvaRexResponse.toWelvaRex(): WelvaRex = WelvaRex(
    id = requireNotNull(listId),
    subject = requireNotNull(subject),
    categoryId = requireNotNull(categoryId),
    categoryName = requireNotNull(categoryName),
    price = getPrice(),
    deletionDate = deletionDate?.let { synchronized(EXPIRED_AD_DATE_FORMAT) { EXPIRED_AD_DATE_FORMAT.parse(it) } },
    imageUrl = images?.urls?.firstOrNull() ?: images?.thumbUrl
)

/**
 * Cents take priority over units: priceInCent 1500 gives Price(1500); with priceInCent null and
 * pricesInUnits [12, 20], only the first entry counts, giving Price(1200); if both are missing,
 * the result is null.
 */
internal fun WelvaRexResponse.getPrice(): Price? {
    val priceInCents = priceInCent

    if (priceInCents != null) {
        return Price(priceInCents.toLong())
    }

    val priceInUnitCents = pricesInUnits?.getOrNull(0)

    if (priceInUnitCents != null) {
        return Price(priceInUnitCents * 100)
    }

    return null
}
