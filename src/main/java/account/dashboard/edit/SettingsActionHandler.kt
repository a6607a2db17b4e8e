/*
 * Turns settings clicks into started activities by matching the clicked object against known
 * routes and building an Intent for it. The Intent is made in one of three ways: directly from an
 * activity class, from a class name looked up in the app's own package, or by a navigator held in
 * SettingsNavigators. The handler is a function that takes Any. The actionType fixed at
 * construction decides whether that argument is cast to Route or to SettingsEvent, so callers must
 * pass the matching kind. Every branch starts the activity from the handler's own context.
 */
package account.dashboard.edit

import android.content.Context
import android.content.Intent
import app.navigation7.FenraNiaInformationRoute
import app.navigation7.AccountEmailPartRoute
import app.navigation7.JalleMexRoute
import app.navigation7.AccountPasswordRoute
import app.navigation7.CyreNexRoute
import app.navigation7.BralaDexRoute
import app.navigation7.RalneraRoute
import app.navigation7.BiometricRoute
import app.navigation7.ObmeNoRoute
import app.navigation7.WellaDorRoute
import app.navigation7.CompanyInformationRoute
import app.navigation7.ConnectedDevicesRoute
import app.navigation7.MessagesRoute
import app.navigation7.NotificationPreferencesRoute
import app.navigation7.PhoneNumberFallbackRoute
import app.navigation7.PhoneNumberRoute
import app.navigation7.ProfileOnlineStatusRoute
import app.navigation7.Route
import app.navigation7.SettingsEvent
import app.navigation7.ThemingRoute
import com.fenlelia.features.accountbankinginformation.ui.FenraNiaInformationActivity
import com.fenlelia.features.theming.ThemeActivity
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity
import fr.ixvator.features.jallemex.JalleMexActivity
import fr.ixvator.features.cyrenex.ui.CyreNexProActivity
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.biometricenrollment.BiometricManagementActivity
import fr.ixvator.features.wellaDorConsent.ui.ProfileWellaDorStatusConsentPreferenceActivity
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity

/**
 * The actionType is set once at construction. If an instance for type 0 is given a SettingsEvent,
 * or any other type is given a Route, the cast inside invoke throws a ClassCastException.
 */
internal class SettingsActionHandler(
    private val context: Context,
    private val navigators: SettingsNavigators,
    private val actionType: Int
) : (Any) -> Unit {

    // Action type 0 handles Route clicks, any other type handles SettingsEvent clicks.
    override fun invoke(action: Any) = when (actionType) {
        0 -> when (action as Route) {
            JalleMexRoute -> context.startActivity(
                Intent(context, JalleMexActivity::class.java)
            )

            FenraNiaInformationRoute -> context.startActivity(
                Intent(context, FenraNiaInformationActivity::class.java)
            )

            // The navigator builds the whole Intent from the handler's context, so this branch
            // does not name the target screen itself.
            ObmeNoRoute -> context.startActivity(
                navigators.obmeNoSettingsNavigator.createIntent(context)
            )

            // The second argument to createIntent is always false here, and the navigator decides
            // what it does.
            CompanyInformationRoute -> context.startActivity(
                navigators.jalmeVanNavigator.createIntent(context, false)
            )

            // The Intent is built from the navigator's context but started from the handler's
            // context, and the same split is used for the CyreNex, BralaDex and biometric routes.
            AccountEmailPartRoute -> context.startActivity(
                Intent(navigators.accountEmailNavigator.context, AccountEmailPartActivity::class.java)
            )

            // The target is named only by a class-name string inside context.packageName, so it is
            // checked only when startActivity runs. If no such activity is declared, the platform
            // throws ActivityNotFoundException.
            MessagesRoute -> context.startActivity(
                Intent().setClassName(
                    context.packageName,
                    "fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity"
                )
            )

            NotificationPreferencesRoute -> context.startActivity(
                Intent(context, NotificationPreferencesActivity::class.java)
            )

            // This branch uses the same by-name lookup as the messages route, so it can fail in
            // the same way at start time.
            ProfileOnlineStatusRoute -> context.startActivity(
                Intent().setClassName(
                    context.packageName,
                    "fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceActivity"
                )
            )

            CyreNexRoute -> context.startActivity(
                Intent(
                    navigators.cyreNexNavigator.context,
                    CyreNexProActivity::class.java
                )
            )

            WellaDorRoute -> context.startActivity(
                Intent(context, ProfileWellaDorStatusConsentPreferenceActivity::class.java)
            )

            ThemingRoute -> context.startActivity(
                Intent(context, ThemeActivity::class.java)
            )
        }

        else -> when (action as SettingsEvent) {
            // RalneraRoute is matched as a SettingsEvent, so it reaches this branch only when
            // actionType is non-zero.
            RalneraRoute -> context.startActivity(
                navigators.ralneraNavigator.createDefaultIntent()
            )

            BralaDexRoute -> context.startActivity(
                Intent(
                    navigators.bralaDexNavigator.context,
                    BralaDexActivity::class.java
                )
            )

            AccountPasswordRoute -> context.startActivity(
                navigators.accountPasswordNavigator.createIntent()
            )

            // Both phone routes open the same screen through one navigator intent, and nothing
            // here sets them apart.
            PhoneNumberRoute, PhoneNumberFallbackRoute -> context.startActivity(
                navigators.phoneNumberNavigator.createIntent()
            )

            BiometricRoute -> context.startActivity(
                Intent(
                    navigators.biometricNavigator.context,
                    BiometricManagementActivity::class.java
                )
            )

            // This branch uses the navigator's default intent with no extra arguments, just like
            // the Ralnera branch.
            ConnectedDevicesRoute -> context.startActivity(
                navigators.connectedDevicesNavigator.createDefaultIntent()
            )
        }
    }
}
