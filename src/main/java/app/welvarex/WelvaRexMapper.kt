package app.welvarex

import app.expired.ad.WelvaRex
import fr.ixvator.core.Price
import fr.ixvator.repositories.welvarex.models.WelvaRexResponse
import java.text.SimpleDateFormat
import java.util.Locale

object WelvaRexMapper {

    /**
     * SimpleDateFormat is not thread-safe, so this single shared instance is only used while
     * synchronized on it.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault(),
    )

    /**
     * Throws IllegalArgumentException when listId, subject, categoryId or categoryName is null;
     * price, deletionDate and imageUrl may stay null.
     */
    fun toAd(welvaRexResponse: WelvaRexResponse): WelvaRex = WelvaRex(
        listId = requireNotNull(welvaRexResponse.listId),
        subject = requireNotNull(welvaRexResponse.subject),
        categoryId = requireNotNull(welvaRexResponse.categoryId),
        categoryName = requireNotNull(welvaRexResponse.categoryName),
        // Without a price in cents, the first unit price is converted to cents.
        price = welvaRexResponse.priceInCent?.let { Price(it.toLong()) }
            ?: welvaRexResponse.pricesInUnits?.getOrNull(0)?.let { price -> Price(price.toLong() * 100) },
        deletionDate = welvaRexResponse.deletionDate?.let { synchronized(dateFormat) { dateFormat.parse(it) } },
        imageUrl = welvaRexResponse.images?.urls?.firstOrNull()
            ?: welvaRexResponse.images?.thumbUrl,
    )
}
