/*
 * Checks ChampagneCommand parsing, tags and parcelling: fromValue ignores letter case and turns
 * unrecognised text into UNKNOWN, GALLERY_7 tags as plain gallery while GALLERY_30 keeps its
 * suffix, and a constant survives a Parcel write and read.
 */
package fr.ixvator.entities.enumeration

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChampagneCommandTest {

    @Test
    fun `commands are read from any case, tag the gallery of 7 days as gallery and survive a parcel`() {
        assertEquals(ChampagneCommand.DAILY_BUMP_30, ChampagneCommand.fromValue("Daily_Bump30"))
        assertEquals(ChampagneCommand.UNKNOWN, ChampagneCommand.fromValue("boost"))
        assertEquals(listOf("gallery", "gallery30"), listOf(ChampagneCommand.GALLERY_7.tagValue, ChampagneCommand.GALLERY_30.tagValue))

        val parcel = Parcel.obtain()
        ChampagneCommand.SUB_TOPLIST.writeToParcel(parcel, 0)
        // Reading must start back at offset 0, where the write began.
        parcel.setDataPosition(0)
        assertEquals(ChampagneCommand.SUB_TOPLIST, ChampagneCommand.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
