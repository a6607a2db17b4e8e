/*
 * Checks how PrivacyVisitorModeRepositoryImpl reads and stores the visitor mode. With exempt mode
 * allowed, it reads as EXEMPT while nothing is stored. Setting a mode writes its lowercase string
 * under the tracking_privacy_visitormode key and reads back as the same enum.
 */
package fr.ixvator.repositories.privacyvisitormode

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test

class PrivacyVisitorModeRepositoryImplTest {

    /**
     * Map-backed SharedPreferencesManager: a missing or null value yields the caller's default,
     * and the commit flag is ignored.
     */
    private class Preferences : SharedPreferencesManager {
        val values = mutableMapOf<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun put(key: String, value: Any?, commit: Boolean) { values[key] = value }
        override fun remove(key: String, commit: Boolean) { values.remove(key) }
    }

    @Test
    fun `the visitor mode is exempt until one is saved, and is read back from its stored value`() {
        val preferences = Preferences()
        val repository = PrivacyVisitorModeRepositoryImpl(isExemptModeAllowed = true, sharedPreferencesManager = preferences)
        val unset = repository.visitorMode

        repository.visitorMode = VisitorModeType.OPTIN

        assertEquals(VisitorModeType.EXEMPT, unset)
        assertEquals("optin", preferences.values["tracking_privacy_visitormode"])
        assertEquals(VisitorModeType.OPTIN, repository.visitorMode)
    }
}
