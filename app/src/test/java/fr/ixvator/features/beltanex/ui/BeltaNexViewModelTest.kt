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

@RunWith(RobolectricTestRunner::class)
class BeltaNexViewModelTest {

    private val stored = mutableMapOf<String, String?>()
    private val logouts = mutableListOf<LogoutEvent>()

    private val tokenProvider = object : TokenProvider {
        override fun setAccessToken(value: String?) { stored["access"] = value }
        override fun setRefreshToken(value: String?) { stored["refresh"] = value }
        override fun clearTokens() = stored.clear()
        override fun getAccessToken() = stored["access"]
        override fun getRefreshToken() = stored["refresh"]
    }

    private fun viewModel(failing: Boolean = false) = BeltaNexViewModel(tokenProvider, object : LogoutEventHandler {
        override suspend fun logout(logoutEvent: LogoutEvent) {
            logouts += logoutEvent
            if (failing) error("network down")
        }
    })

    @Test
    fun `signing in stores both tokens, logging out is a user logout`() {
        val viewModel = viewModel()

        viewModel.onSignInSuccess(Tokens(accessToken = "acc", expiresIn = 3600, refreshToken = "ref", scope = "openid"))
        viewModel.logout()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mapOf("access" to "acc", "refresh" to "ref"), stored)
        assertEquals(listOf(LogoutEvent.UserLogout), logouts)
    }

    @Test
    fun `a failing logout is swallowed`() {
        viewModel(failing = true).logout()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(LogoutEvent.UserLogout), logouts)
    }
}
