/*
 * Checks how FeatureValuesAdapter lays out a spinner's rows from FeatureValues for each value
 * type. Position 0 is the label row, which holds no item. Grouped data adds a disabled header row
 * for each group with a non-empty header, followed by that group's values. Simple data follows the
 * label directly, and an unrecognised type yields the label row alone.
 */
package fr.ixvator.ui.adapters.search

import fr.ixvator.repositories.forms.entities.conf.FeatureValue
import fr.ixvator.repositories.forms.entities.conf.FeatureValues
import fr.ixvator.repositories.forms.entities.conf.GroupedData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeatureValuesAdapterTest {

    private fun value(label: String, value: String) = FeatureValue().apply { setLabel(label); setValue(value) }

    private fun group(header: String?, vararg values: FeatureValue) = GroupedData().apply { setHeader(header); setList(values.toList()) }

    @Test
    fun `grouped values are listed under their unselectable headers after the label row`() {
        val values = FeatureValues().apply {
            setType(FeatureValues.VALUE_TYPE_GROUPED)
            setGroupedData(listOf(group("Popular", value("Renault", "1")), group("", value("Audi", "2"), value("BMW", "3"))))
        }

        val adapter = FeatureValuesAdapter(RuntimeEnvironment.getApplication(), "Brand", values)

        assertEquals(5, adapter.count)
        // The label row is type 0, the Popular header is type 2 and the values are type 1; the
        // second group's empty header adds no row.
        assertEquals(listOf(0, 2, 1, 1, 1), (0..4).map { adapter.getItemViewType(it) })
        assertEquals(listOf(true, false, true, true, true), (0..4).map { adapter.isEnabled(it) })
        assertEquals(listOf(null, null, "Renault", "Audi", "BMW"), (0..4).map { adapter.getItem(it)?.label })
        // Value "3" is BMW at position 4, counting the label and header rows; an unknown value
        // gives NO_POSITION.
        assertEquals(4, adapter.getPositionByFeatureValue("3"))
        assertEquals(FeatureValuesAdapter.NO_POSITION, adapter.getPositionByFeatureValue("9"))
    }

    @Test
    fun `simple values follow the label directly and an unknown type shows the label alone`() {
        val simple = FeatureValues().apply { setType(FeatureValues.VALUE_TYPE_SIMPLE); setSimpleData(listOf(value("Yes", "1"))) }
        val unknown = FeatureValues().apply { setType("other"); setSimpleData(listOf(value("Yes", "1"))) }
        val context = RuntimeEnvironment.getApplication()

        assertEquals(1, FeatureValuesAdapter(context, "Pool", simple).getPositionByFeatureValue("1"))
        assertEquals(1, FeatureValuesAdapter(context, "Pool", unknown).count)
    }
}
