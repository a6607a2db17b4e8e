/*
 * Checks how getFormMultiSelectViewTypeForFeature picks the layout for a multi-select feature from
 * the number of options stored under its key. Up to six options are shown inside the parent view,
 * more than six get their own screen, and a key missing from the map gives UnknownFeature.
 */
package fr.ixvator.libraries.searchfilterscompose.views

import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelHeader
import org.junit.Assert.assertEquals
import org.junit.Test

class FormMultiSelectFiltersChooserTest {

    /**
     * Fills the array with headers, since only the number of entries matters to the choice.
     */
    private fun options(count: Int): Array<SelectFilterUiModel> =
        Array(count) { SelectFilterUiModelHeader("option $it") }

    @Test
    fun `six options stay inline, a seventh moves them to their own screen and an unknown feature is flagged`() {
        val data = mapOf("colors" to options(6), "brands" to options(7))

        assertEquals(FormMultiSelectType.SelectFiltersInsideParentView, getFormMultiSelectViewTypeForFeature("colors", data))
        assertEquals(FormMultiSelectType.SelectFiltersFormDedicatedView, getFormMultiSelectViewTypeForFeature("brands", data))
        // sizes has no entry in the map, which is the only way a feature is flagged unknown here.
        assertEquals(FormMultiSelectType.UnknownFeature, getFormMultiSelectViewTypeForFeature("sizes", data))
    }
}
