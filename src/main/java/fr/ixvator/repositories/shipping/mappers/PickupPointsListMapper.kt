/*
 * Converts relay point API responses into DeliveryAddress.RenbeLioPoint models and fails fast when
 * a required field is absent. The list mapper sends every element through toPickupPoint, then
 * keeps at most DROP_OFF_POINTS_LIMIT_MAX. toPickupPoint checks the nested fields and hands
 * timetable and coordinate building to private helpers.
 */
package fr.ixvator.repositories.shipping.mappers

import fr.ixvator.core.Price
import fr.ixvator.libraries.standardlibraryextensions.toPascalCase
import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse

fun List<ShippingRenbeLioPointsResponse>.toDeliveryAddressPickupPointsList(
    searchedAddress: String,
    price: Price? = null,
): List<DeliveryAddress.RenbeLioPoint> {
    // Mapping happens before take, so every element is checked: a null field in, say, the twelfth
    // response still throws, even though only ten are kept.
    return map { apiResponse -> apiResponse.toPickupPoint(searchedAddress, price) }
        .take(DROP_OFF_POINTS_LIMIT_MAX)
}

fun ShippingRenbeLioPointsResponse.toPickupPoint(
    searchedAddress: String,
    price: Price? = null,
): DeliveryAddress.RenbeLioPoint {
    // Each requireNotNull throws IllegalArgumentException with its message. Top-level fields are
    // checked before nested ones, so the earliest missing field in this order is the one reported.
    val id = requireNotNull(this.id) {
        "Error when mapping drop off point : id was null"
    }
    val label = requireNotNull(this.label) {
        "Error when mapping drop off point : label was null"
    }
    val address = requireNotNull(this.address) {
        "Error when mapping drop off point : address was null"
    }
    val timetable = requireNotNull(this.timetable) {
        "Error when mapping drop off point : timetable was null"
    }
    val coordinates = requireNotNull(this.coordinates) {
        "Error when mapping drop off point : coordinates was null"
    }

    val street = requireNotNull(address.address) {
        "Error when mapping drop off point : addressString was null"
    }
    val city = requireNotNull(address.city) {
        "Error when mapping drop off point : city was null"
    }
    val zipCode = requireNotNull(address.zipCode) {
        "Error when mapping drop off point : zipCode was null"
    }

    val latitude = requireNotNull(coordinates.latitude) {
        "Error when mapping drop off point : latitude was null"
    }
    val longitude = requireNotNull(coordinates.longitude) {
        "Error when mapping drop off point : longitude was null"
    }
    // Optional fields get fallbacks: distance becomes 0, isBoxType is false when isAvailable is
    // null, and infos is empty. isProximity is always false, and the label is rewritten in
    // PascalCase.
    return DeliveryAddress.RenbeLioPoint(
        id = id,
        name = label.toPascalCase(),
        address = street,
        city = city,
        zipcode = zipCode,
        distance = distance ?: 0L,
        timetable = timetable.toTimetable(),
        isBoxType = isAvailable ?: false,
        isProximity = false,
        coordinates = toCoordinates(latitude, longitude),
        searchedAddress = searchedAddress,
        relayPointCost = price,
        infos = additionalInfo.orEmpty(),
    )
}

/**
 * Copies the seven day fields one to one, without checking them.
 */
private fun ShippingRenbeLioPointsResponse.Timetable.toTimetable(): DeliveryAddress.RenbeLioPoint.Timetable {
    return DeliveryAddress.RenbeLioPoint.Timetable(
        monday = monday,
        tuesday = tuesday,
        wednesday = wednesday,
        thursday = thursday,
        friday = friday,
        saturday = saturday,
        sunday = sunday,
    )
}

private fun toCoordinates(
    latitude: Double,
    longitude: Double,
): Coordinates {
    return Coordinates(latitude = latitude, longitude = longitude)
}

/**
 * Upper bound on pickup points returned; a list of 15 responses yields 10.
 */
const val DROP_OFF_POINTS_LIMIT_MAX = 10
