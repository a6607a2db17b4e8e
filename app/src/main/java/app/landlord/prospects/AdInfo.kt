/*
 * Holds one ad's identifier with optional category, subject, price and link fields.
 */
package app.landlord.prospects

import fr.ixvator.core.Price

data class AdInfo(
    val listId: Long,
    val categoryId: String?,
    val subject: String?,
    val price: Price?,
    val url: String?,
    val thumbUrl: String?
)
