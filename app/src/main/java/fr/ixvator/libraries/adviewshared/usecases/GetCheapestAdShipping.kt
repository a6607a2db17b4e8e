package fr.ixvator.libraries.adviewshared.usecases

import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType

/**
 * Retrieve the cheapest shipping option among the shippings
 * For now FaceToFace and ClickAndCollect shippings are not considered
 * in the cheapest option.
 */
fun List<AdViewShippingType>.cheapest(): AdViewShippingType? {
    // Returns null when no priced remote option is left, including for an empty list.
    return filter {
        it !is AdViewShippingType.FaceToFace
    }.filter {
        it !is AdViewShippingType.ClickAndCollect
    }.filter {
        it.price != null
    }.reduceOrNull { cheapest: AdViewShippingType, next: AdViewShippingType ->
        if (cheapest.price!! <= next.price!!) {
            cheapest
        } else {
            next
        }
    }
}
