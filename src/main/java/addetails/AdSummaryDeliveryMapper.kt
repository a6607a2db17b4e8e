/*
 * Builds the delivery summary text for an ad from two of its parameters: the "capacity" value and
 * the display text of "holidays_real_estate_type". Each piece becomes a text resource on its own.
 * When both pieces exist they are combined through one string resource, and when neither exists
 * the empty text resource is returned.
 */
package addetails

import fr.ixvator.core.ad.Ad
import fr.ixvator.common.android.NullTextResource as EmptyText
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource

public fun buildDeliveryState(ad: Ad): TextResource {
    val parameters = ad.parameters.params
    // find takes the first parameter with that key, so a missing key leaves capacity null and no
    // capacity text is built.
    val capacity = parameters.find { it.key == "capacity" }?.value

    val capacityText = when (capacity) {
        // "999999" stands for a capacity without upper bound and gets its own text
        "999999" -> StringIdTextResource(2132087592, arrayOf<Any>().asList())
        null -> null
        else -> StringIdTextResource(2132087591, arrayOf<Any>(capacity).asList())
    }

    val realEstateType = parameters
        .find { it.key == "holidays_real_estate_type" }
        ?.takeUnless { it.value == "autre" }
        ?.text
        ?.let { StringTextResource(it) }

    return when {
        capacityText != null && realEstateType != null ->
            StringIdTextResource(2132087590, arrayOf<Any>(capacityText, realEstateType).asList())

        capacityText != null -> capacityText

        realEstateType != null -> realEstateType

        else -> EmptyText
    }
}
