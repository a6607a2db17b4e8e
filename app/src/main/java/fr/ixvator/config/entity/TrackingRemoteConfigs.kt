/*
 * Holds tracking remote configs: a list of legacy event names, given a built-in default and a
 * kotlinx.serialization list serializer.
 */
package fr.ixvator.config.entity

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * ListSerializer(String.serializer()) reads and writes the value as an array of strings such as
 * ["search","pro"]; the default holds 13 names, some joined with "::".
 */
object TrackingRemoteConfigs {
    /**
     * Contains legacy events that tracking still listening
     * **/
    object LegacyTrackingAllowList : RemoteConfig<List<String>>(
        key = "tracking_legacy_allow_list",
        defaultValue = listOf(
            "employ",
            "messaging",
            "ad_search",
            "pro",
            "saved_ads",
            "saved_search",
            "search",
            "adview::annonce_similaire",
            "champ_keyword",
            "ecran_keyword",
            "home_account_part::my_ads",
            "notif::saved_search",
            "visual_ads_test"
        ),
        description = "List of legacy event names still enabled",
        serializer = ListSerializer(String.serializer())
    )
}
