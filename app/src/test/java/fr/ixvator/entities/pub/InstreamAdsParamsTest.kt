/*
 * Checks that InstreamAdsParams defaults and an added slot, keyed by name, survive a Parcel round
 * trip with the dynamic frequency of 30.
 */
package fr.ixvator.entities.pub

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstreamAdsParamsTest {

    /**
     * Flattens each slot to its positionInListing, so assertions compare plain name-to-index maps.
     */
    private val InstreamAdsParams.slots get() = positions.mapValues { it.value.positionInListing }

    @Test
    fun `the default slots and frequency survive a parcel, and a slot added again under its name replaces the old one`() {
        val params = InstreamAdsParams.createDefault()
        params.addPubPosition(PubPosition("x44", 155))
        // x44 replaces the entry of that name; built with 155 it reads 154, one below the number
        // passed.
        val expected = mapOf("x40" to 4, "x41" to 34, "x42" to 64, "x43" to 94, "x44" to 154)
        assertEquals(expected, params.slots)

        val parcel = Parcel.obtain()
        params.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = InstreamAdsParams.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(expected, read.slots)
        assertEquals(30, read.dynamicPositionFrequency)
    }
}
