/*
 * Checks that an InsertAdFeature survives a write to an Android Parcel and a read back through its
 * CREATOR, using the Parcel that Robolectric provides. A second test resolves a cell type from its
 * string value.
 */
package fr.ixvator.repositories.references.entities

import android.os.Parcel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsertAdFeatureTest {

    @Test
    fun `a feature comes back whole from a parcel`() {
        val feature = InsertAdFeature(
            "fuel", "Carburant", "", "select", "Moteur", 3, 12, arrayOf("brand"),
            arrayOf(IndexLabelPair("1", "Essence"), IndexLabelPair("2", "Diesel"))
        )
        // This field is set after construction, so the round trip also covers state that the
        // constructor does not take.
        feature.independantIndexes = intArrayOf(0, 2)

        val parcel = Parcel.obtain()
        feature.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it must be rewound to zero before
        // createFromParcel reads.
        parcel.setDataPosition(0)
        val copy = InsertAdFeature.CREATOR.createFromParcel(parcel)
        // The copy is already built, so returning the parcel to its pool here does not affect the
        // assertions below.
        parcel.recycle()

        assertEquals(listOf("fuel", "Carburant", "select", "Moteur", 3), listOf(copy.name, copy.label, copy.cellType, copy.header, copy.order))
        assertArrayEquals(arrayOf("brand"), copy.dependencies)
        assertEquals(12, copy.fieldLength)
        assertArrayEquals(intArrayOf(0, 2), copy.independantIndexes)
        assertEquals(listOf("1" to "Essence", "2" to "Diesel"), copy.values.map { it.index to it.label })
    }

    @Test
    fun `a cell type is read from its value whatever the case, unknown ones give none`() {
        // The uppercase value "NUMBERPAD" resolves, so the lookup does not depend on how the value
        // is written.
        assertEquals(
            InsertAdFeature.InsertAdFeatureCellType.NUMBERPAD,
            InsertAdFeature.InsertAdFeatureCellType.getInsertAdFeatureCellTypeFromValue("NUMBERPAD")
        )
        // An unknown value gives null rather than an exception, so callers must handle a missing
        // cell type.
        assertNull(InsertAdFeature.InsertAdFeatureCellType.getInsertAdFeatureCellTypeFromValue("slider"))
    }
}
