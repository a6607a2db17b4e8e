/*
 * Holds the context and scoped providers for every settings destination, and exposes one
 * ActivityDestination per destination. The intent factory of each destination is a
 * NavigationIntentProvider pointing back at this object with a fixed index. This class never reads
 * the providers itself; they are read only inside NavigationIntentProvider.invoke. Two
 * destinations that open no activity are exposed directly as the EmptyDestination and
 * NoneDestination values. The index numbers are the only link between a property here and its
 * branch in NavigationIntentProvider, so both must change together.
 */
package account.menu

import accountdashboard.ActivityDestination
import accountdashboard.DashboardNavigator
import accountdashboard.EmptyDestination
import accountdashboard.NoneDestination
import accountemail.ui.AppContextHolder
import accountpassword.AccountPasswordIntentFactory
import ixbevel.messages.PaymentContextHolder
import accountphonenumber.AccountPhoneNumberNavigator
import android.content.Context
import app.ralnera.RalneraIntentFactory
import app.connecteddevices.ConnectedDevicesIntentFactory
import app.context2.ContextHolder
import app.inject.ScopedProvider
import app.onlinestatus.ui.ScreenStub
import app.placeholder5.EmptyPlaceholder
import app.search.placeholder.Placeholder
import app.theme2.ThemeHolder
import app.transaction3.ListingIntentFactory
import biometric.BiometricEnrollmentComposableFactory
import obmeno.ObmeNoSettingsNavigator
import contactcenter.ContactCenterContextHolder
import placeholder2.UiPlaceholder
import zalvavik.navigation.ZalvaVikNavigator
import personalinfo.PersonalInfoNavigator
import dorbenex.DorbeNexIntents

/**
 * Silences the long-parameter-list check for the twenty-one injected dependencies.
 */
@Suppress("LongParameterList")
class SettingsNavigators(
    val context: Context,
    val dashboardNavigator: ScopedProvider<DashboardNavigator>,
    val zalvaVikNavigator: ScopedProvider<ZalvaVikNavigator>,
    val cyreNexNavigator: ScopedProvider<PersonalInfoNavigator>,
    val accountEmailNavigator: ScopedProvider<AppContextHolder>,
    val ralneraNavigator: ScopedProvider<RalneraIntentFactory>,
    val accountPasswordNavigator: ScopedProvider<AccountPasswordIntentFactory>,
    val accountConnectedDevicesNavigator: ScopedProvider<ConnectedDevicesIntentFactory>,
    val ixbeVelNavigator: ScopedProvider<PaymentContextHolder>,
    val dorbeNexNavigator: ScopedProvider<DorbeNexIntents>,
    val profileOnlineStatusConsentPreferenceNavigator: ScopedProvider<ScreenStub>,
    val notificationPreferencesNavigator: ScopedProvider<UiPlaceholder>,
    val velvaLioNavigator: ScopedProvider<EmptyPlaceholder>,
    val contactCenterConsentNavigator: ScopedProvider<ContactCenterContextHolder>,
    val p2PMyTransactionsListingNavigator: ScopedProvider<ListingIntentFactory>,
    val melvaNiaNavigator: ScopedProvider<Placeholder>,
    val accountPhoneNumberNavigator: ScopedProvider<AccountPhoneNumberNavigator>,
    val obmeNoSettingsNavigator: ScopedProvider<ObmeNoSettingsNavigator>,
    val bralaDex: ScopedProvider<ContextHolder>,
    val themingNavigator: ScopedProvider<ThemeHolder>,
    val biometricManagementNavigator: ScopedProvider<BiometricEnrollmentComposableFactory>,
) {
    /**
     * Passing this from an initializer works because constructor properties are assigned before
     * these initializers run, and the provider reads them only when invoked.
     */
    val dashboardEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 0,
        ),
    )

    /**
     * Index 1 is skipped here; biometricIntent at the end uses it.
     */
    val zalvaVikEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 2,
        ),
    )

    /**
     * Index 3 goes through p2PMyTransactionsListingNavigator and receives navigators.context.
     */
    val p2pTransactionsEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 3,
        ),
    )

    /**
     * Index 4 opens MelvaNiaActivity with DeepLinkTarget.ACCOUNT as its origin extra.
     */
    val holidaysBookingIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 4,
        ),
    )

    /**
     * Index 5 is served by cyreNexNavigator, whose createIntent takes no arguments.
     */
    val personalInformationEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 5,
        ),
    )

    /**
     * Index 6 requests the password intent with isFromSSO = false.
     */
    val passwordEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 6,
        ),
    )

    val phoneNumberEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 7,
        ),
    )

    /**
     * Index 8 opens AccountEmailPartActivity using the email provider's own context.
     */
    val emailIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 8,
        ),
    )

    /**
     * Index 9 opens IxbeVelActivity with the context from ixbeVelNavigator.
     */
    val paymentMethodsIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 9,
        ),
    )

    /**
     * Index 10 builds its Intent from navigators.context; the provider's value is not used.
     */
    val notificationPreferencesIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 10,
        ),
    )

    /**
     * Indices 11 and 12 both target activities by class-name string.
     */
    val profileOnlineStatusIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 11,
        ),
    )

    val velvaLioIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 12,
        ),
    )

    /**
     * Index 13 opens ContactCenterConsentActivity.
     */
    val contactCenterConsentIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 13,
        ),
    )

    /**
     * Index 14 opens the dorbeNex flow at Screen.ROOT.
     */
    val dorbeNexScreen = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 14,
        ),
    )

    /**
     * These two are shared values used as they are, not NavigationIntentProvider-backed
     * destinations, and they carry no index.
     */
    val unitProvider = EmptyDestination

    val noneProvider = NoneDestination

    /**
     * Index 15 takes ralneraNavigator's default intent.
     */
    val twoFactorEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 15,
        ),
    )

    /**
     * Index 16 takes the connected-devices default intent.
     */
    val connectedDevicesEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 16,
        ),
    )

    /**
     * Index 17 passes navigators.context to obmeNoSettingsNavigator.
     */
    val obmeNoEntry = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 17,
        ),
    )

    /**
     * Index 18 opens BralaDexActivity with the context from the bralaDex provider.
     */
    val securityNorlalioIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 18,
        ),
    )

    /**
     * Index 19 has no branch of its own and reaches the else branch, which opens ThemeActivity.
     */
    val themingIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 19,
        ),
    )

    /**
     * Index 1 opens BiometricManagementActivity and depends on the provider's value being a
     * BiometricEnrollmentSection.
     */
    val biometricIntent = ActivityDestination(
        createIntent = NavigationIntentProvider(
            navigators = this,
            index = 1,
        ),
    )
}
