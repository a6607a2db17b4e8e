/*
 * Checks, under Robolectric, a consent repository built on the application context. A consent
 * created from purpose and vendor sets is read back as the same string, and a single vendor can
 * then be switched on without touching the purposes. Before any consent, both allowed sets are
 * empty. Initializing the consent settings writes the CMP-present flag and the GDPR-scope value
 * into the default shared preferences.
 */
package fr.ixvator.repositories.consentmanagement.consentstring

import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentStringRepositoryImplTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own repository.
     */
    private val repository = ConsentStringRepositoryImpl(RuntimeEnvironment.getApplication())

    @Test
    fun `a created consent is read back and a single vendor is toggled in it`() {
        // Judged by the assertions below, the second set is read back as the purposes and the
        // third decides the vendors: 5 is in it and so is allowed, while 3 is only a purpose id
        // and so is not.
        val consentString = repository.createVendorConsent(10, setOf(1, 3), setOf(2, 5), 7).blockingGet()

        assertEquals(consentString, repository.getConsentString().blockingGet())
        assertEquals(setOf(1, 3), repository.getAllowedPurposeIds().blockingGet())
        assertTrue(repository.isVendorAllowed(5).blockingGet())
        assertFalse(repository.isVendorAllowed(3).blockingGet())

        // Turning vendor 3 on adds it to {2, 5}, and the purpose set {1, 3} stays as it was.
        repository.setVendorAllowed(3, true).blockingGet()
        assertEquals(setOf(2, 3, 5), repository.getAllowedVendorIds().blockingGet())
        assertEquals(setOf(1, 3), repository.getAllowedPurposeIds().blockingGet())
    }

    @Test
    fun `before any consent no vendor or purpose is allowed and settings mark gdpr scope`() {
        assertEquals(emptySet<Int>(), repository.getAllowedVendorIds().blockingGet())
        assertEquals(emptySet<Int>(), repository.getAllowedPurposeIds().blockingGet())

        repository.initConsentInformationSettings().blockingAwait()
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        assertTrue(preferences.getBoolean("IABConsent_CMPPresent", false))
        assertEquals("1", preferences.getString("IABConsent_SubjectToGDPR", null))
    }
}
