/*
 * Event carrying the id of a newly created multi-quantity bundle.
 */
package app.bundle.events

data class OnMultiQuantityBundleCreated(val bundleId: String) :
    MultiQuantityBundleEvent
