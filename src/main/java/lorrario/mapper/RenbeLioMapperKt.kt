package lorrario.mapper

import app.text3.StringUtils
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel
import fr.ixvator.p2pcore.models.DeliveryAddress

/**
 * Maps the domain pick up or drop off point to the view model pick up or drop off point
 *
 * @return The view model pick up or drop off point
 */
fun DeliveryAddress.RenbeLioPoint.toRenbeLioPoint(): LorraRioFormViewModel.RenbeLioPoint {
    // Only address and city are title-cased; name, zip code and every other field pass through
    // unchanged, so the view model shows the point as the domain gave it.
    return LorraRioFormViewModel.RenbeLioPoint(
        id = this.id,
        name = this.name,
        address = StringUtils.toTitleCase(address),
        city = StringUtils.toTitleCase(city),
        zipCode = this.zipCode,
        distance = this.distance,
        isLocker = this.isLocker,
        isSelected = this.isSelected,
        coordinates = this.coordinates,
        searchedAddress = this.searchedAddress,
        shippingType = this.shippingType,
        openingDays = this.openingDays,
        timeTable = this.timeTable
    )
}
