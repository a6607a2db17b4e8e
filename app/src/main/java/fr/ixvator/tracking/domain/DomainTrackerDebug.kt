package fr.ixvator.tracking.domain

/**
 * QaHelper-compatible [DomainTracker] interface to send test events.
 */
interface DomainTrackerDebug : DomainTracker {

    /**
     * Flag that indicates if QaHelper is enabled.
     */
    var isQaHelperEnabled: Boolean
}
