/*
 * Tests that a sector activity whose last field is null survives a parcel and reads back equal to
 * the original by its equals.
 */
package fr.ixvator.entities

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectorActivityTest {

    @Test
    fun `a sector activity survives a parcel`() {
        val sector = SectorActivity(3, "multimedia", null)
        val parcel = Parcel.obtain()
        sector.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(sector, SectorActivity.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
