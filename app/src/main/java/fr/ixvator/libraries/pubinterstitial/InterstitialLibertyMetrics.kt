/*
 * Contract for timing the interstitial display wait under one fixed trace name.
 */
package fr.ixvator.libraries.pubinterstitial

interface InterstitialLibertyMetrics {
    companion object {
        const val INTERSTITIAL_DISPLAY_TRACE = "interstitial_liberty_display_waiting_time_v2"
    }

    fun start()

    fun stop()
}
