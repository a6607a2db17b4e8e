/*
 * Immutable value of ids, category name, subject and images; root category, type, expiration date
 * and price in cents are nullable.
 */
package app.ad.summary

import fr.ixvator.core.categories.AdType
import java.util.Date

data class AdSummary(
    val listId: String,
    val categoryId: String,
    val categoryName: String,
    val rootCategoryId: String?,
    val subject: String,
    val adType: AdType?,
    val images: List<Image>,
    val expirationDate: Date?,
    val priceCents: Long?,
    val isDonation: Boolean,
)
