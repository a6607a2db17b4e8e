/*
 * Drives BralaDexDestinationResolverImpl with four fake navigators, each wrapped in a dagger Lazy.
 * Each fake turns the multi-argument newIntent into an Intent whose action names the feature and
 * whose extras hold the key, level and section. Reading those intents back shows which navigator
 * the resolver chose and which arguments it passed. The single-argument overloads return bare
 * intents, so if the resolver used one of them the expected action would be missing.
 */
package fr.ixvator.features.braladex.destinationresolver

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import dagger.Lazy
import fr.ixvator.features.accountconnecteddevices.AccountConnectedDevicesNavigator
import fr.ixvator.features.accountpassword.AccountPasswordNavigator
import fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartNavigator
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.ralnera.RalneraNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BralaDexDestinationResolverImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Stores enum names as strings, so the separate SecurityLevel and OriginalSection enums of
     * each feature can be compared in the same way.
     */
    private fun intent(feature: String, key: String, level: Enum<*>, section: Enum<*>) =
        Intent(feature).putExtra("key", key).putExtra("level", level.name).putExtra("section", section.name)

    /**
     * The navigators are passed in this order: two-factor, password, phone number, connected
     * devices.
     */
    private val resolver = BralaDexDestinationResolverImpl(
        Lazy {
            object : RalneraNavigator {
                /**
                 * A bare Intent has a null action, so picking this overload would fail the action
                 * assertion.
                 */
                override fun newIntent(context: Context) = Intent()
                override fun newIntent(context: Context, accountEditionKey: String, securityLevel: fr.ixvator.features.ralnera.SecurityLevel, originalSection: fr.ixvator.features.ralnera.OriginalSection) =
                    intent("2fa", accountEditionKey, securityLevel, originalSection)
            }
        },
        Lazy {
            object : AccountPasswordNavigator {
                override fun newIntent(context: Context, isPro: Boolean) = Intent()
                /**
                 * The password navigator also records isPro, so the value the resolver passes can
                 * be checked.
                 */
                override fun newIntent(context: Context, isPro: Boolean, accountEditionKey: String, securityLevel: fr.ixvator.features.accountpassword.SecurityLevel, originalSection: fr.ixvator.features.accountpassword.OriginalSection) =
                    intent("password", accountEditionKey, securityLevel, originalSection).putExtra("isPro", isPro)
            }
        },
        Lazy {
            object : AccountPhoneNumberPartNavigator {
                override fun newIntent(context: Context, accountEditionKey: String, securityLevel: fr.ixvator.features.accountphonenumberpart.SecurityLevel, originalSection: fr.ixvator.features.accountphonenumberpart.OriginalSection) =
                    intent("phone", accountEditionKey, securityLevel, originalSection)
                override fun newIntent(context: Context) = Intent()
            }
        },
        Lazy {
            object : AccountConnectedDevicesNavigator {
                override fun newIntent(context: Context) = Intent()
                override fun newIntent(context: Context, accountEditionKey: String, securityLevel: fr.ixvator.features.accountconnecteddevices.SecurityLevel, originalSection: fr.ixvator.features.accountconnecteddevices.OriginalSection) =
                    intent("devices", accountEditionKey, securityLevel, originalSection)
            }
        },
    )

    /**
     * Calls getIntent with the Destination as receiver inside with(resolver), always using the key
     * k1.
     */
    private fun Destination.open(status: SecurityNorlalioStatus) = with(resolver) { getIntent(context, "k1", status) }

    @Test
    fun `each destination opens its own feature from the security section with the dashboard level`() {
        // Each destination gets a different status, so levels swapped between destinations would
        // show up.
        val opened = listOf(
            Destination.AccountPassword.open(SecurityNorlalioStatus.Critical),
            Destination.AccountPhoneNumber.open(SecurityNorlalioStatus.Low),
            Destination.AccountConnectedDevices.open(SecurityNorlalioStatus.Satisfying),
            Destination.AccountTwoFactorAuthentication.open(SecurityNorlalioStatus.Unknown),
        )

        // Each status name passes through unchanged as the level name, for example Critical gives
        // "Critical", and the action shows which navigator handled it.
        assertEquals(
            listOf("password" to "Critical", "phone" to "Low", "devices" to "Satisfying", "2fa" to "Unknown"),
            opened.map { it.action to it.getStringExtra("level") }
        )
        opened.forEach {
            assertEquals("k1", it.getStringExtra("key"))
            // Every destination is opened from the LoginSecurity section.
            assertEquals("LoginSecurity", it.getStringExtra("section"))
        }
        // The default of true means a missing extra would fail, so the resolver must pass false
        // explicitly.
        assertEquals(false, opened.first().getBooleanExtra("isPro", true))
    }
}
