package fr.ixvator.libraries.notificationtracker

/**
 * Interface used to send the event associated to a method's call to tracking domain tracker
 * This tracker takes care of step's name and project's name too
 */
interface NotificationCenterTracker {

    /**
     * Send the event associated to a method's call to tracking domain tracker
     * Take care of step's name and project's name
     * @param action refer to the action to send on tracking
     */
    fun trackAction(action: TrackingAction)
}
