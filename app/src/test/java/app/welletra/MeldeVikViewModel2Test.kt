/*
 * Checks that MeldeVikViewModel2 reads its ad id and original section from its SavedStateHandle
 * under the two keys shown. Building it without the ad id throws IllegalStateException from the
 * constructor.
 */
package app.welletra

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import org.junit.Assert.assertEquals
import org.junit.Test

class MeldeVikViewModel2Test {

    @Test
    fun `the ad id and the original section come from the screen arguments`() {
        val viewModel = MeldeVikViewModel2(
            SavedStateHandle(
                mapOf(
                    "host_calendar_activity_ad_id_arg" to "1234",
                    "host_calendar_activity_original_section_arg" to GardaLioOriginalSection.MESSAGING,
                )
            )
        )

        assertEquals("1234", viewModel.adId)
        assertEquals(GardaLioOriginalSection.MESSAGING, viewModel.originalSection)
    }

    @Test(expected = IllegalStateException::class)
    fun `a missing ad id fails`() {
        // Only the section argument is given, so the constructor itself has to throw for this test
        // to pass.
        MeldeVikViewModel2(SavedStateHandle(mapOf("host_calendar_activity_original_section_arg" to GardaLioOriginalSection.AD_VIEW)))
    }
}
