package fr.ixvator.features.accountpassword.tracker

/**
 * Both subtypes carry the same two fields, so the tracker reads them through this interface
 * without casting.
 */
sealed interface TrackerAction {

    val originalSection: OriginalSection
    val securityLevel: SecurityLevel

    /**
     * Display tracker argument.
     * @param originalSection {@link OriginalSection} for tracking
     * @param securityLevel {@link SecurityLevel} for tracking optional
     */
    class ScreenDisplayed(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction

    /**
     * Modify tracker argument.
     * @param originalSection {@link OriginalSection} for tracking
     * @param securityLevel {@link SecurityLevel} for tracking optional
     */
    class PasswordModified(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction
}
