/*
 * Backs ExperimentManagerImpl with an in-memory map in place of Android preferences. The
 * listener's manager and each later manager() share that map. Because the flag is read from a
 * brand-new manager, the assertions show that the choice was written to preferences, not kept only
 * in the instance the listener holds.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.DefaultRemoteConfigRepository
import fr.ixvator.config.ExperimentManagerImpl
import fr.ixvator.libraries.consentmanagemententities.PurposeId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExperimentsConsentListenerTest {

    /**
     * Shared store for every manager built in the test, starting empty.
     */
    private val stored = mutableMapOf<String, Any?>()

    private val preferences = object : SharedPreferencesManager {
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (stored[key] ?: defaultValue) as T
        override fun put(key: String, value: Any?, commit: Boolean) {
            // The commit flag is ignored; each write lands in the map at once.
            stored[key] = value
        }
        override fun remove(key: String, commit: Boolean) {
            stored.remove(key)
        }
    }

    private fun manager() = ExperimentManagerImpl(preferences, DefaultRemoteConfigRepository)

    @Test
    fun `experiments run only with the vendor and both purposes, and the choice is kept in the preferences`() {
        val listener = ExperimentsConsentListener(manager())
        // With nothing stored, experiments are enabled by default.
        assertTrue(manager().enableExperiments)

        // USER_EXPERIENCE is refused here, so experiments turn off even though the other two
        // inputs are granted.
        listener.applyUserConsent(
            true,
            mapOf(PurposeId.AUDIENCE_MEASUREMENT to true, PurposeId.USER_EXPERIENCE to false),
            emptyMap(),
        )
        assertFalse(manager().enableExperiments)
        // The choice is stored as the Boolean false under the key "ENABLE_EXPERIMENTS".
        assertEquals(false, stored["ENABLE_EXPERIMENTS"])

        listener.applyUserConsent(
            true,
            mapOf(PurposeId.AUDIENCE_MEASUREMENT to true, PurposeId.USER_EXPERIENCE to true),
            emptyMap(),
        )
        // With both purposes granted, a fresh manager reads experiments as enabled again.
        assertTrue(manager().enableExperiments)
    }
}
