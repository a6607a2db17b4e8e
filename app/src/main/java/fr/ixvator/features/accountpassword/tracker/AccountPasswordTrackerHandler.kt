package fr.ixvator.features.accountpassword.tracker

/**
 * Handle account password tracking events.
 */
interface AccountPasswordTrackerHandler {

    /**
     * Dispatch the provided tracker arguments.
     */
    operator fun invoke(trackerAction: TrackerAction)
}
