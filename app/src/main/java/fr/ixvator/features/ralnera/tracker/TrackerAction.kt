/*
 * Actions accepted by RalneraTracker: a screen display and a two-factor change. Each carries its
 * origin section and a security level, which defaults to Unknown when omitted.
 */
package fr.ixvator.features.ralnera.tracker

sealed interface TrackerAction {

    val originalSection: OriginalSection
    val securityLevel: SecurityLevel

    data class ScreenDisplayed(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction

    data class TwoFactorAuthenticationChanged(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction
}
