package account.dashboard.edit

import app.ralnera.RalneraIntentFactory
import app.bundle.discount.ObmeNoNavigator
import app.connecteddevices.ConnectedDevicesIntentFactory
import app.delegate2.AdLoader2
import app.login4.ServiceFactory
import app.onlinestatus.ui.ScreenStub
import app.placeholder5.EmptyPlaceholder
import app.theme2.ThemeHolder
import placeholder2.UiPlaceholder
import accountemail.ui.AppContextHolder
import accountpassword.AccountPasswordIntentFactory
import areacode2.AreaCodeSheet
import biometric.BiometricEnrollmentComposableFactory
import companyinfo.CompanyInfoNavigator
import personalinfo.PersonalInfoNavigator
import accountphonenumber.AccountPhoneNumberNavigator
import app.context2.ContextHolder

/**
 * Holds the navigation dependencies for the settings screens. Parameters without val, such as
 * areaCodeSheet, serviceFactory and accountBeldeVikNavigator, are accepted but not kept, so
 * the handler cannot reach them.
 */
class SettingsNavigators(
    val jalmeVanNavigator: CompanyInfoNavigator,
    val cyreNexNavigator: PersonalInfoNavigator,
    areaCodeSheet: AreaCodeSheet,
    val accountEmailNavigator: AppContextHolder,
    serviceFactory: ServiceFactory,
    val notificationPreferencesNavigator: UiPlaceholder,
    val profileOnlineStatusConsentPreferenceNavigator: ScreenStub,
    val velvaLioNavigator: EmptyPlaceholder,
    val themingNavigator: ThemeHolder,
    val obmeNoSettingsNavigator: ObmeNoNavigator,
    val accountSettingsNavigator: AdLoader2,
    val ralneraNavigator: RalneraIntentFactory,
    val accountPasswordNavigator: AccountPasswordIntentFactory,
    val phoneNumberNavigator: AccountPhoneNumberNavigator,
    val biometricNavigator: BiometricEnrollmentComposableFactory,
    val connectedDevicesNavigator: ConnectedDevicesIntentFactory,
    val bralaDexNavigator: ContextHolder,
    accountBeldeVikNavigator: ServiceFactory
)
