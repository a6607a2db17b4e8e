/*
 * Turns drop-off point responses into RenbeLioPoint models tied to a searched address. Each
 * response must carry id, label, address, timetable and coordinates along with their inner fields,
 * or mapping throws IllegalArgumentException. The price is looked up by matching shippingTypeId
 * against the given shipping types, and only the first ten mapped points are returned.
 */
package shipping.dropoff.mapping

import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint.OpeningDays
import fr.ixvator.p2pcore.models.DeliveryAddress.RenbeLioPoint.Timetable
import fr.ixvator.p2pcore.models.ShippingTypeAndPrice
import fr.ixvator.repositories.shipping.entities.ShippingRenbeLioPointsResponse
import text.toDisplayName

internal abstract class ShippingDropOffPointMapper {
    companion object {
        /**
         * The whole list is mapped before take(10), so a missing required field in any point, even
         * one past the tenth, fails the entire call.
         */
        fun mapToDropOffPoints(
            searchedAddress: String,
            pointsDelivery: List<ShippingRenbeLioPointsResponse>,
            shippingTypeAndPrices: List<ShippingTypeAndPrice>
        ): List<RenbeLioPoint> {
            // Output keeps the input order, and an empty pointsDelivery yields an empty list.
            return pointsDelivery.map { point ->
                val id = point.id ?: throw IllegalArgumentException("Error when mapping drop off point : id was null")
                // The label is passed through toDisplayName below to form the point's name.
                val label =
                    point.label ?: throw IllegalArgumentException("Error when mapping drop off point : label was null")
                // The address and coordinates objects are checked first, and their inner fields
                // are then checked one by one below.
                val address =
                    point.address ?: throw IllegalArgumentException("Error when mapping drop off point : address was null")
                val timetable =
                    point.timetable ?: throw IllegalArgumentException("Error when mapping drop off point : timetable was null")
                val coordinates =
                    point.coordinates ?: throw IllegalArgumentException("Error when mapping drop off point : coordinates was null")
                val addressString =
                    address.address ?: throw IllegalArgumentException("Error when mapping drop off point : addressString was null")
                val city = address.city ?: throw IllegalArgumentException("Error when mapping drop off point : city was null")
                val zipCode =
                    address.zipCode ?: throw IllegalArgumentException("Error when mapping drop off point : zipCode was null")
                // Latitude and longitude are both required, so a point missing either one fails
                // instead of being placed at a default position.
                val latitude =
                    coordinates.latitude ?: throw IllegalArgumentException("Error when mapping drop off point : latitude was null")
                val longitude =
                    coordinates.longitude ?: throw IllegalArgumentException("Error when mapping drop off point : longitude was null")
                // The first shipping type whose id equals the point's shippingTypeId supplies the
                // price; when nothing matches, the price is null.
                val price = shippingTypeAndPrices.firstOrNull() { it.id == point.shippingTypeId }?.price
                // Optional fields fall back instead of failing: distance becomes 0, isLocker
                // false, shippingType an empty string and openingDays an empty list. isSelected
                // always starts false. Timetable days are copied as they are, but each
                // opening-days entry that is present must have both days and hours, or the whole
                // mapping throws.
                RenbeLioPoint(
                    id = id,
                    name = label.toDisplayName(),
                    address = addressString,
                    city = city,
                    zipCode = zipCode,
                    distance = point.distance ?: 0L,
                    timetable = Timetable(
                        monday = timetable.monday,
                        tuesday = timetable.tuesday,
                        wednesday = timetable.wednesday,
                        thursday = timetable.thursday,
                        friday = timetable.friday,
                        saturday = timetable.saturday,
                        sunday = timetable.sunday
                    ),
                    isLocker = point.isLocker ?: false,
                    isSelected = false,
                    searchedAddress = searchedAddress,
                    coordinates = Coordinates(
                        latitude = latitude,
                        longitude = longitude
                    ),
                    price = price,
                    shippingType = point.shippingTypeId.orEmpty(),
                    openingDays = point.openingDays?.map { openingDay ->
                        OpeningDays(
                            days = openingDay.days ?: throw IllegalArgumentException(
                                "Error when mapping drop off point : opening schedule days was null"
                            ),
                            hours = openingDay.hours ?: throw IllegalArgumentException(
                                "Error when mapping drop off point : opening schedule hours was null"
                            )
                        )
                    } ?: emptyList(),
                )
            }.take(10)
        }
    }
}
