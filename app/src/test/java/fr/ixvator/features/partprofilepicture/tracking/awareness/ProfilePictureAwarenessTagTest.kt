package fr.ixvator.features.partprofilepicture.tracking.awareness

import org.junit.Assert.assertEquals
import org.junit.Test

class ProfilePictureAwarenessTagTest {

    @Test
    fun `each banner tag is a load tag carrying its own event name`() {
        val load = ProfilePictureAwarenessTag.pageLoadTag
        assertEquals(1, load.trackType)
        assertEquals(mapOf("eventname" to "my_account_banner_display_profile_photo"), load.toDataLayer())
        assertEquals("my_account_banner_cta_click_profile_photo", ProfilePictureAwarenessTag.addProfilePictureTag.toDataLayer()["eventname"])
        assertEquals("my_account_banner_refuse_click_profile_photo", ProfilePictureAwarenessTag.closeTag.toDataLayer()["eventname"])
    }
}
