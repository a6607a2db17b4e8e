/*
 * Checks LoginActivityContract against a recording stub of LoginNavigator. The stub notes each
 * caller passed to createNavigationBundle, returns the bundle unchanged and wraps it in a plain
 * Intent. The test then reads which caller the contract chose, the flags it set on the intent, and
 * how it maps result codes to a Boolean.
 */
package fr.ixvator.features.zalrevik.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import fr.ixvator.features.login.LoginArgs
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginActivityContractTest {

    /**
     * Collects each caller the contract passes, in call order, so the test can assert both which
     * caller was used and that it was asked exactly once.
     */
    private val callers = mutableListOf<LoginCaller>()
    private val contract = LoginActivityContract(
        object : LoginNavigator {
            override fun createNavigationBundle(caller: LoginCaller, packageToDeliver: Bundle): Bundle {
                callers += caller
                return packageToDeliver
            }
            override fun createNavigationBundleAfterLogout() = Bundle()
            // Copies the bundle into an empty Intent, so any flags on the created intent come from
            // the contract and not from the stub.
            override fun newIntent(context: Context, bundle: Bundle, loginArgs: LoginArgs) = Intent().putExtras(bundle)
        },
    )

    @Test
    fun `the profile opens login as the public profile caller and counts only an OK result as logged in`() {
        val intent = contract.createIntent(RuntimeEnvironment.getApplication(), Unit)

        assertEquals(listOf(LoginCaller.PUBLIC_PART_PROFILE), callers)
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, intent.flags)
        // RESULT_OK maps to true and RESULT_CANCELED to false. The result Intent is empty in both
        // calls, so only the code decides.
        assertEquals(
            listOf(true, false),
            listOf(Activity.RESULT_OK, Activity.RESULT_CANCELED).map { contract.parseResult(it, Intent()) },
        )
    }
}
