/*
 * Contract that picks the shipping price tag for an ad from the shipping types the caller
 * supplies.
 */
package com.fenlelia.libraries.cgaddetailrules.tag

import com.fenlelia.libraries.cgaddetailrules.tag.model.CgAdDetailTag
import com.fenlelia.libraries.cgaddetailrules.tag.model.CgShippingType
import fr.ixvator.core.ad.Ad

fun interface GetCgAdDetailShippingTag {
    operator fun invoke(ad: Ad, shippingTypes: List<CgShippingType>): CgAdDetailTag
}
