package fr.ixvator.usecases.adview

import fr.ixvator.usecases.adview.models.AdViewShippingType

/**
 * Get the cheapest shipping method. ( FaceToFace and ClickAndCollect are not taken into account )
 * Shipping types without a price are ignored.
 */
fun List<AdViewShippingType>.cheapest(): AdViewShippingType? {
    val shippingTypesWithoutTransfer = filterNot {
        it is AdViewShippingType.FaceToFace || it is AdViewShippingType.ClickAndCollect
    }

    // The `!!` cannot throw because null prices are filtered out first. The result is null when no
    // priced shipping type remains.
    val cheapestShippingType = shippingTypesWithoutTransfer
        .filter { it.price != null }
        .minByOrNull { it.price!! }

    return cheapestShippingType
}
