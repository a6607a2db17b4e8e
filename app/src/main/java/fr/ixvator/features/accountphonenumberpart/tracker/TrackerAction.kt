/*
 * Sealed set of three tracking events the tracker can send. Each event carries the section it came
 * from and a security level, which defaults to Unknown. The tracker reads only these two values,
 * so the subtype alone decides which event is sent. They are plain classes, so two instances
 * compare equal only when they are the same object.
 */
package fr.ixvator.features.accountphonenumberpart.tracker

sealed interface TrackerAction {

    val originalSection: OriginalSection
    val securityLevel: SecurityLevel

    class ScreenDisplayed(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction

    class MoreInfoClicked(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction

    class PhoneNumberChanged(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : TrackerAction
}
