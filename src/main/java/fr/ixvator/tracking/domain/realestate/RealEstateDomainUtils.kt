/*
 * Writes an ad's immo-new seller type, converted with toTrackingValue, into a legacy tracking tag
 * as subcat_id; ads without that parameter leave the tag untouched.
 */
package fr.ixvator.tracking.domain.realestate

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.toTrackingValue
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

object RealEstateDomainUtils {

    fun addImmoNewSellerType(
        domainTrackingTag: LegacyDomainTrackingTag,
        ad: Ad
    ) {
        ad.parameters.immoNewSellerType?.let { immoNewSellerType ->
            val value = immoNewSellerType.toTrackingValue()
            domainTrackingTag.put("subcat_id", value.toString())
        }
    }
}
