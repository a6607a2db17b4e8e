/*
 * Pairs an ad's display details with the options offered on it.
 */
package ad.options.models

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import java.util.Date

data class AdDetailsWithOptions(
    val options: List<AdOption>,
    val adId: String,
    val expirationDate: Date?,
    val title: String,
    val price: Price?,
    val adType: AdType?,
    val subCategoryName: String,
    val subCategoryId: String,
    val images: List<AdImageDomain>,
    val isDonation: Boolean,
) {
    /**
     * Filters anew on each read, keeping only options marked isSubscribable.
     */
    val subscribableOptions get() = options.filter { it.isSubscribable }
}
