package fr.ixvator.features.accountpassword.tracker

/**
 * Handle account password tracking events.
 */
fun interface AccountPasswordTrackerHandler {

    /**
     * Dispatch the provided tracker arguments.
     */
    operator fun invoke(trackerAction: TrackerAction)
}
