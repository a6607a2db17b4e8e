/*
 * Copies every field of a LocationResponse into a LocationModel by position, so the argument order
 * must follow the LocationModel constructor's parameter order.
 */
package app.ads.sync

import app.location.LocationModel
import fr.ixvator.repositories.location.LocationResponse

fun LocationResponse.toLocationModel(): LocationModel = LocationModel(
    address,
    city,
    country,
    department,
    departmentLabel,
    district,
    geoProvider,
    geoSource,
    label,
    latitude,
    longitude,
    region,
    regionLabel,
    shape,
    vacationIdentificationNumberRequired,
    zipcode
)
