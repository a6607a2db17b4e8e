package ad.viewmodel.flow

import androidx.lifecycle.LiveDataScope
import app.featureflags.Flag
import app.featureflags.MapSearchChangeAdViewLocation
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import geocoding.ReverseGeocode

/**
 * Collector responsible for observing basic ad information flows.
 *
 * This collector handles:
 * - Collecting location labels (with and without district name)
 * - Collecting district names (feature flag controlled)
 * - Collecting map transport modes display
 */
class AdInfoCollector(
    private val viewModel: AdMapViewModel,
    private val scope: LiveDataScope<Any?>,
) {
    /**
     * Read on every access, so each collect call sees the flag's current value.
     */
    private val isFeatureEnabled: Boolean
        get() = Flag.isEnabled(MapSearchChangeAdViewLocation)

    /**
     * Collects district name when map search feature is enabled.
     *
     * This is only active when [MapSearchChangeAdViewLocation] feature flag is enabled.
     */
    suspend fun collectDistrictName() {
        // Nothing is emitted while the flag is off, so observers never receive a district name.
        if (!MapSearchChangeAdViewLocation.isEnabled()) return

        // Emits nothing when no district is found.
        val district = viewModel.districtDeferred.x() ?: return
        scope.emit(district.name)
    }

    /**
     * Collects map transports mode to display.
     *
     * This is only active when Google Maps is available.
     * Holiday rental and real estate categories use [HolidayMode],
     * every other category uses [StandardMode].
     */
    suspend fun collectMapMode() {
        if (!viewModel.isGoogleMapsAvailable) return

        val ad = viewModel.adViewDynamicStore.getAd()
        val transportsMode = when {
            // Category ids are compared in their string form, so each CategoryId is converted
            // before the membership test.
            ad.category?.id.orEmpty() in listOf(
                CategoryId.HolidayRentals,
                CategoryId.HolidayRentals.VacationRentals
            ).map { it.toString() } ->
                HolidayMode
            ad.category?.id.orEmpty() in listOf(
                CategoryId.RealEstate,
                CategoryId.RealEstate.ForSale,
                CategoryId.RealEstate.ForRent,
                CategoryId.RealEstate.ApartmentShare,
                CategoryId.RealEstate.OfficesAndShops
            ).map { it.toString() } -> {
                HolidayMode
            }
            else -> StandardMode
        }
        scope.emit(transportsMode)
    }

    /**
     * Collects location label text.
     *
     * Handles two modes based on feature flag:
     * - With [MapSearchChangeAdViewLocation]: emits the base label only
     * - Without flag: emits the base label, waits for district info and,
     *   when no district is found, emits the fallback label
     */
    suspend fun collectLocationLabel() {
        val ad = viewModel.adViewDynamicStore.getAd()

        // With the flag on, the label is emitted once and the district is never awaited.
        if (isFeatureEnabled) {
            scope.emit(formatBaseLabel(ad))
            return
        }

        // The base label is shown first so the screen does not wait on the district lookup.
        scope.emit(formatBaseLabel(ad))
        // A found district ends the flow here, leaving the base label as the last value.
        if (viewModel.districtDeferred.x() != null) return
        // The ad is read again after the wait instead of reusing the earlier value.
        scope.emit(formatDistrictLabel(viewModel.adViewDynamicStore.getAd()))
    }

    /**
     * Collects location label with district name.
     *
     * Without the feature flag, a second label including the district is emitted
     * once the district is known.
     */
    suspend fun collectLocationLabelWithDistrict() {
        val ad = viewModel.adViewDynamicStore.getAd()

        if (isFeatureEnabled) {
            scope.emit(formatLabelWithDistrict(ad, null))
            return
        }

        // Emitted without a district so a label is shown before the district is resolved.
        scope.emit(formatLabelWithDistrict(ad, null))

        val district = viewModel.districtDeferred.x()
        // This second emission happens even when the district is null, so the label is always
        // emitted twice when the flag is off.
        scope.emit(formatLabelWithDistrict(viewModel.adViewDynamicStore.getAd(), district))
    }

    private fun formatBaseLabel(ad: Ad) =
        AdLocationFormatter.buildLocationLabel(ad, withDistrictFallback = false)

    private fun formatDistrictLabel(ad: Ad) =
        AdLocationFormatter.buildLocationLabel(ad, withDistrictFallback = true)

    private fun formatLabelWithDistrict(ad: Ad, district: ReverseGeocode?) =
        AdLocationFormatter.buildLocationLabelWithDistrict(ad, district)
}
