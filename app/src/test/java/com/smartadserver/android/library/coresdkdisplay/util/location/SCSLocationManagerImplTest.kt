package com.smartadserver.android.library.coresdkdisplay.util.location

import android.location.Location
import com.smartadserver.android.library.coresdkdisplay.util.identity.SCSIdentityInterface
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCSLocationManagerImplTest {

    private val forced = Location("app")
    private val automatic = Location("gps")

    private fun location(canSend: Boolean, forced: Location?) = SCSLocationManagerImpl(
        object : SCSLocationManagerDataSource {
            override fun getForcedLocation() = forced
            override fun getAutomaticLocation() = automatic
        },
        object : SCSIdentityInterface {
            override fun canSendLocation() = canSend
        },
    ).location

    @Test
    fun `a forced location wins over the detected one, and none is sent without consent`() {
        assertSame(forced, location(canSend = true, forced = forced))
        assertSame(automatic, location(canSend = true, forced = null))
        assertNull(location(canSend = false, forced = forced))
    }
}
