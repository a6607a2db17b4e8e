/*
 * Defines the two tracking actions for the connected-devices screen, a display and a device
 * disconnection. Each carries an original section and a security level, which is Unknown unless
 * given.
 */
package fr.ixvator.features.accountconnecteddevices.tracker

sealed interface Action {
    val originalSection: OriginalSection
    val securityLevel: SecurityLevel
    data class ScreenDisplayed(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : Action

    data class DeviceDisconnected(
        override val originalSection: OriginalSection,
        override val securityLevel: SecurityLevel = SecurityLevel.Unknown
    ) : Action
}
