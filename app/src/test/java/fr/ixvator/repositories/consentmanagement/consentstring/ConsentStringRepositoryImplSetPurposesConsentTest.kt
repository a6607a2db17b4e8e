/*
 * Checks ConsentStringRepositoryImpl against real Android preferences under Robolectric: setting
 * purposes or vendors replaces the stored allowed set with the ids mapped to true, a single
 * purpose can be toggled, and after invalidation the string is empty, nothing is allowed and every
 * setter fails with IllegalStateException.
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
class ConsentStringRepositoryImplSetPurposesConsentTest {

    private val repository = ConsentStringRepositoryImpl(RuntimeEnvironment.getApplication())

    @Test
    fun `purposes and vendors consents replace the stored sets and a single purpose is toggled`() {
        // blockingGet waits for the consent to be created before the setters below run.
        repository.createVendorConsent(10, setOf(1, 3), setOf(2, 5), 7).blockingGet()

        // Only ids mapped to true are kept, and none of the ids given at creation survive, so the
        // set is replaced rather than merged.
        repository.setPurposesConsent(mapOf(2 to true, 4 to true, 1 to false)).blockingGet()
        assertEquals(setOf(2, 4), repository.getAllowedPurposeIds().blockingGet())

        // Vendor 2 is mapped to false and the creation-time vendors are dropped, leaving only 6.
        repository.setVendorsConsent(mapOf(6 to true, 2 to false)).blockingGet()
        assertEquals(setOf(6), repository.getAllowedVendorIds().blockingGet())

        // Turning purpose 4 off removes it and leaves purpose 2 allowed.
        repository.setPurposeAllowed(4, false).blockingGet()
        assertFalse(repository.isPurposeAllowed(4).blockingGet())
        assertTrue(repository.isPurposeAllowed(2).blockingGet())
        assertEquals(setOf(2), repository.getAllowedPurposeIds().blockingGet())
    }

    @Test
    fun `an invalidated consent allows nothing and refuses to be changed`() {
        repository.createVendorConsent(10, setOf(1), setOf(2), 7).blockingGet()

        repository.invalidateConsentString().blockingAwait()

        assertEquals("", repository.getConsentString().blockingGet())
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("IABConsent_ParsedPurposeConsents", null))
        assertFalse(repository.isPurposeAllowed(1).blockingGet())
        // Each setter returns an error instead of changing an invalidated consent.
        assertTrue(repository.setPurposesConsent(mapOf(1 to true)).blockingGetError() is IllegalStateException)
        assertTrue(repository.setVendorsConsent(mapOf(2 to true)).blockingGetError() is IllegalStateException)
        assertTrue(repository.setPurposeAllowed(1, true).blockingGetError() is IllegalStateException)
    }

    /**
     * RxJava's blockingGet rethrows a RuntimeException such as IllegalStateException as is, so the
     * helper returns it or null on success.
     */
    private fun io.reactivex.Single<String>.blockingGetError(): Throwable? = runCatching { blockingGet() }.exceptionOrNull()
}
