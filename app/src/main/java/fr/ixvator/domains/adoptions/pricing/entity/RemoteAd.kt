/*
 * Holds one ad as read remotely, with its subscribed options, category data and images, and works
 * out how many days remain before it expires.
 */
package fr.ixvator.domains.adoptions.pricing.entity

import ad.options.models.AdImageDomain
import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import fr.ixvator.libraries.adoptions.core.AdOptionId
import java.util.Date
import java.util.concurrent.TimeUnit

data class RemoteAd(
    val listId: String,
    val expirationDate: Date?,
    val subscribedAdOptions: List<AdOptionId>,
    val title: String,
    val price: Price? = null,
    val adType: AdType?,
    val categoryId: String,
    val subCategoryName: String,
    val subCategoryId: String,
    val images: List<AdImageDomain>,
    val isDonation: Boolean,
) {
    /**
     * Counts whole days from from to expirationDate, truncated toward zero: 36 hours ahead gives
     * 1, and 36 hours past gives -1. Returns null when no expiration date is set.
     */
    fun daysBeforeExpiration(from: Date = Date()): Int? {
        return expirationDate?.let {
            TimeUnit.MILLISECONDS.toDays(it.time - from.time).toInt()
        }
    }
}
