package fr.ixvator.features.addeposit.ui.pages.photo.photobackgroundremoval

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BackgroundlessPhotoDisplayTypeKtTest {

    @Test
    fun `the remote value picks its display type only for a consenting user`() {
        assertEquals(BackgroundlessPhotoDisplayType.AB_TESTING_VARIATION_2, getBackgroundlessPhotoDisplayType(2L, true))
        assertEquals(2L, getBackgroundlessPhotoDisplayType(2L, true).getValue())

        assertNull(getBackgroundlessPhotoDisplayType(2L, false))
        assertNull(getBackgroundlessPhotoDisplayType(7L, true))
        assertNull(getBackgroundlessPhotoDisplayType(7L, true).getValue())
    }
}
