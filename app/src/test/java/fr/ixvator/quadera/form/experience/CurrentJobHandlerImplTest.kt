/*
 * Checks that CurrentJobHandlerImpl seeds its current-job flow from the Experience saved under
 * "experience_key", and that toggleCurrentJob updates the flow's value.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.job.Experience
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CurrentJobHandlerImplTest {
    @Test
    fun `the current-job switch starts from the saved experience and follows toggles`() {
        val experience = Experience("Acme", "Baker", Date(0), null, isActual = true)
        // The saved experience has isActual true, which is the expected starting value.
        val handler = CurrentJobHandlerImpl(SavedStateHandle(mapOf("experience_key" to experience)))

        assertTrue(handler.currentJobStateFlow.value)
        handler.toggleCurrentJob(false)
        assertFalse(handler.currentJobStateFlow.value)
        // With nothing saved, the flag starts false.
        assertFalse(CurrentJobHandlerImpl(SavedStateHandle()).currentJobStateFlow.value)
    }
}
