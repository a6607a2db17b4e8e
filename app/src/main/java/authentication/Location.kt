/*
 * Serializable place description for an authentication notification; coordinates are nullable
 * while names and country code are plain strings.
 */
package authentication

import java.io.Serializable

internal data class Location(
    val cityName: String,
    val latitude: Double?,
    val longitude: Double?,
    val regionName: String,
    val countryName: String,
    val countryCode: String,
    val departmentName: String
) : Serializable {

    companion object {

        /**
         * Placeholder with blank names and null coordinates, used by
         * AuthentNotificationData.EMPTY.
         */
        val EMPTY = Location(
            cityName = "",
            latitude = null,
            longitude = null,
            regionName = "",
            countryName = "",
            countryCode = "",
            departmentName = ""
        )
    }
}
