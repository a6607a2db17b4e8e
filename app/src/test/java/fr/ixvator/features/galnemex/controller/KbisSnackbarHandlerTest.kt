package fr.ixvator.features.galnemex.controller

import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.galnemex.SnackbarEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class KbisSnackbarHandlerTest {

    private val events = mutableListOf<SnackbarEvent>()
    private val handler = KbisSnackbarHandler { events += it }

    @Test
    fun `a posted snackbar is forwarded as the event of its colors`() {
        handler(SnackbarSparkVisuals(message = "Upload failed", colors = SnackbarColors.Error))

        assertEquals(listOf(SnackbarEvent.Error(message = "Upload failed")), events)
    }

    @Test
    fun `an empty message raises no event`() {
        handler(SnackbarSparkVisuals(message = "", colors = SnackbarColors.Valid))

        assertEquals(emptyList<SnackbarEvent>(), events)
    }
}
