package fr.ixvator.config.entity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Each key string is the remote lookup name, so renaming a Kotlin object is harmless but changing
 * a name string points it at a different remote value. The default applies when no remote value is
 * available. Lists are decoded with ListSerializer, so a remote value must be a JSON array of
 * strings.
 */
object SearchRemoteConfigs {

    /**
     * List of radius values in meters proposed for the search location.
     */
    object SEARCH_LOCATION_RADIUS_M_VALUES : RemoteConfig<List<String>>(
        key = "search_location_radius_km_values",
        serializer = ListSerializer(String.serializer()),
        defaultValue = listOf(
            "0",
            "1000",
            "5000",
            "10000",
            "20000",
            "30000",
            "50000",
            "100000",
            "200000",
        ),
    )

    /**
     * List of kilometer radius proposed for the search around me.
     */
    object SEARCH_AROUND_ME_RADIUS_KM_VALUES : RemoteConfig<List<String>>(
        key = "search_radius_km_values",
        defaultValue = listOf("1", "5", "10", "20", "30", "50", "100", "200"),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * The default radius for the search around me in km.
     */
    object SEARCH_AROUND_ME_DEFAULT_RADIUS_IN_KM : RemoteConfig<Long>(
        key = "default_radius",
        defaultValue = 5,
    )

    /**
     * This value represents index that launches a promotion campaign when incremented.
     */
    object ShippingPromotionCampaignIndex : RemoteConfig<Long>(
        key = "shipping_promotion_campaign_index",
        defaultValue = 0L,
        description = "Index that launches a promotion campaign when incremented.",
    )

    /**
     * List of categories for which relevance is the default sort.
     */
    object SEARCH_DEFAULT_RELEVANCE_SORT_CATEGORIES : RemoteConfig<List<String>>(
        key = "search_default_relevance_sort_categories",
        defaultValue = emptyList(),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * List of Categories for which the shippable filter is enabled.
     */
    object SEARCH_FILTERS_SHIPPABLE_CATEGORIES : RemoteConfig<List<String>>(
        key = "search_filters_shippable_categories",
        defaultValue = listOf(
            "0",
            "6",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "21",
            "22",
            "23",
            "24",
            "25",
            "26",
            "27",
            "29",
            "30",
            "37",
            "38",
            "39",
            "40",
            "41",
            "42",
            "43",
            "44",
            "45",
            "46",
            "47",
            "48",
            "50",
            "51",
            "52",
            "53",
            "54",
            "55",
            "56",
            "60",
            "62",
            "72",
            "76",
            "79",
            "80",
        ),
        serializer = ListSerializer(String.serializer()),
    )

    /**
     * The geolocation accuracy in meters.
     */
    object GeolocationAccuracyMeters : RemoteConfig<Long>(
        key = "geolocation_accuracy_meters",
        defaultValue = 50,
    )
}
