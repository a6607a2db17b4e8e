/*
 * Checks that SelectFilterFormatter describes a selection by joining the selected labels with a
 * comma and a space in list order and skipping headers. When nothing is selected it returns the
 * no-filter string instead of an empty text.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import fr.ixvator.libraries.searchfilterscompose.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectFilterFormatterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Uses the lowercased label as the value, so only the label and the flag matter to the
     * formatter.
     */
    private fun value(label: String, selected: Boolean) = SelectFilterUiModelValue(label, label.lowercase(), Color.NoColor, selected)

    @Test
    fun `selected labels are joined in order and headers are skipped`() {
        val description = SelectFilterFormatter.getDescriptionForSelectFilters(
            context,
            listOf(SelectFilterUiModelHeader("Brands"), value("Renault", true), value("Peugeot", false), value("Citroen", true)),
        )

        // Peugeot is unselected and left out, and the order of the list is kept.
        assertEquals("Renault, Citroen", description)
    }

    @Test
    fun `no selected value gives the no filter text`() {
        assertEquals(
            context.getString(R.string.searchfilters_search_filters_no_filters_selected),
            SelectFilterFormatter.getDescriptionForSelectFilters(context, listOf(SelectFilterUiModelHeader("Brands"), value("Renault", false))),
        )
    }
}
