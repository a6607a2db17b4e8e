/*
 * Checks getBottomSheetType for each kind of view item. A Select opens a single-choice radio list
 * with its label, current value and options, and a MultiSelect opens checkboxes with its label,
 * chosen values and options, both as persistent lists. A Text item opens no sheet. Both action
 * objects ignore their input.
 */
package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.BottomSheetType
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class JobIxdeVanViewItemKtTest {

    private val ignoreString = object : JobIxdeVanViewState.Action<String> {
        override fun invoke(value: String) = Unit
    }
    private val ignoreList = object : JobIxdeVanViewState.Action<List<String>> {
        override fun invoke(value: List<String>) = Unit
    }

    @Test
    fun `select items open their picker with the chosen answers, other items open none`() {
        val select = JobIxdeVanViewItem.Select(
            id = "contract", label = "Contract", errorMessage = null, isRequired = true,
            options = listOf("CDI", "CDD"), value = "CDD", onAnswerAction = ignoreString,
        )
        val multiSelect = JobIxdeVanViewItem.MultiSelect(
            id = "languages", label = "Languages", errorMessage = null, isRequired = false,
            options = listOf("fr", "en", "de"), value = listOf("en"), onAnswerAction = ignoreList,
        )
        val text = JobIxdeVanViewItem.Text(
            id = "bio", label = "Bio", errorMessage = null, isRequired = false,
            isArea = true, value = "hello", onAnswerAction = ignoreString,
        )

        // The order of arguments is label, current value, options, and the List options must equal
        // the persistent list element by element.
        assertEquals(
            BottomSheetType.SingleSelectRadioList("Contract", "CDD", persistentListOf("CDI", "CDD")),
            select.getBottomSheetType(),
        )
        // Chosen values come before the options, and the option order is kept.
        assertEquals(
            BottomSheetType.MultiSelectCheckboxes("Languages", persistentListOf("en"), persistentListOf("fr", "en", "de")),
            multiSelect.getBottomSheetType(),
        )
        // A Text item gives None even when it is a multi-line area.
        assertEquals(BottomSheetType.None, text.getBottomSheetType())
    }
}
