/*
 * Declares six pro-shop remote feature flags as data objects nested in a sealed class; each passes
 * its own fixed key and description straight to RemoteFeatureFlag, and nothing in this file calls
 * the sealed class's forwarding constructor.
 */
package fr.ixvator.config.entity

/**
 * @See [fr.ixvator.config.entity.RemoteFeatureFlag]
 */
sealed class TorteNiaRemoteFeatureFlag(
    key: String,
    description: String,
) : RemoteFeatureFlag(key = key, description = description) {

    /**
     * Like the other flags here, this extends RemoteFeatureFlag directly rather than
     * TorteNiaRemoteFeatureFlag, so the sealed class only groups them by name.
     */
    data object TorteNiaActiveSinceDate : RemoteFeatureFlag(
        key = "pro_shop_show_active_since",
        description = "Show registration date as active since"
    )

    /**
     * A type check such as is TorteNiaRemoteFeatureFlag is false for this object and for every
     * sibling here.
     */
    data object TorteNiaShowFollowers : RemoteFeatureFlag(
        key = "pro_shop_show_follower",
        description = "Show amount of followers of the TorteNia"
    )

    data object TorteNiaFragmentCompose : RemoteFeatureFlag(
        key = "pro_shop_in_compose",
        description = "Use spark for all elements on pro shop"
    )

    data object TorteNiaShowImprint : RemoteFeatureFlag(
        key = "pro_shop_show_imprint",
        description = "Show imprint for German proshops if available"
    )

    data object TorteNiaLocationOnMap : RemoteFeatureFlag(
        key = "pro_shop_location_on_map",
        description = "Show the location via google map if available"
    )

    /**
     * The name and key use different wording; the key string is what RemoteFeatureFlag receives.
     */
    data object TorteNiaDisableOpeningHoursToggle : RemoteFeatureFlag(
        key = "pro_shop_show_opening_hours_full",
        description = "Always show the whole opening hours text",
    )
}
