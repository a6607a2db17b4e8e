/*
 * Runs UserRepositoryImpl over Robolectric SharedPreferences with the Gson parser handler. An
 * account saved by one repository instance must be read back by a new one. No saved value, or
 * unparsable JSON under the user key, must give a logged-out user.
 */
package fr.ixvator.repositories.user.parserhandler

import android.content.Context
import com.google.gson.Gson
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.repositories.user.UserRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GsonParserHandlerTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user-test", Context.MODE_PRIVATE)

    /**
     * A new repository per call stands for a fresh start, so the read must come from the
     * preferences and not from the instance that saved it.
     */
    private fun repository() = UserRepositoryImpl(preferences, GsonParserHandler(Gson()))

    @Test
    fun `a saved account is read back by the next start, nothing or broken json gives a logged out user`() {
        assertFalse(repository().getUser().isLogged)

        repository().updateUserAccount(Account(userId = "42", accountType = AccountType.PRO))
        val user = repository().getUser()
        assertEquals("42", user.id)
        assertTrue(user.isPro)

        // commit writes synchronously, so the next read sees the broken value.
        preferences.edit().putString("user", "{broken").commit()
        assertFalse(repository().getUser().isLogged)
    }
}
