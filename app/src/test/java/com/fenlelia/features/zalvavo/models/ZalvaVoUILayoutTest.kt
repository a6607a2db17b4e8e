/*
 * Writes every ZalvaVoUILayout variant into one Parcel, both the objects and the classes holding
 * an item count, each followed by a marker string, and then reads them back in the same order.
 */
package com.fenlelia.features.zalvavo.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZalvaVoUILayoutTest {

    @Test
    fun `every layout comes back from a parcel as it was written, the next value still in place`() {
        val layouts = listOf(
            ZalvaVoUILayout.ColumnLayout(ZalvaVoItemCount.TWO),
            ZalvaVoUILayout.Grid31Layout,
            ZalvaVoUILayout.GridLayout(ZalvaVoItemCount.FOUR),
            ZalvaVoUILayout.RowLayout(ZalvaVoItemCount.THREE),
            ZalvaVoUILayout.SingleLayout,
            ZalvaVoUILayout.TwoColsLayout,
            ZalvaVoUILayout.TwoColsOneRowLayout,
        )
        val parcel = Parcel.obtain()
        try {
            // The marker after each layout shows that a layout reads exactly as many bytes as it
            // wrote; a read that is short or long by even one value would shift the marker and
            // fail.
            layouts.forEach {
                parcel.writeParcelable(it, 0)
                parcel.writeString("after")
            }
            parcel.setDataPosition(0)
            layouts.forEach {
                // Passing the layout class's loader lets the parcel resolve each written class
                // name when reading.
                assertEquals(it, parcel.readParcelable<ZalvaVoUILayout>(ZalvaVoUILayout::class.java.classLoader))
                assertEquals("after", parcel.readString())
            }
        } finally {
            parcel.recycle()
        }
    }
}
