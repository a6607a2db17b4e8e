/*
 * Sealed banner ad states as data-less singletons, so a when over them can be exhaustive.
 */
package fr.ixvator.libraries.pubcore.models

sealed class AdViewPubBannerState {
    object Ready : AdViewPubBannerState()
    object Ongoing : AdViewPubBannerState()
    object Received : AdViewPubBannerState()
    object Failed : AdViewPubBannerState()
}
