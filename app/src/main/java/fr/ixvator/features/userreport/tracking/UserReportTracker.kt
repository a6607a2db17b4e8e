package fr.ixvator.features.userreport.tracking

/**
 * Sends one tracking event per user report step.
 */
internal interface UserReportTracker {
    operator fun invoke(action: UserReportTrackingAction)
}
