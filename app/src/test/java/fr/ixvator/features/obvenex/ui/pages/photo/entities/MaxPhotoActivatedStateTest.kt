/*
 * Checks ppsState of DefaultPPSActivated with 10 photos: free extra photos give the hidden toggle
 * state, and paid ones give PpsInactiveState.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.entities

import app.listing10.HiddenPpsToggleState
import app.listing10.PpsInactiveState
import org.junit.Assert.assertEquals
import org.junit.Test

class MaxPhotoActivatedStateTest {

    @Test
    fun `free extra photos hide the toggle, paid ones show the option as inactive`() {
        assertEquals(
            HiddenPpsToggleState.instance,
            MaxPhotoActivatedState.DefaultPPSActivated(uploadablePhotoCount = 10, isFree = true).ppsState,
        )
        assertEquals(
            PpsInactiveState,
            MaxPhotoActivatedState.DefaultPPSActivated(uploadablePhotoCount = 10, isFree = false).ppsState,
        )
    }
}
