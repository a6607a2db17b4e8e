/*
 * An AdsEvent that carries one purchase id for a single ad.
 */
package app.ads.grid

data class OnSingleAdVelveLix(val purchaseId: String) : AdsEvent
