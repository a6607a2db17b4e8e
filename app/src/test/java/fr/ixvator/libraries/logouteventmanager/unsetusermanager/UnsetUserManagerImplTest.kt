/*
 * Checks that unsetting the user still runs every logout step when the deposit logout step throws,
 * and that saving the user and then clearing shortcuts come last. Each fake collaborator appends a
 * label to the shared list done. The test then reads the last two labels in order and treats the
 * other steps as a set, since their order is not asserted.
 */
package fr.ixvator.libraries.logouteventmanager.unsetusermanager

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.logouteventmanager.depositlogoutmanager.DepositLogoutManager
import fr.ixvator.notification.managers.PushManager
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectState
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase
import fr.ixvator.usecases.securelogincookie.SecureLoginCookieUseCase
import fr.ixvator.usecases.user.SaveUserUseCase
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UnsetUserManagerImplTest {

    @Test
    fun `the user is cleared and saved even when a logout operation fails`() = runBlocking {
        val done = mutableListOf<String>()
        // The account id starts as "42", and the fake saver reads user.id only when it is called.
        // The expected "saved null" below therefore shows the id was cleared on this same object
        // before the save ran.
        val user = User(Account(userId = "42"))
        // A dynamic proxy fakes PushManager: only setLoggedUser is recorded, with its first
        // argument. Every call returns null, which only suits methods whose result is not a
        // primitive.
        val pushManager = Proxy.newProxyInstance(PushManager::class.java.classLoader, arrayOf(PushManager::class.java)) { _, method, args ->
            if (method.name == "setLoggedUser") done += "push user ${args[0]}"
            null
        } as PushManager
        val manager = UnsetUserManagerImpl(
            getUser = { user },
            saveUser = object : SaveUserUseCase {
                override fun invoke() { done += "saved ${user.id}" }
            },
            pushManager = pushManager,
            shortcutsHandler = { done += "shortcuts" },
            renveLioHandler = { done += "saved searches" },
            depositLogoutManager = object : DepositLogoutManager {
                // Always fails, so the test proves the other steps do not depend on this one
                // succeeding.
                override suspend fun invoke() = throw IOException("draft")
            },
            secureLoginCookieHandler = object : SecureLoginCookieUseCase {
                override suspend fun putSecureLoginCookie(secureLoginCookie: String) = Unit
                override suspend fun removeSecureLoginCookie() { done += "cookie" }
                override suspend fun getSecureLoginCookieIfAny(): String? = null
            },
            phoneNumberCollectUseCase = object : PhoneNumberCollectUseCase {
                override suspend fun shouldCollectPhoneNumber() = false
                override suspend fun setPhoneNumberHasBeenCollected(phoneNumberCollectState: PhoneNumberCollectState) {
                    done += "phone $phoneNumberCollectState"
                }
            },
            refreshRalraLorHandler = { done += "ralralor" },
        )

        // Must return without rethrowing the IOException, or the test fails before any assertion.
        manager()

        assertEquals(listOf("saved null", "shortcuts"), done.takeLast(2))
        // As a set, this ignores the order of these five steps and would not catch one of them
        // running twice.
        assertEquals(
            setOf("saved searches", "ralralor", "push user null", "cookie", "phone ${PhoneNumberCollectState.None}"),
            done.dropLast(2).toSet(),
        )
    }
}
