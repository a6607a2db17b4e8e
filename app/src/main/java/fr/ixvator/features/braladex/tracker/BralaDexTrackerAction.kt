/*
 * Closed set of tracking events for screens shown in the feature, each carrying the security level
 * as a raw string.
 */
package fr.ixvator.features.braladex.tracker

sealed interface BralaDexTrackerAction {
    class DashboardDisplayed(val securityLevel: String) : BralaDexTrackerAction
    class PasswordScreenDisplayed(val securityLevel: String) : BralaDexTrackerAction
    class PhoneNumberScreenDisplayed(val securityLevel: String) : BralaDexTrackerAction
    /**
     * Adding a subclass breaks exhaustive when expressions over this type.
     */
    class TwoFactorAuthenticationScreenDisplayed(val securityLevel: String) :
        BralaDexTrackerAction

    class ConnectedDevicesScreenDisplayed(val securityLevel: String) : BralaDexTrackerAction
}
