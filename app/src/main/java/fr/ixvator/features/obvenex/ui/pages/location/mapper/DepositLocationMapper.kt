/*
 * Converts location data between the deposit-flow model, the ad model and a geocoding response.
 * The two extension functions copy fields one-to-one and only rename a few, and going from the ad
 * model always sets the shape to null. The response mapping needs most fields to be non-null: each
 * missing one goes to logNullField, which logs an error when that priority is enabled and then
 * throws, so the whole mapping fails instead of returning a partial location.
 */
package fr.ixvator.features.obvenex.ui.pages.location.mapper

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
import fr.ixvator.libraries.dalrotix.core.location.DepositLocation
import fr.ixvator.location.LocationResponse

/**
 * Holds no state, so its mappers can be imported and called from anywhere in the module.
 */
internal object DepositLocationMapper {

    /**
     * Maps [DepositLocation] to [AdLocation].
     */
    fun DepositLocation.toAdLocation(): AdLocation = AdLocation(
        address = address,
        city = city,
        country = country,
        department = department,
        district = district,
        dptLabel = departmentLabel,
        geoProvider = geoProvider,
        geoSource = geoSource,
        label = label,
        lat = latitude,
        lng = longitude,
        region = region,
        regionLabel = regionLabel,
        zipcode = zipCode,
        isVacationIdNumberRequired = isVacationIdNumberRequired
    )

    /**
     * Maps [AdLocation] to [DepositLocation].
     */
    fun AdLocation.toDepositLocation(): DepositLocation = DepositLocation(
        address = address,
        city = city,
        country = country,
        district = district,
        departmentLabel = dptLabel,
        department = department,
        geoProvider = geoProvider,
        geoSource = geoSource,
        label = label,
        latitude = lat,
        longitude = lng,
        region = region,
        regionLabel = regionLabel,
        zipCode = zipcode,
        isVacationIdNumberRequired = isVacationIdNumberRequired,
        shape = null
    )

    /**
     * Maps [LocationResponse] to [DepositLocation].
     */
    fun toDepositLocation(location: LocationResponse): DepositLocation = DepositLocation(
        address = location.address,
        city = location.city ?: logNullField("city"),
        country = location.country ?: logNullField("country"),
        district = location.district,
        departmentLabel = location.departmentLabel,
        department = location.department ?: logNullField("department"),
        geoProvider = location.geoProvider ?: logNullField("geoProvider"),
        geoSource = location.geoSource ?: logNullField("geoSource"),
        label = location.label ?: logNullField("label"),
        latitude = location.latitude ?: logNullField("latitude"),
        longitude = location.longitude ?: logNullField("longitude"),
        region = location.region ?: logNullField("region"),
        regionLabel = location.regionLabel,
        zipCode = location.zipcode ?: logNullField("zipCode"),
        isVacationIdNumberRequired = location.vacationIdentificationNumberRequired,
        shape = location.shape
    )

    /**
     * Returns Nothing, so it can sit on the right of an elvis operator for a field of any type,
     * and it never returns normally. For example, a response whose city is null makes
     * toDepositLocation throw IllegalArgumentException with a message ending in "field: city".
     */
    fun logNullField(nullField: String): Nothing {
        val message = "Incorrect DepositGeoCodedLocationResponse data for field: $nullField"
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), message)
        }
        // The exception is thrown whether or not ERROR logging is enabled, because the priority
        // check only skips the log call.
        throw IllegalArgumentException(message)
    }
}
