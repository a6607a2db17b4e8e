/*
 * Pairs an ad id with whether that ad was added to a bundle.
 */
package app.ads.grid

data class AdViewLightContractModel(val adId: String, val addedToBundle: Boolean)
