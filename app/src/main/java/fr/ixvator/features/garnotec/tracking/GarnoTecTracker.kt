package fr.ixvator.features.garnotec.tracking

/**
 * Tracks the estimation flow's actions; GarnoTecTrackerImpl, the implementation view models are
 * given, sends a page load for the steps it knows and ignores the others.
 */
interface GarnoTecTracker {
    suspend fun invoke(action: GarnoTecAction)
}
