/*
 * Builds the repository over a SharedPreferencesManagerImpl that wraps a named preferences file.
 * The test checks the defaults, a round trip of the Criteo flag, and the reading of the IAB TCF
 * consent string. That string lives in the default shared preferences, which is a different file
 * from the one the manager wraps.
 */
package fr.ixvator.libraries.consentmanagement

import android.content.Context
import androidx.preference.PreferenceManager
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomConsentManagementRepositoryImplTest {

    @Test
    fun `consents read false until set, and the TCF string is read from the default preferences`() {
        val context = RuntimeEnvironment.getApplication()
        // Robolectric starts each test with empty preferences, so every consent reads as its
        // default.
        val manager = SharedPreferencesManagerImpl(context.getSharedPreferences("consents", Context.MODE_PRIVATE))
        val repository = CustomConsentManagementRepositoryImpl(manager, context)

        assertFalse(repository.isCriteoConsentAllowed())
        // No TCF string has been written yet, so the getter returns null.
        assertNull(repository.getConsentStringTcfV2())

        repository.setCriteoConsent(true)
        // The consent string is written straight into the default preferences under the standard
        // IAB TCF key. commit() writes synchronously, so the read below sees it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("IABTCF_TCString", "CP-tcf").commit()

        assertTrue(repository.isCriteoConsentAllowed())
        // Setting the Criteo flag leaves the Amazon one at false.
        assertFalse(repository.isAmazonConsentAllowed())
        assertEquals("CP-tcf", repository.getConsentStringTcfV2())
    }
}
