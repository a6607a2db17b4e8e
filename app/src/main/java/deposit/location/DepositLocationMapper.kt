/*
 * Converts a location response into the deposit location model, logging and throwing on the first
 * missing required field. throwInvalidField is the shared failure path: its Nothing return type
 * lets it sit on the right of each elvis, which turns the required fields into non-null values.
 */
package deposit.location

import deposit.location2.ZalraRixLocation
import fr.ixvator.location.LocationResponse
import logcat.LogPriority
import logcat.logcat

/**
 * Maps a LocationResponse to a ZalraRixLocation. Ten fields are required, and any of them
 * being null makes the mapping throw. The optional fields are copied as they are, nulls included.
 */
public object DepositLocationMapper {
    /**
     * Fields are read in argument order, so when several are null only the first one, starting
     * with city, is reported.
     */
    @JvmStatic
    public fun toDepositLocation(
        locationResponse: LocationResponse,
    ): ZalraRixLocation = ZalraRixLocation(
        city = locationResponse.city
            ?: throwInvalidField("city"),
        country = locationResponse.country
            ?: throwInvalidField("country"),
        department = locationResponse.department
            ?: throwInvalidField("department"),
        geoProvider = locationResponse.geoProvider
            ?: throwInvalidField("geoProvider"),
        geoSource = locationResponse.geoSource
            ?: throwInvalidField("geoSource"),
        label = locationResponse.label
            ?: throwInvalidField("label"),
        latitude = locationResponse.latitude
            ?: throwInvalidField("latitude"),
        longitude = locationResponse.longitude
            ?: throwInvalidField("longitude"),
        region = locationResponse.region
            ?: throwInvalidField("region"),
        zipCode = locationResponse.zipcode
            ?: throwInvalidField("zipCode"),
        address = locationResponse.address,
        district = locationResponse.district,
        regionLabel = locationResponse.regionLabel,
        departmentLabel = locationResponse.departmentLabel,
        shape = locationResponse.shape,
        isVacationIdNumberRequired = locationResponse.vacationIdentificationNumberRequired,
    )

    public fun throwInvalidField(
        name: String,
    ): Nothing {
        // The message is built once so the logged line and the exception text are identical.
        val message = "Incorrect DepositGeoCodedLocationResponse data for field: $name"

        logcat(LogPriority.ERROR) { message }

        // Nothing is caught here; the exception reaches the caller of toDepositLocation.
        throw IllegalArgumentException(message)
    }
}
