package app.experience

import androidx.lifecycle.SavedStateHandle
import applications.Experience
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExperienceCurrentStateTest {

    @Test
    fun `the current-job switch starts from the saved experience, and off for a new one`() {
        val saved = Experience("Atelier", "Menuisier", "2020-01", null, isActual = true)

        assertTrue(ExperienceCurrentState(SavedStateHandle(mapOf("experience_key" to saved))).isCurrentState.value)
        assertFalse(ExperienceCurrentState(SavedStateHandle()).isCurrentState.value)
    }
}
