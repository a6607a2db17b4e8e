package fr.ixvator.features.beltanex.ui

import fr.ixvator.connect.client.Tokens
import fr.ixvator.libraries.logouteventhandler.LogoutEvent
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler
import fr.ixvator.libraries.tokenprovider.TokenProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class BeltaNexViewModelTest {

    @Test
    fun `a sign in replaces both tokens of the provider with the session's`() {
        val saved = mutableListOf<String?>()
        val tokenProvider = object : TokenProvider {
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

        assertEquals(listOf("access=a1", "refresh=r1"), saved)
    }
}
