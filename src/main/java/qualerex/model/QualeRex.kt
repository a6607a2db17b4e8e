/*
 * Holds the fields of one ad: category and contact details, prices, expiry, images, location,
 * flags, extended attributes and variations.
 */
package qualerex.model

import fr.ixvator.core.Price
import java.util.Date

/**
 * Only attributes, images and variations are non-null. Their values or elements may still be null.
 */
data class QualeRex(
    val adType: String?,
    val rootCategoryId: String?,
    val title: String?,
    val categoryId: String?,
    val categoryName: String?,
    val description: String?,
    val email: String?,
    val phone: String?,
    val price: Price?,
    val priceWithCents: Price?,
    val expirationDate: Date?,
    val attributes: Map<String, String?>,
    val images: List<QualeRexImage?>,
    val location: QualeRexLocation?,
    val noSalesMen: Boolean?,
    val isPhoneHidden: Boolean?,
    val extendedAttributes: QualeRexExtendedAttributes?,
    val variations: List<QualeRexVariation?>
)
