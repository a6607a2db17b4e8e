/*
 * Abstracts the reporting of a TrackingAction, hiding where events go.
 */
package fr.ixvator.features.mivavan.tracking

interface MivaVanTracker {
    fun trackAction(action: TrackingAction)
}
