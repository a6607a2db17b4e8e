/*
 * Holds one point decoded from JSON with kotlinx.serialization, with its address, distance,
 * coordinates and two shapes of opening hours nested as inner classes.
 */
package fr.ixvator.repositories.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShippingRenbeLioPointsResponse(
    val id: String? = null,
    val label: String? = null,
    val address: Address? = null,
    val distance: Long? = null,
    val coordinates: Coordinates? = null,
    val timetable: Timetable? = null,
    @SerialName("is_locker")
    val isLocker: Boolean? = null,
    @SerialName("shipping_type")
    val shippingType: String? = null,
    @SerialName("opening_schedule")
    val openingSchedule: List<OpeningDays>? = null
) {
    /**
     * Only zipcode and address_complement are renamed; companyName is read under its Kotlin name.
     */
    @Serializable
    data class Address(
        val address: String? = null,
        val city: String? = null,
        @SerialName("zipcode")
        val zipCode: String? = null,
        val companyName: String? = null,
        @SerialName("address_complement")
        val addressComplement: String? = null,
        val country: String? = null,
        val phone: String? = null
    )

    /**
     * No range check is made, so out-of-range values pass through unchanged.
     */
    @Serializable
    data class Coordinates(
        val latitude: Double? = null,
        val longitude: Double? = null,
    )

    /**
     * Each entry pairs a days string with an hours string, both kept unparsed.
     */
    @Serializable
    data class OpeningDays(
        val days: String? = null,
        val hours: String? = null
    )

    /**
     * Holds one unparsed string per weekday, separate from the list in opening_schedule.
     */
    @Serializable
    data class Timetable(
        val monday: String? = null,
        val tuesday: String? = null,
        val wednesday: String? = null,
        val thursday: String? = null,
        val friday: String? = null,
        val saturday: String? = null,
        val sunday: String? = null,
    )
}
