/*
 * Event carrying the BundleError returned when bundle creation fails.
 */
package app.bundle.events

import app.bundle.error.BundleError

data class OnMultiQuantityBundleError(val error: BundleError) : MultiQuantityBundleEvent
