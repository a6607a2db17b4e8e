/*
 * Checks the SharedPreferences-backed token provider under Robolectric: each token sits under its
 * own key in a private preferences file, a null value removes only that token and clear empties
 * the file.
 */
package fr.ixvator.libraries.tokenprovider

import android.content.Context
import org.robolectric.RuntimeEnvironment
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import fr.ixvator.libraries.tokenprovider.entity.Token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsTokenProviderTest {

    /**
     * The same preferences instance is read directly to check the keys the provider writes, such
     * as refresh_token.
     */
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("tokens", Context.MODE_PRIVATE)
    private val provider = SharedPrefsTokenProvider.Impl(SharedPreferencesManagerImpl(preferences))

    @Test
    fun `each token is kept under its own key, a null value removes it and clear drops both`() {
        provider.set(Token.AccessToken, "access")
        provider.set(Token.RefreshToken, "refresh")

        assertEquals("access", provider.get(Token.AccessToken))
        assertEquals("refresh", preferences.getString("refresh_token", null))

        provider.set(Token.AccessToken, null)
        assertNull(provider.get(Token.AccessToken))
        assertEquals("refresh", provider.get(Token.RefreshToken))

        provider.set(Token.AccessToken, "again")
        provider.clear()
        // preferences.all is empty after clear, so both tokens are gone, not only the access token
        // set just before.
        assertEquals(emptyMap<String, Any?>(), preferences.all)
    }
}
