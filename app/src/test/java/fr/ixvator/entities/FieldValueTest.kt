package fr.ixvator.entities

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FieldValueTest {

    @Test
    fun `a criterion's field values keep their choices and dependencies through a parcel`() {
        val brand = FieldValue("Vehicles", "Brand", "brand", "brands", arrayOf(IndexLabelPair("1", "Audi"), IndexLabelPair("2", "BMW"))).apply {
            dependencies = arrayOf("model")
            dependenciesParent = arrayOf("category")
            setIndependantIndexes(intArrayOf(0))
        }
        val parcel = Parcel.obtain()
        FeatureCriterion("brand", "single", arrayOf(brand)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = FeatureCriterion.CREATOR.createFromParcel(parcel).fieldValues.single()
        parcel.recycle()

        assertEquals(listOf("Brand", "brand", "brands"), listOf(read.label, read.paramServer, read.dataSource))
        assertEquals(listOf("1" to "Audi", "2" to "BMW"), read.values.map { it.index to it.label })
        assertEquals(listOf(listOf("model"), listOf("category")), listOf(read.dependencies.toList(), read.dependenciesParent.toList()))
    }
}
