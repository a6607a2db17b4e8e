/*
 * Builds the content URLs attached to ad requests for an ad view page, a search listing and
 * interstitials. Ad view and listing URLs start from https plus the host of
 * configuration.staticPagesUrl and then append a path. Listings also get category, keywords and
 * either location or geolocation query parameters. URLs longer than CONTENT_URL_MAX_LENGTH are
 * reported through the logger and then replaced or shortened.
 */
package fr.ixvator.libraries.pubcommon

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.libraries.logger.logger
import fr.ixvator.core.search.LocationModel
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcore.models.PubSearchRequestModel
import javax.inject.Inject

/**
 * Path segment used for every listing URL, placed right after the host.
 */
internal const val CONTENT_URL_SEARCH_PATH = "recherche"

internal const val CONTENT_URL_CATEGORY_KEY = "category"
internal const val CONTENT_URL_KEYWORDS_KEY = "text"
internal const val CONTENT_URL_LOCATIONS_KEY = "locations"
internal const val CONTENT_RUL_GEOLOCATION_RADIUS_KEY = "radius"
internal const val CONTENT_URL_GEOLOCATION_LATITUDE_KEY = "lat"
internal const val CONTENT_URL_GEOLOCATION_LONGITUDE_KEY = "lng"

internal const val CONTENT_URL_LOCATIONS_SEPARATOR = ","

@StabilityInferred(parameters = 0)
class PubContentUrlManagerImpl @Inject constructor(
    private val configuration: Configuration
) : PubContentUrlManager {

    /**
     * Produces host/cleaned category/adId.htm. For example, category Demande d'emploi with adId
     * 123 gives the path demande_d_emploi/123.htm.
     */
    override fun getAdViewContentUrl(category: String, adId: String): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
        // Uri.Builder expects a bare host as authority, so any http or https prefix is stripped
        // first.
        uriBuilder.authority(cleanAuthorityUrl(configuration.staticPagesUrl))
        uriBuilder.appendPath(PubUtils.cleanKeyvalueString(category))
        uriBuilder.appendPath("$adId.htm")
        var contentUrl = uriBuilder.build().toString()
        // An over-long ad view URL is reported and then replaced by the raw staticPagesUrl rather
        // than truncated.
        if (contentUrl.length > CONTENT_URL_MAX_LENGTH) {
            reportNonFatalError(contentUrl)
            contentUrl = configuration.staticPagesUrl
        }
        return contentUrl
    }

    override fun getListingContentUrl(pubSearchRequestModel: PubSearchRequestModel): String {
        val uriBuilder = Uri.Builder()
        uriBuilder.scheme("https")
        uriBuilder.authority(cleanAuthorityUrl(configuration.staticPagesUrl))
        uriBuilder.appendPath(CONTENT_URL_SEARCH_PATH)

        pubSearchRequestModel.category?.id?.let { categoryId ->
            uriBuilder.appendQueryParameter(
                CONTENT_URL_CATEGORY_KEY,
                categoryId
            )
        }
        // Keywords are trimmed and cleaned with spaces kept, so Demande d'emploi becomes demande
        // d_emploi; nothing is added when keywords are null.
        pubSearchRequestModel.keywords?.trim()?.let { trimmedKeywords ->
            uriBuilder.appendQueryParameter(
                CONTENT_URL_KEYWORDS_KEY,
                PubUtils.cleanKeyvalueString(trimmedKeywords, true)
            )
        }

        // Explicit locations take precedence; the user geolocation is used only when the list is
        // null or empty and the model reports a geo search.
        if (pubSearchRequestModel.locations.isNullOrEmpty().not()) {
            uriBuilder.prepareBuildForLocations(pubSearchRequestModel.locations!!)
        } else if (pubSearchRequestModel.isGeoSearch()) {
            // The radius is multiplied by 1000, so 5 becomes 5000 before it is turned into text; a
            // null radius still sends the rad key with an empty value.
            uriBuilder.prepareBuildForLatLngRad(
                lat = pubSearchRequestModel.userLatitude.toString(),
                lng = pubSearchRequestModel.userLongitude.toString(),
                rad = pubSearchRequestModel.searchRadiusKm?.let { (it * 1000).toString() }.orEmpty()
            )
        }

        var uri = uriBuilder.build().toString()
        // Unlike the ad view URL, an over-long listing URL is reported and then cut to
        // CONTENT_URL_MAX_LENGTH characters.
        if (uri.length > CONTENT_URL_MAX_LENGTH) {
            reportNonFatalError(uri, pubSearchRequestModel)
            uri = uri.substring(0, CONTENT_URL_MAX_LENGTH)
        }
        return uri
    }

    /**
     * Adds at most one locations parameter and at most one lat/lng/radius group, so a list that
     * holds both kinds of location yields both.
     */
    @VisibleForTesting
    internal fun Uri.Builder.prepareBuildForLocations(locations: List<LocationModel>) {
        // Split locations into boundingBoxes and everything else
        val (boundingBoxes, otherLocations) =
            locations.partition { locationModel -> locationModel is LocationModel.BoundingBox }

        // Gather and bulkAppend all other locations
        val allOtherLocationString = otherLocations
            .mapNotNull { location ->
                location.toQueryParameter()
            }.takeIf { allKeyForQueryStrings -> allKeyForQueryStrings.isNotEmpty() }

        // Skipped when no location maps to a value, for example a list of places only. Region 12
        // with surroundings plus a city with zip code 75001 gives rn_12,75001 before URL encoding.
        allOtherLocationString?.let { strings ->
            appendQueryParameter(
                CONTENT_URL_LOCATIONS_KEY,
                strings.joinToString(separator = CONTENT_URL_LOCATIONS_SEPARATOR)
            )
        }

        // Use only the last boundingBox
        val lastBoundingBox = boundingBoxes.lastOrNull() as? LocationModel.BoundingBox
        // Earlier bounding boxes are ignored; if the last one yields no approximate area, no
        // geolocation parameters are added.
        lastBoundingBox?.let { boundingBox ->
            boundingBox.toApproximateArea()?.let { area ->
                prepareBuildForLatLngRad(
                    lat = area.latitude.toString(),
                    lng = area.longitude.toString(),
                    rad = area.radius.toString()
                )
            }
        }
    }

    /**
     * Appends lat, lng and radius in that order, taking values that are already formatted as text.
     */
    @VisibleForTesting
    internal fun Uri.Builder.prepareBuildForLatLngRad(
        lat: String,
        lng: String,
        rad: String
    ) {
        appendQueryParameter(CONTENT_URL_GEOLOCATION_LATITUDE_KEY, lat)
        appendQueryParameter(CONTENT_URL_GEOLOCATION_LONGITUDE_KEY, lng)
        appendQueryParameter(CONTENT_RUL_GEOLOCATION_RADIUS_KEY, rad)
    }

    override fun getInterstitialContentUrl(): String {
        return configuration.staticPagesUrl
    }

    /**
     * Converts a location into its value for the content URL locations parameter.
     * Bounding boxes and places have no such value and return null.
     */
    override fun LocationModel.toQueryParameter(): String? {
        return when (this) {
            is LocationModel.Region -> {
                // The prefix records the surroundings flag: Region 12 gives rn_12 with
                // surroundings and r_12 without, and departments follow the same rule with d.
                if (includesSurroundingRegions) {
                    "rn_$regionId"
                } else {
                    "r_$regionId"
                }
            }

            is LocationModel.Department -> {
                if (includesSurroundingDepartments) {
                    "dn_$departmentId"
                } else {
                    "d_$departmentId"
                }
            }

            is LocationModel.City -> {
                zipCode
            }

            is LocationModel.BoundingBox, is LocationModel.Place -> null
        }
    }

    /**
     * Remove "https://" or "http://" from URL as it is not allowed as authority
     */
    private fun cleanAuthorityUrl(rawString: String): String =
        rawString.removePrefix("https://").removePrefix("http://")

    /**
     * Leaves breadcrumbs with the full URL and, for listings, the request model, then reports an
     * exception that carries only the URL length.
     */
    private fun reportNonFatalError(contentUrl: String, pubSearchRequestModel: PubSearchRequestModel? = null) {
        logger.breadcrumb("PubContentUrlManager", "Pub content URL doesn't have the right format $contentUrl")
        if (pubSearchRequestModel != null) {
            logger.breadcrumb("PubContentUrlManager", "Pub content URL requestModel was $pubSearchRequestModel")
        }
        logger.report(PubContentUrlManagerException("We're building a too long contentUrl : ${contentUrl.length}"))
    }

    private class PubContentUrlManagerException(message: String) : Exception(message)
}
