/*
 * Maps reverse-geocoding results and drop-off point responses into domain values. toDropOffPoints
 * applies toDropOffPoint to each response in order, attaching the same searched address and
 * optional price to every point. toDropOffPoint throws IllegalArgumentException on the first
 * missing required field, so one incomplete entry fails the whole list. The two toCoordinates
 * overloads differ: the LocationResponse one returns a "lat,lng" string, while the Double one
 * builds a Coordinates object.
 */
package fr.ixvator.dalbevia.usecase.mappers

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.Price
import fr.ixvator.libraries.standardlibraryextensions.toPascalCase
import fr.ixvator.location.LocationResponse
import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress
import fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse

fun toCoordinates(response: LocationResponse): String {
    val latitude = response.latitude
    val longitude = response.longitude
    requireNotNull(latitude) {
        "latitude when reversing geocoding was null"
    }

    requireNotNull(longitude) {
        "longitude when reversing geocoding was null"
    }

    // There is no space after the comma, e.g. 48.85 and 2.35 give "48.85,2.35".
    return "$latitude,$longitude"
}

fun toDropOffPoints(
    response: List<ShippingRenbeLioPointsResponse>,
    searchedAddress: String,
    price: Price? = null
): List<DeliveryAddress.RenbeLioPoint> {
    // Input order is kept, and an empty response gives an empty list.
    return response.map { toDropOffPoint(it, searchedAddress, price) }
}

@VisibleForTesting
fun toDropOffPoint(
    response: ShippingRenbeLioPointsResponse,
    searchedAddress: String,
    price: Price? = null
): DeliveryAddress.RenbeLioPoint {
    // Positional destructuring binds the response's first eight component functions, so reordering
    // its properties would silently reassign these names.
    val (id, label, address, distance, coordinates, timetable, isAvailable, capacity) = response
    val localId = requireNotNull(id) {
        "Error when mapping drop off point : id was null"
    }
    val localLabel = requireNotNull(label) {
        "Error when mapping drop off point : label was null"
    }
    val localAddress = requireNotNull(address) {
        "Error when mapping drop off point : address was null"
    }
    val localTimeTable = requireNotNull(timetable) {
        "Error when mapping drop off point : timetable was null"
    }

    val localCoordinates = requireNotNull(coordinates) {
        "Error when mapping drop off point : coordinates was null"
    }

    val addressString = requireNotNull(localAddress.street) {
        "Error when mapping drop off point : addressString was null"
    }

    val addressCity = requireNotNull(localAddress.city) {
        "Error when mapping drop off point : city was null"
    }

    val addressZipCode = requireNotNull(localAddress.zipcode) {
        "Error when mapping drop off point : zipCode was null"
    }

    val localLatitude = requireNotNull(localCoordinates.latitude) {
        "Error when mapping drop off point : latitude was null"
    }
    val localLongitude = requireNotNull(localCoordinates.longitude) {
        "Error when mapping drop off point : longitude was null"
    }
    // Only the id, label, address parts, timetable and coordinates are mandatory. A missing
    // distance becomes 0, availability becomes false and capacity becomes an empty string. Every
    // point starts unselected, and the label goes through toPascalCase.
    return DeliveryAddress.RenbeLioPoint(
        id = localId,
        label = localLabel.toPascalCase(),
        address = addressString,
        city = addressCity,
        zipcode = addressZipCode,
        distanceInFeet = distance ?: 0L,
        timeTable = toTimetable(localTimeTable),
        isAvailable = isAvailable ?: false,
        isSelected = false,
        coordinates = toCoordinates(localLatitude, localLongitude),
        searchedAddress = searchedAddress,
        price = price,
        capacity = capacity ?: ""
    )
}

/**
 * Copies each weekday value as it is; toDropOffPoint reaches this only after checking that the
 * timetable is non-null.
 */
@VisibleForTesting
fun toTimetable(response: ShippingRenbeLioPointsResponse.Timetable): DeliveryAddress.RenbeLioPoint.Timetable {
    return DeliveryAddress.RenbeLioPoint.Timetable(
        monday = response.monday,
        tuesday = response.tuesday,
        wednesday = response.wednesday,
        thursday = response.thursday,
        friday = response.friday,
        saturday = response.saturday,
        sunday = response.sunday
    )
}

fun toCoordinates(
    latitude: Double,
    longitude: Double
): Coordinates {
    return Coordinates(latitude, longitude)
}
