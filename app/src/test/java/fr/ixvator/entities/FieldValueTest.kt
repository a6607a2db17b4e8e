/*
 * Tests parcelling field values, once nested inside a feature criterion and once on their own. The
 * label, server parameter, data source, choice pairs and both dependency arrays must come back
 * equal. Dependent values, a list of arrays of index and label pairs, must keep each array's pairs
 * in order.
 */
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
        // The brand field carries two choices, one child dependency, one parent dependency and
        // independent index 0, so every optional array is non-empty when written.
        val brand = FieldValue("Vehicles", "Brand", "brand", "brands", arrayOf(IndexLabelPair("1", "Audi"), IndexLabelPair("2", "BMW"))).apply {
            dependencies = arrayOf("model")
            dependenciesParent = arrayOf("category")
            setIndependantIndexes(intArrayOf(0))
        }
        val parcel = Parcel.obtain()
        // Writing the criterion also writes its field values, so reading the criterion back checks
        // the nested path.
        FeatureCriterion("brand", "single", arrayOf(brand)).writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = FeatureCriterion.CREATOR.createFromParcel(parcel).fieldValues.single()
        parcel.recycle()

        assertEquals(listOf("Brand", "brand", "brands"), listOf(read.label, read.paramServer, read.dataSource))
        assertEquals(listOf("1" to "Audi", "2" to "BMW"), read.values.map { it.index to it.label })
        assertEquals(listOf(listOf("model"), listOf("category")), listOf(read.dependencies.toList(), read.dependenciesParent.toList()))
    }

    @Test
    fun `dependent values come back from a parcel as arrays of pairs`() {
        // A null values array is passed here, so this case also covers a field without its own
        // choices.
        val model = FieldValue("Vehicles", "Model", "model", "models", null)
        model.dependentValues.add(arrayOf(IndexLabelPair("1", "A3"), IndexLabelPair("2", "A4")))
        val parcel = Parcel.obtain()
        model.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        val read = FieldValue.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(listOf(listOf("1" to "A3", "2" to "A4")), read.dependentValues.map { pairs -> pairs.map { it.index to it.label } })
    }
}
