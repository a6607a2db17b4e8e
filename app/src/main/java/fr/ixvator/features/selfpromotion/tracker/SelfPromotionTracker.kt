/*
 * Single entry point through which each self-promotion TrackingAction is reported.
 */
package fr.ixvator.features.selfpromotion.tracker

internal interface SelfPromotionTracker {
    fun trackAction(action: TrackingAction)
}
