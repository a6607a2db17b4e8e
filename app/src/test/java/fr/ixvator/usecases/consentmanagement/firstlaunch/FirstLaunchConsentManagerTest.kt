/*
 * Checks that FirstLaunchConsentManager runs its action once per app version string. The test uses
 * a real SharedPreferences store from Robolectric and gives the same store to three separate
 * managers, so the only thing one manager can learn about an earlier run is what that store holds.
 * The result shows the first "1.0" run, the repeat "1.0" skipped and "1.1" run again.
 */
package fr.ixvator.usecases.consentmanagement.firstlaunch

import android.content.Context
import fr.ixvator.common.sharedpreferences.SharedPreferencesManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FirstLaunchConsentManagerTest {

    @Test
    fun `the consent action runs once for each app version`() {
        // The real SharedPreferencesManagerImpl is used here rather than a fake, because the
        // marker that stops a repeat run must persist in the store shared by the separate manager
        // instances.
        val preferences = SharedPreferencesManagerImpl(
            RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE),
        )
        val runs = mutableListOf<String>()

        FirstLaunchConsentManager("1.0", preferences).ifUserHasNeverConsented { runs += "1.0" }
        FirstLaunchConsentManager("1.0", preferences).ifUserHasNeverConsented { runs += "1.0 again" }
        FirstLaunchConsentManager("1.1", preferences).ifUserHasNeverConsented { runs += "1.1" }

        // The "1.0 again" entry is absent, which shows that the second manager for the same
        // version skipped its action.
        assertEquals(listOf("1.0", "1.1"), runs)
    }
}
