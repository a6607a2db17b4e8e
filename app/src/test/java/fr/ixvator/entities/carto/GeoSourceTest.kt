/*
 * Checks that GeoSource lookup by value matches the exact string only, so a different letter case
 * gives null, and that a constant written to a Parcel reads back as the same constant.
 */
package fr.ixvator.entities.carto

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeoSourceTest {

    @Test
    fun `a source is found by its exact value and survives a parcel`() {
        assertEquals(GeoSource.ZIPCODE, GeoSource.getGeoSourceByValue("zipcode"))
        assertNull(GeoSource.getGeoSourceByValue("ZIPCODE"))

        val parcel = Parcel.obtain()
        GeoSource.DEVICE.writeToParcel(parcel, 0)
        // Rewinds the parcel to offset 0, where writeToParcel started; otherwise createFromParcel
        // would read from the end.
        parcel.setDataPosition(0)
        assertEquals(GeoSource.DEVICE, GeoSource.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
