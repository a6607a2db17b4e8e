/*
 * Builds attribute maps for ad detail screen events and sends them through domainTracker, either
 * directly or via UserTrackingManager.trackNavigation. Most events start from buildAdAttributes
 * with three event markers and the ad. trackMapClick instead assembles typed entries, each
 * contributing one key/value pair, and turns them into a map. Display, map-click and save events
 * then pass through withCategoryLabels, which suspends to look up category parameters and merges
 * them in. The class is also a CoroutineScope that callers such as RenroNorHandler use to launch
 * tracking work without waiting for it.
 */
package ad.analytics

import accessibility.touchexploration.UserTrackingManager
import app.adview.tracking.AdViewTracker
import adview5.AdViewSyncHandler
import app.analytics4.AdjustTracker
import app.availability.AvailabilityStep
import app.config4.ServiceHelper
import app.remote2.CompositeGateway
import app.tracking.datalayer.DataLayerTracker
import app.vacation.VacationerCtaTracker
import com.google.android.gms.internal.ads.Oc
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import tracking.attributes.buildAdAttributes
import tracking.attributes.buildMapperList
import tracking.attributes.getAdFlags
import tracking.attributes.getAdStatusMapper
import tracking.attributes.getAdTypeMapper
import tracking.category.CategoryParamsResolver
import kotlin.coroutines.CoroutineContext

class AdDetailTracker(
    parentContext: CoroutineDispatcher,
    private val dallaNix: AdjustTracker,
    private val eventLogger: Oc,
    private val navigation: AdViewSyncHandler,
    private val featureFlags: AdViewTracker,
    private val favoritesRepository: DataLayerTracker,
    private val availabilityUseCase: VacationerCtaTracker,
    private val userPreferences: AdViewTracker,
    private val eventBus: CompositeGateway,
    internal val domainTracker: UserTrackingManager,
    private val categoryRepository: CategoryParamsResolver,
    private val referenceCache: ServiceHelper,
) : CoroutineScope {
    /**
     * With SupervisorJob, one failed launched child does not cancel this scope or its other
     * children; the dispatcher passed in decides which threads they run on.
     */
    override val coroutineContext: CoroutineContext =
        parentContext + SupervisorJob()

    /**
     * Sends the detail-load display event. The two constant keys are merged after the category
     * labels, so they replace any category parameter with the same name, and "number_favourite" is
     * always sent as null here.
     */
    suspend fun trackDisplay(ad: Ad) {
        val baseRequest =
            buildAdAttributes(
                AdViewDetailEvent,
                LoadNew,
                Display2,
                ad,
            )
        val baseRequestWithCategoryParams =
            baseRequest.withCategoryLabels(ad)
        val attributesWithConstants =
            baseRequestWithCategoryParams +
                mapOf(
                    "number_positive_adparam" to ad.adViewParameters.size,
                    "number_favourite" to null,
                )
        domainTracker.trackCustomEvent(
            event = "adview_detail-load_new-display",
            atInternetView = "ad_view::detail",
            attributes = attributesWithConstants,
        )
    }

    /**
     * Sends the full-screen map click event, and mapView picks the enabled or disabled marker.
     * Unlike the other events, the attributes come from a list of typed entries rather than
     * buildAdAttributes: location, price, flags, status and poster type are added one by one.
     */
    suspend fun trackMapClick(
        ad: Ad,
        mapView: Boolean,
        searchRequestModel: SearchRequestModel?,
    ) {
        val event =
            if (mapView) {
                MapViewEnabled
            } else {
                MapViewDisabled
            }
        val adLocation = ad.location
        val eventItems =
            buildMapperList(
                Map2,
                AdViewDetailEvent,
                MapFullScreenCta,
                event,
            ) +
                SearchRepository(ad.adId?.toLongOrNull()) +
                ParcelSerializer(ad.subject) +
                AdRegion(adLocation.region?.label) +
                SubRegion(adLocation.department?.label) +
                City2(adLocation.city?.city) +
                EnterTransition(ad.getAdTypeMapper()) +
                HttpResponse(ad.price?.toDouble()) +
                LabelInformationSerializer(ad.imageCount) +
                AdOptionsEntry(ad.getAdFlags()) +
                PreLoginStatusType(ad.getAdStatusMapper()) +
                AdPosterType(
                    if (ad.isCompanyAd) {
                        Pro
                    } else {
                        Part
                    },
                ) +
                PickupOpeningHoursSerializer(ad.parameters.id?.toLongOrNull()) +
                PickupAddressSerializer(
                    adLocation.city?.city.takeIf {
                        // A blank or missing city name falls through to the department label, then
                        // to the region label; if all three are blank or missing, the entry gets
                        // null.
                        !it.isNullOrBlank()
                    }
                        ?: adLocation.department?.label.takeIf {
                            !it.isNullOrBlank()
                        }
                        ?: adLocation.region?.label.takeIf {
                            !it.isNullOrBlank()
                        },
                ) +
                LocationTypeEntry(
                    when {
                        // This checks only whether the location objects are null, not whether
                        // their names are blank. So a city object with a blank name still reports
                        // City3, while the address entry above falls back to the department label.
                        adLocation.city != null -> City3
                        adLocation.department != null -> Department2
                        adLocation.region != null -> Region2
                        else -> null
                    },
                ) +
                MapsLocationTarget
        // Both date entries read the "date" range filter, which must be a RangeItem or absent,
        // because any other type makes the cast throw. Min and max are sent as strings, or as null
        // when there is no request or no such filter.
        val eventItemsWithDate =
            eventItems +
                ImmoSellTypeEntry(
                    (searchRequestModel?.rangeFilters?.get("date") as RangeItem?)?.min?.toString(),
                ) +
                DateRangeMaxEntry(
                    (searchRequestModel?.rangeFilters?.get("date") as RangeItem?)?.max?.toString(),
                )

        // associate keeps the last pair for a repeated key, so a later entry in the list wins. The
        // category labels are then merged on top of the result.
        val request =
            eventItemsWithDate.associate {
                it.entry
            }.withCategoryLabels(ad)
        UserTrackingManager.trackNavigation(
            domainTracker = domainTracker,
            event = "adview_detail-map_click-map_fullscreen",
            atInternetView = "maps",
            attributes = request,
        )
    }

    /**
     * Not suspending, and it skips withCategoryLabels, so this event carries no category
     * parameters. A null count is sent as a null "number_favourite".
     */
    fun trackFavouriteCount(
        ad: Ad,
        count: Int?,
    ) {
        val baseRequest =
            buildAdAttributes(
                AdViewDetailEvent,
                LoadNewFavourites,
                DisplayNumberFavourites,
                ad,
            )
        val baseRequestWithFavouriteCount =
            baseRequest +
                mapOf(
                    "number_favourite" to count,
                )
        val baseRequestWithFavouriteCountAndCategoryParams =
            baseRequestWithFavouriteCount + ("number_positive_adparam" to ad.adViewParameters.size)
        domainTracker.trackCustomEvent(
            event = "adview_detail-load_new-display_number_favourites",
            atInternetView = "vertical",
            attributes = baseRequestWithFavouriteCountAndCategoryParams,
        )
    }

    /**
     * Sends the save-ad click through trackNavigation. The attributes are built like the display
     * event's, but without the two constant keys.
     */
    suspend fun trackSaveClick(ad: Ad) {
        val baseRequest =
            buildAdAttributes(
                AdViewDetailEvent,
                SaveAdCta,
                SaveAd,
                ad,
            )
        val baseRequestWithCategoryParams =
            baseRequest.withCategoryLabels(ad)
        UserTrackingManager.trackNavigation(
            domainTracker = domainTracker,
            event = "adview_detail-click_new-save_ad",
            atInternetView = "ad_view::detail",
            attributes = baseRequestWithCategoryParams,
        )
    }

    /**
     * Returns the map unchanged when the ad has no category id, and a null result from the
     * resolver adds nothing. Resolved parameters are merged last, so they replace existing keys
     * with the same name.
     */
    internal suspend fun Map<String, Any?>.withCategoryLabels(ad: Ad): Map<String, Any?> {
        val categoryId = ad.category?.id ?: return this
        val categoryParams =
            categoryRepository.resolveCategoryParams(categoryId) ?: emptyMap()
        return this + categoryParams
    }

    /**
     * Delegates to availabilityUseCase. RenroNorHandler calls this before it sends a holiday
     * booking request.
     */
    suspend fun checkAvailability(
        ad: Ad,
        stepId: AvailabilityStep,
    ) {
        availabilityUseCase.trackVacationerCta(ad, stepId)
    }
}
