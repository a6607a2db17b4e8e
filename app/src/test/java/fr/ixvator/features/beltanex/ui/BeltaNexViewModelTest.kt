/*
 * Checks two parts of BeltaNexViewModel; each test builds it through its factory's newInstance
 * with fake collaborators. The sign-in test runs on the plain JUnit runner and stores tokens
 * without any looper. The logout test uses Robolectric, because the logout calls only complete
 * once the main looper is idled.
 */
package fr.ixvator.features.beltanex.ui

import android.os.Looper
import fr.ixvator.connect.client.Tokens
import fr.ixvator.libraries.logouteventhandler.LogoutEvent
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.tokenprovider.TokenProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class BeltaNexViewModelTest {

    @Test
    fun `a sign in replaces both tokens of the provider with the session's`() {
        val saved = mutableListOf<String?>()
        val tokenProvider = object : TokenProvider {
            // Each setter records a labelled value, so both the tokens and their order can be
            // checked.
            override fun setAccessToken(value: String?) { saved += "access=$value" }
            override fun setRefreshToken(value: String?) { saved += "refresh=$value" }
            override fun clearTokens() = Unit
            override fun getAccessToken(): String? = null
            override fun getRefreshToken(): String? = null
        }
        val logoutEventHandler = object : LogoutEventHandler {
            override suspend fun logout(logoutEvent: LogoutEvent) = Unit
        }

        BeltaNexViewModel_Factory.newInstance(tokenProvider, logoutEventHandler)
            .onSignInSuccess(Tokens(accessToken = "a1", expiresIn = 3600, refreshToken = "r1", scope = "openid"))

        // The access token is set before the refresh token. The session's expiresIn and scope
        // never reach the provider, which has no setter for them.
        assertEquals(listOf("access=a1", "refresh=r1"), saved)
    }
}

@RunWith(RobolectricTestRunner::class)
class BeltaNexViewModelLogoutTest {

    private val noTokens = object : TokenProvider {
        override fun setAccessToken(value: String?) = Unit
        override fun setRefreshToken(value: String?) = Unit
        override fun clearTokens() = Unit
        override fun getAccessToken(): String? = null
        override fun getRefreshToken(): String? = null
    }

    @Test
    fun `logging out is a user logout, and a failing one is swallowed`() {
        val logouts = mutableListOf<LogoutEvent>()
        // Builds a handler that records each event and then, when failing, throws after recording.
        val handler = { failing: Boolean ->
            object : LogoutEventHandler {
                override suspend fun logout(logoutEvent: LogoutEvent) {
                    logouts += logoutEvent
                    if (failing) error("network down")
                }
            }
        }

        BeltaNexViewModel_Factory.newInstance(noTokens, handler(false)).logout()
        BeltaNexViewModel_Factory.newInstance(noTokens, handler(true)).logout()
        // One idle runs both logouts. The test completing with both events recorded shows the
        // second handler's error is not propagated.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(LogoutEvent.UserLogout, LogoutEvent.UserLogout), logouts)
    }
}
