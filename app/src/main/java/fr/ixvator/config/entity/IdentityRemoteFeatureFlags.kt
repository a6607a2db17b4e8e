/*
 * Declares identity flags as a sealed set of singleton data objects, each passing a fixed key and
 * description to RemoteFeatureFlag; the three badge flags' descriptions cover the same legacy
 * badges on three different screens.
 */
package fr.ixvator.config.entity

public sealed class IdentityRemoteFeatureFlags(
    key: String,
    description: String,
) : RemoteFeatureFlag(key, description) {
    public data object UseAddressApiV2 : IdentityRemoteFeatureFlags(
        key = "user_api_address_v2",
        description = "enable the use of the V2 api address",
    )

    public data object ShowLegacyBadgesAdView : IdentityRemoteFeatureFlags(
        key = "show_legacy_badge_on_adview",
        description = "Display KA legacy badges on the AdView"
    )

    /**
     * The key ends in pro_shop, which does not match the object name, so match on the key.
     */
    public data object ShowLegacyBadgesOnTorteNia : IdentityRemoteFeatureFlags(
        key = "show_legacy_badge_on_pro_shop",
        description = "Display KA legacy badges on Pro Shop"
    )

    public data object ShowLegacyBadgesOnPublicProfile : IdentityRemoteFeatureFlags(
        key = "show_legacy_badge_on_public_profile",
        description = "Display KA legacy badges on public profile"
    )
}
