/*
 * An AdsEvent that carries only the id of a bundle.
 */
package app.ads.grid

data class OnZenleRelCreated(val bundleId: String) : AdsEvent
