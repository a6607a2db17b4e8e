package fr.ixvator.repositories.privacyvisitormode

/**
 * Reads never return null; writes persist the chosen mode.
 */
interface PrivacyVisitorModeRepository {
    /**
     * The current [VisitorModeType] set without ever being empty. A default mode is used when none is stored.
     */
    var visitorMode: VisitorModeType
}
