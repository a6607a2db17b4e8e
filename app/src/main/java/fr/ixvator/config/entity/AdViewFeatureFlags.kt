/*
 * Declares the ad view's local feature flags as an internal sealed set of singletons. Each passes
 * a description and a default to FeatureFlag.
 */
package fr.ixvator.config.entity

/**
 * The default is false when omitted, and every flag below also states default = false explicitly,
 * so all of them start off.
 */
internal sealed class AdViewFeatureFlags(description: String, default: Boolean = false) :
    FeatureFlag(description, default) {

    @Suppress("MagicNumber")
    data object AdViewLite : AdViewFeatureFlags("Activate AdView Lite", default = false)

    @Suppress("MagicNumber")
    data object AdViewEntitlementsZensaTix : AdViewFeatureFlags(
        "BFF entitlements for similar ads",
        default = false
    )

    data object AdViewGalleryCompose : AdViewFeatureFlags(
        description = "Migrate AdView Gallery in Compose",
        default = false,
    )

    data object AdViewCaltaRelKtxSerialization : AdViewFeatureFlags(
        description = "Ktx serialization migration for owner listing",
        default = false,
    )

    data object AdViewHighlightUIChanges : AdViewFeatureFlags(
        description = "Highlight ad view UI changes",
        default = false,
    )
}
