package work

import app.work.ConstraintsNotMet
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import logging.Logger
import model.WorkSpec
import tracking.ConstraintsTracker

/**
 * Suspends until the tracker reports that the constraints of [spec] are not met
 * and returns the reason it reported.
 */
suspend fun awaitConstraintsNotMet(tracker: ConstraintsTracker, spec: WorkSpec): Int =
    tracker.track(spec)
        .onEach { Logger.get().debug(TAG, "Constraints changed for $spec") }
        .filterIsInstance<ConstraintsNotMet>()
        .first()
        .reason

/**
 * Logged under this tag; the prefix helper adds a shared prefix, so the short name here is what
 * follows it.
 */
val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
