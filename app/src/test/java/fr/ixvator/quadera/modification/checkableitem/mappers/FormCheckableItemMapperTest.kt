/*
 * Tests mapping candidate form data to checkable items: order, id and label are kept, and an item
 * is checked only when its id is in checkedItemIds.
 */
package fr.ixvator.quadera.modification.checkableitem.mappers

import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import fr.ixvator.usecases.quadera.models.CandidateFormData
import org.junit.Assert.assertEquals
import org.junit.Test

class FormCheckableItemMapperTest {

    @Test
    fun `an item is checked only when its id is among the checked ids`() {
        val data = listOf(CandidateFormData("1", "Driver"), CandidateFormData("2", "Cook"))

        // Id 9 matches no item, so it is ignored and adds no item.
        assertEquals(
            listOf(FormCheckableItem("1", "Driver", isChecked = false), FormCheckableItem("2", "Cook", isChecked = true)),
            data.toUIModel(checkedItemIds = listOf("2", "9")),
        )
    }
}
