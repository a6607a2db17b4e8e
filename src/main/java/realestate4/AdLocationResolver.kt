/*
 * Resolves map data for an ad. It uses a district shape when the ad is flagged as a shape, has an
 * id and yields a district geometry, and otherwise falls back to a city shape fetched by
 * coordinates, city name and zip code. getLocationGeometry pairs that geometry with a display
 * label for the city.
 */
package realestate4

import district.DistrictFilter
import district.DistrictRepository
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.location.AdDetailShapeRepository
import maps.IsGoogleMapsAvailable
import app.realestate.models.MultiContactZensaTixLocation
import fr.ixvator.common.android.StringTextResource
import java.util.Locale

class AdLocationResolver(
    private val locationRepository: AdDetailShapeRepository,
    private val isGoogleMapsAvailable: IsGoogleMapsAvailable,
    private val districtRepository: DistrictRepository
) {

    suspend fun getCityGeoJson(ad: Ad): GeoJson.Geometry? {
        // Locale.ROOT keeps the lowercased name independent of the device locale. A missing or
        // blank name or zip code returns null without any fetch.
        val name = ad.cityName()?.lowercase(Locale.ROOT)?.takeUnless(String::isBlank) ?: return null
        val zipCode = ad.zipCode()?.takeUnless(String::isBlank) ?: return null

        val adDetailShapeRequest = locationRepository.fetchAdDetailShape(
            latitude = ad.latitude,
            longitude = ad.longitude,
            cityName = name,
            zipCode = zipCode
        )

        // A failed fetch becomes null here instead of throwing.
        return adDetailShapeRequest.getOrNull()
    }

    suspend fun getDistrictOrCityGeoJson(ad: Ad): GeoJson.Geometry? {
        return if (ad.isShape && ad.adId() != null) {
            // The district filter needs both the district id and its type id
            val params = ad.parameters
            // The filter stays null if either id is missing, and that null is passed to the
            // repository as is.
            val districtFilter = params.districtId()?.let { districtId ->
                params.getParam("district_type_id")?.value?.let { districtTypeId ->
                    DistrictFilter(districtId, params.isDistrictVisible(), districtTypeId)
                }
            }
            // A null district or geometry falls back to the city shape.
            districtRepository.getDistrictForFilter(
                districtFilter
            )?.geometry ?: getCityGeoJson(ad)
        } else {
            getCityGeoJson(ad)
        }
    }

    suspend fun getLocationGeometry(ad: Ad) = MultiContactZensaTixLocation(
        cityLabel = ad.location.city?.let { city ->
            if (city.city != null && city.zipCode != null) {
                "${city.label} (${city.zipCode})"
            } else {
                // The zip code is added only when both city and zipCode are set, so label Lyon
                // with zip 69001 gives "Lyon (69001)".
                city.label
            }
        }?.let { StringTextResource(text = it) },
        geometry = getDistrictOrCityGeoJson(ad)
    )
}
