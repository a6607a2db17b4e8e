/*
 * Function type that lets callers send a TrackerAction without depending on RalneraTracker.
 */
package fr.ixvator.features.ralnera.tracker

fun interface RalneraTrackerHandler {
    operator fun invoke(trackerAction: TrackerAction)
}
