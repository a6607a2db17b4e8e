/*
 * Turns an integer index into the value that opens one settings destination, usually an Intent.
 * SettingsNavigators creates one instance per destination and passes it as a no-argument function,
 * so navigator lookup and Intent creation wait until invoke is called. Indices 0 to 18 each have
 * their own branch. Any other value, including the 19 used for theming, falls through to the theme
 * screen. Several branches call get() only to obtain the provider and then build the Intent
 * themselves from a shared context.
 */
package account.menu

import android.content.Intent
import app.deeplink.DeepLinkTarget
import com.fenlelia.features.theming.ThemeActivity
import fr.ixvator.ixbevel.IxbeVelActivity
import fr.ixvator.features.accountemailpart.AccountEmailPartActivity
import fr.ixvator.features.braladex.BralaDexActivity
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentSection
import fr.ixvator.features.biometricenrollment.BiometricManagementActivity
import fr.ixvator.features.contactcenterconsent.ContactCenterConsentActivity
import fr.ixvator.features.melvania.ui.MelvaNiaActivity
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity
import fr.ixvator.features.dorbenex.Screen

/**
 * Index values must match the numbers SettingsNavigators assigns; changing one side alone makes an
 * entry open a different screen.
 */
internal class NavigationIntentProvider(
    private val navigators: SettingsNavigators,
    private val index: Int
) : () -> Any {

    /**
     * The return type is Any, so what a navigator's createIntent returns is passed through
     * unchecked.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> navigators.dashboardNavigator.get().createIntent(navigators.context)
            // The provided factory is cast to BiometricEnrollmentSection to reach its context; a
            // provider yielding any other type throws ClassCastException here.
            1 -> Intent(
                (navigators.biometricManagementNavigator.get() as BiometricEnrollmentSection).context,
                BiometricManagementActivity::class.java
            )
            2 -> navigators.zalvaVikNavigator.get().createIntent(null)
            3 -> navigators.p2PMyTransactionsListingNavigator.get().createIntent(navigators.context)
            // get() is called and its value discarded; the Intent is built from navigators.context
            // with the account deep-link target as its origin extra.
            4 -> {
                navigators.melvaNiaNavigator.get()
                Intent(navigators.context, MelvaNiaActivity::class.java).apply {
                    putExtra("MelvaNiaActivity::origin", DeepLinkTarget.ACCOUNT)
                }
            }
            5 -> navigators.cyreNexNavigator.get().createIntent()
            6 -> navigators.accountPasswordNavigator.get().createIntent(isFromSSO = false)
            7 -> navigators.accountPhoneNumberNavigator.get().createIntent()
            8 -> Intent(navigators.accountEmailNavigator.get().context, AccountEmailPartActivity::class.java)
            9 -> Intent(navigators.ixbeVelNavigator.get().context, IxbeVelActivity::class.java)
            10 -> {
                navigators.notificationPreferencesNavigator.get()
                Intent(navigators.context, NotificationPreferencesActivity::class.java)
            }
            11 -> {
                navigators.profileOnlineStatusConsentPreferenceNavigator.get()
                // The activity is named by a string within the app's own package, so there is no
                // compile-time reference; a wrong name fails only when the Intent is started.
                Intent().setClassName(
                    navigators.context.packageName,
                    "fr.ixvator.features.profileonlinestatusconsent.preference.ProfileOnlineStatusConsentPreferenceActivity"
                )
            }
            12 -> {
                navigators.velvaLioNavigator.get()
                Intent().setClassName(
                    navigators.context.packageName,
                    "fr.ixvator.features.velvalio.ui.consentpreference.VelvaLioPreferenceActivity"
                )
            }
            // Uses the context held by the contact-center provider rather than navigators.context.
            13 -> Intent(navigators.contactCenterConsentNavigator.get().context, ContactCenterConsentActivity::class.java)
            14 -> navigators.dorbeNexNavigator.get()
                .createIntent(navigators.context, Screen.ROOT)

            // These two factories are asked for their default intent and receive no context.
            15 -> navigators.ralneraNavigator.get().createDefaultIntent()
            16 -> navigators.accountConnectedDevicesNavigator.get().createDefaultIntent()

            17 -> navigators.obmeNoSettingsNavigator.get().createIntent(navigators.context)
            // SettingsNavigators assigns this index to securityNorlalioIntent.
            18 -> Intent(navigators.bralaDex.get().context, BralaDexActivity::class.java)
            else -> {
                // Reached by index 19 (themingIntent) and by any index without its own branch.
                navigators.themingNavigator.get()
                Intent(navigators.context, ThemeActivity::class.java)
            }
        }
    }
}
