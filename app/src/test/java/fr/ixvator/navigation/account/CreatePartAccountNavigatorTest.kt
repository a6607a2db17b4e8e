/*
 * Checks the intent CreatePartAccountNavigator builds: the target activity is named by a class
 * string, CLEAR_TOP is set, and the LoginCaller travels as a parcelable extra.
 */
package fr.ixvator.navigation.account

import android.content.Intent
import fr.ixvator.libraries.loginentities.LoginCaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CreatePartAccountNavigatorTest {

    @Test
    fun `account creation clears the screens above it and knows its caller`() {
        val intent = CreatePartAccountNavigator().newIntent(RuntimeEnvironment.getApplication(), LoginCaller.DEPOSIT)

        // The activity is addressed by name, so renaming or moving it breaks this without a
        // compile error.
        assertEquals("fr.ixvator.features.createpartaccount.ui.activities.CreatePartAccountActivity", intent.component?.className)
        // Only this flag bit is checked; other flags may be set as well.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertEquals(
            LoginCaller.DEPOSIT,
            intent.getParcelableExtra<LoginCaller>(CreatePartAccountNavigator.CREATE_PART_ACCOUNT_ACTIVITY_LOGIN_CALLER_KEY),
        )
    }
}
