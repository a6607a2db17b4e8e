package fr.ixvator.repositories.user

import android.content.Context
import com.google.gson.Gson
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.repositories.user.parserhandler.GsonParserHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {

    @Test
    fun `a new account is saved and read back by the next session, a missing user is the default one`() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("user-test", Context.MODE_PRIVATE)
        val parser = GsonParserHandler(Gson())
        val repository = UserRepositoryImpl(preferences, parser)

        assertEquals(User(), repository.getUser())

        repository.updateUserAccount(Account(userId = "42"))

        assertEquals(User(Account(userId = "42")), repository.getUser())
        assertEquals(User(Account(userId = "42")), UserRepositoryImpl(preferences, parser).getUser())
    }
}
