/*
 * Checks that ExperienceCurrentState seeds isCurrentState from the experience saved under
 * experience_key, which is true here, and starts false when no experience is saved.
 */
package app.experience

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.job.Experience
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExperienceCurrentStateTest {

    @Test
    fun `the current-job switch starts from the saved experience, and off for a new one`() {
        val saved = Experience("Atelier", "Menuisier", Date(1_577_836_800_000), null, isActual = true)

        assertTrue(ExperienceCurrentState(SavedStateHandle(mapOf("experience_key" to saved))).isCurrentState.value)
        assertFalse(ExperienceCurrentState(SavedStateHandle()).isCurrentState.value)
    }
}
