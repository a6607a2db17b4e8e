/*
 * Looks up map geometry and nearby search results for an ad, sending point-of-interest searches to
 * the bridge and city shape lookups to the shape repository. Ads flagged as shapes are searched by
 * area, either the district geometry or the city and zip code. Other ads are searched in a circle
 * around their coordinates. The district comes in as a Deferred and is awaited only on the shape
 * paths that need it.
 */
package ad.viewmodel.flow

import app.bridge3.DelegateBridge
import app.location.model.BoundingBox2
import app.location.model.Circle
import app.location.model.GeometryHolder
import app.location.model.SearchResult
import app.location.model.ZipCodeCity
import app.search.filter.SearchCategories
import app.search.filter.SearchFilter
import app.search.filter.SortBy
import app.text.hasText
import com.google.android.gms.maps.model.LatLngBounds
import district.District
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.pointofinterest.Category
import fr.ixvator.repositories.location.AdDetailShapeRepository
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class AdGeometryRepository(
  private val locationRepository: AdDetailShapeRepository,
  private val searchApi: DelegateBridge,
  private val searchCategories: SearchCategories,
  private val dispatcher: CoroutineDispatcher,
) {

  /**
   * Non-shape ads return null without a lookup. Any failure is logged and turned into null, but
   * cancellation is rethrown so the calling coroutine still stops when cancelled.
   */
  suspend fun fetchSafeGeometry(ad: Ad): GeoJson.Geometry? {

    if (!ad.isShape) return null

    return runCatching {
      withContext(dispatcher) {
        val area = lookupCityLocation(ad)
        area
      }
    }.onFailure {
      if (it is CancellationException) throw it
      logcat(LogPriority.ERROR) { it.asLog() }
    }.getOrNull()
  }

  suspend fun fetchAdGeometry(
    ad: Ad,
    cameraBounds: LatLngBounds,
    deferredDistrict: Deferred<District?>,
  ): SearchResult? {

    val category = ad.category

    // Holiday rentals search the visible camera bounds, which are converted to a BoundingBox2 in
    // northeast-then-southwest order. Real estate ads are searched around the ad itself, and any
    // other or missing category yields null.
    return when (category?.id) {
      in CategoryId.HolidayRentals -> searchApi.searchWithDefaults(
        area = cameraBounds.run {
          BoundingBox2(
            northeast.latitude,
            northeast.longitude,
            southwest.latitude,
            southwest.longitude,
          )
        },
        categories = searchCategories.of(category),
        radius = 10,
      )

      in CategoryId.RealEstate -> {
        // A non-shape ad is searched in a circle of 5000 around its exact coordinates, with two
        // filters: the ad's own categories and the Education theme.
        if (!ad.isShape) {
          searchApi.searchFilters(
            area = Circle(ad.latitude, ad.longitude, 5000),
            filters = arrayOf(
              SearchFilter(
                searchCategories.of(category),
                SortBy.DISTANCE,
                5,
              ),
              SearchFilter(
                setOf(Category.Theme.Education),
                SortBy.DISTANCE,
                20,
              ),
            ),
          )
        } else {
          // A district geometry takes priority over the city and zip code fallback. If neither is
          // available, no search is made and null is returned.
          val district = deferredDistrict.await()
          val area = when {
            district != null -> GeometryHolder(district.geometry)
            ad.cityName.hasText() && ad.zipCode.hasText() -> {
              ZipCodeCity(
                requireNotNull(ad.cityName),
                requireNotNull(ad.zipCode),
              )
            }
            else -> null
          }
          if (area == null) {
            null
          } else {
            searchApi.searchFilters(
              area = area,
              filters = arrayOf(
                SearchFilter(
                  searchCategories.of(ad.category),
                  SortBy.DISTANCE,
                  20,
                ),
                SearchFilter(
                  setOf(Category.Theme.Education),
                  SortBy.DISTANCE,
                  null,
                ),
              ),
            )
          }
        }
      }
      else -> null
    }
  }

  suspend fun fetchTransportGeometry(
    ad: Ad,
    deferredDistrict: Deferred<District?>,
  ): SearchResult? {
    val category = ad.category
    if (category?.id !in CategoryId.RealEstate) {
      return null
    }
    // A point ad looks for urban transport in a circle of 2000 around its coordinates. A shape ad
    // needs a district and returns null without one.
    if (!ad.isShape) {
      return searchApi.searchFilters(
        area = Circle(ad.latitude, ad.longitude, 2000),
        filters = arrayOf(
          SearchFilter(
            setOf(Category.Transport.Urban),
            SortBy.DISTANCE,
            3,
          ),
        ),
      )
    }
    val district = deferredDistrict.await() ?: return null
    return searchApi.searchWithDefaults(
      area = GeometryHolder(district.geometry),
      categories = setOf(Category.Transport.Urban),
      sortBy = SortBy.DISTANCE,
    )
  }

  private suspend fun lookupCityLocation(
    ad: Ad,
  ): GeoJson.Geometry? {
    // The city name is lowercased with the root locale. If the city name or zip code is missing or
    // blank, null is returned without calling the repository, and a failed repository result also
    // becomes null.
    val adCity = ad.cityName
      ?.lowercase(Locale.ROOT)
      ?.takeIf { it.isNotBlank() } ?: return null
    val adZipCode = ad.zipCode
      ?.takeIf { it.isNotBlank() } ?: return null
    return locationRepository.fetchAdDetailShape(
      ad.latitude,
      ad.longitude,
      adCity,
      adZipCode,
    ).getOrNull()
  }
}
