/*
 * Checks getQuantityStringWithZero against the plain resource calls it should match, for counts of
 * 0, -1 and 2.
 */
package fr.ixvator.common.android.extensions

import fr.ixvator.features.jobapplication.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesUtilsTest {

    @Test
    fun `a count of zero or less reads the zero string, a positive count the plurals`() {
        val resources = RuntimeEnvironment.getApplication().resources
        val zero = resources.getString(R.string.job_application_profile_zero_recommandation)
        // The count is both the quantity and the format argument, and the helper's 2 case must
        // produce this same string.
        val plural = resources.getQuantityString(R.plurals.job_application_profile_recommandation, 2, 2)

        val texts = listOf(0, -1, 2).map {
            resources.getQuantityStringWithZero(
                it,
                R.plurals.job_application_profile_recommandation,
                R.string.job_application_profile_zero_recommandation,
            )
        }

        // Zero and a negative count both give the zero string; only a positive count reaches the
        // plurals.
        assertEquals(listOf(zero, zero, plural), texts)
    }
}
