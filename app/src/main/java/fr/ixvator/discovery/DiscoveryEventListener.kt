/*
 * Declares one callback, invoked when a widget has loaded successfully.
 */
package fr.ixvator.discovery

interface DiscoveryEventListener {
    fun onWidgetSuccessfullyLoaded()
}
