/*
 * Mutable flags for which home items are shown; only p2pVehicle starts hidden.
 */
package fr.ixvator.discovery.ui.model

data class ItemsVisibility(
    var p2pVehicle: Boolean = false,
    var pubHomeHeader: Boolean = true,
    var recommendations: Boolean = true,
    var talneRex: Boolean = true
)
