/*
 * Turns pre-estimate banner events into custom tracking events sent through UserTrackingManager.
 * trackEvent picks the impression or click path by event type. Both paths build the same parameter
 * map and differ only in event name and step-name prefix. buildPreEstimateParams layers three sets
 * of entries in turn: the fixed banner values, then the resolved sale-category parameters, then
 * the event-specific entries. Later layers overwrite earlier ones on shared keys. The companion's
 * mapping functions turn the origin and banner variant into the string labels that go into that
 * map.
 */
package app.coroutines8

import accessibility.touchexploration.UserTrackingManager
import banner.BannerVariant
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.usecases.garnotec.model.OriginModel
import tracking.category.CategoryParamsResolver

class EstimationTracker(
    private val domainTracker: UserTrackingManager,
    private val sink: CategoryParamsResolver,
) {
    /**
     * Suspends for the whole tracking call, including the category lookup inside
     * addSaleTrackingParams.
     */
    suspend fun trackEvent(event: PreEstimateEvent) {
        when (event) {
            is ImpressionEvent -> trackImpression(
                event
            )

            is ClickEvent -> trackClick(
                event
            )
        }
    }

    private suspend fun trackImpression(event: ImpressionEvent) {
        // For an AdSearch origin this sends step_name impression_pre_estimate_ad_search and
        // entry_point ad_search alongside the shared banner parameters.
        domainTracker.trackCustomEvent(
            EVENT_NAME_IMPRESSION,
            MANDATS,
            buildPreEstimateParams(
                mapOf(
                    KEY_STEP_NAME to originLabelWithPrefix(
                        event.origin,
                        PREFIX_IMPRESSION
                    ),
                    KEY_ENTRY_POINT to originLabel(event.origin),
                    KEY_NAME_PROMOTE to variantBannerName(event.variant),
                )
            )
        )
    }

    private suspend fun trackClick(event: ClickEvent) {
        domainTracker.trackCustomEvent(
            EVENT_NAME_CLICK,
            MANDATS,
            buildPreEstimateParams(
                mapOf(
                    KEY_STEP_NAME to originLabelWithPrefix(
                        event.origin,
                        PREFIX_CLICK
                    ),
                    KEY_ENTRY_POINT to originLabel(event.origin),
                    KEY_NAME_PROMOTE to variantBannerName(event.variant),
                )
            )
        )
    }

    private suspend fun buildPreEstimateParams(
        base: Map<String, Any>
    ): Map<String, Any> {
        val params = mutableMapOf<String, Any>(
            KEY_PATH to PRE_ESTIMATE_PATH,
            KEY_NUMBER_PROMOTE to NUMBER_PROMOTE,
            KEY_TYPE_PROMOTE to TYPE_PROMOTE,
            KEY_POSITION_PROMOTE to POSITION_PROMOTE,
        )
        // Map.plus lets the right-hand map win, so step_name, entry_point and name_promote
        // override any same-named key that comes from the resolved category parameters.
        return addSaleTrackingParams(params, CategoryId.RealEstate.ForSale) + base
    }

    // Adds the category's tracking parameters to the given map and returns that same map.
    private suspend fun addSaleTrackingParams(
        params: MutableMap<String, Any>,
        categoryId: CategoryId.RealEstate.ForSale,
    ): MutableMap<String, Any> {
        // Entries from the resolver replace any fixed value already in the map under the same key,
        // such as path or type_promote.
        params += sink.resolveCategoryParams(categoryId.toString())
        return params
    }

    companion object {
        private const val PRE_ESTIMATE_PATH = "pre_estimate"
        private const val NUMBER_PROMOTE = 1
        private const val TYPE_PROMOTE = "banner"
        private const val POSITION_PROMOTE = "top"

        private const val MANDATS = "mandats"

        private const val PREFIX_IMPRESSION = "impression_pre_estimate_"
        private const val PREFIX_CLICK = "event_pre_estimate_"

        private const val EVENT_NAME_IMPRESSION =
            "real_estate_sell_lead-pre_estimate_banner-display"
        private const val EVENT_NAME_CLICK =
            "real_estate_sell_lead-pre_estimate_banner-event"

        private const val KEY_STEP_NAME = "step_name"
        private const val KEY_ENTRY_POINT = "entry_point"
        private const val KEY_NAME_PROMOTE = "name_promote"
        private const val KEY_PATH = "path"
        private const val KEY_NUMBER_PROMOTE = "number_promote"
        private const val KEY_TYPE_PROMOTE = "type_promote"
        private const val KEY_POSITION_PROMOTE = "position_promote_1"

        /**
         * This is a when expression, so a new OriginModel case will not compile until it gets a
         * label here. AdView is matched by type, while AdSearch and ExternalCampaign are matched
         * by equality.
         */
        private fun originLabelWithPrefix(
            origin: OriginModel,
            prefix: String,
        ): String =
            when (origin) {
                is OriginModel.AdView -> "${prefix}ad_view"
                OriginModel.AdSearch -> "${prefix}ad_search"
                OriginModel.ExternalCampaign -> "${prefix}external_campaign"
            }

        private fun originLabel(origin: OriginModel): String =
            when (origin) {
                is OriginModel.AdView -> "ad_view"
                OriginModel.AdSearch -> "ad_search"
                OriginModel.ExternalCampaign -> "external_campaign"
            }

        /**
         * The labels do not follow the enum's numbering: TEMPORALITY_VARIANT reports banner_b,
         * PROPERTY_TYPE_VARIANT_1 reports banner_a, and PROPERTY_TYPE_VARIANT_2 reports banner_c.
         */
        private fun variantBannerName(variant: BannerVariant): String =
            when (variant) {
                BannerVariant.TEMPORALITY_VARIANT -> "banner_b"
                BannerVariant.PROPERTY_TYPE_VARIANT_1 -> "banner_a"
                BannerVariant.PROPERTY_TYPE_VARIANT_2 -> "banner_c"
            }
    }
}
