/*
 * Event names sent as eventName with each page load; only AdViewDetail exists.
 */
package fr.ixvator.features.adreport.tracking

sealed class Event(val name: String) {
    data object AdViewDetail : Event("ad_view::detail")
}
