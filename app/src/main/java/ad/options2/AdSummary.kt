/*
 * Summarises an ad by subcategory, title, images, expiration date, price, donation flag and type,
 * and every field may be null.
 */
package ad.options2

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import java.util.Date

data class AdSummary(
    val subCategoryName: String?,
    val subCategoryId: String?,
    val title: String?,
    val images: List<*>?,
    val expirationDate: Date?,
    val price: Price?,
    val isDonation: Boolean?,
    val adType: AdType?
)
