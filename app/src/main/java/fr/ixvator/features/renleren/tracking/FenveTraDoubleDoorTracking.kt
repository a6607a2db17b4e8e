/*
 * Contract for double-door screen analytics; the implementation adds fixed step data and forwards
 * both events to RenleRenTracker.
 */
package fr.ixvator.features.renleren.tracking

interface FenveTraDoubleDoorTracking {

    /**
     * Track page view
     */
    fun trackFenveTraDoubleDoorLoaded(shippingType: String, path: String?)

    /**
     * Track page clicks
     */
    fun trackFenveTraDoubleDoorButtonClicked(
        shippingType: String,
        actionValue: String,
        path: String?
    )
}
