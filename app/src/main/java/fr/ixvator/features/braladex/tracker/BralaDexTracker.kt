/*
 * Single-method tracker interface; callers invoke it directly with one action.
 */
package fr.ixvator.features.braladex.tracker

fun interface BralaDexTracker {
    operator fun invoke(trackingAction: BralaDexTrackerAction)
}
