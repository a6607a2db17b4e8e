package app.experience

import androidx.lifecycle.SavedStateHandle
import applications.Experience
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExperienceCurrentStateTest {

    @Test
    fun `the current job flag starts from the edited experience, and is off for a new one`() {
        val current = Experience("Acme", "Cook", "2020-01", null, isActual = true)
        assertTrue(ExperienceCurrentState(SavedStateHandle(mapOf("experience_key" to current))).isCurrentState.value)
        assertFalse(ExperienceCurrentState(SavedStateHandle()).isCurrentState.value)
    }
}
