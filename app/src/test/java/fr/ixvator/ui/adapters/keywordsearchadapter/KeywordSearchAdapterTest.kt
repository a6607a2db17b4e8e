/*
 * Checks the order that KeywordSearchAdapter keeps between its two kinds of item. Recent searches
 * come first, then suggestions, with newly added suggestions placed ahead of older ones. Each kind
 * can be removed without touching the other.
 */
package fr.ixvator.ui.adapters.keywordsearchadapter

import fr.ixvator.feature.search.entities.SearchElement
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeywordSearchAdapterTest {

    private fun item(type: Int, label: String) = KeywordSearchItem(type, object : SearchElement {
        override val searchElementLabel = label
    })

    /**
     * Reads each item's text from the adapter's data, so the order can be compared as plain
     * strings.
     */
    private val KeywordSearchAdapter.texts get() = data.map { it.text }

    @Test
    fun `suggestions go under the recent searches and each kind can be cleared on its own`() {
        val adapter = KeywordSearchAdapter()
        adapter.setDataAndNotify(mutableListOf(item(KeywordSearchItem.SUGGESTION, "old suggestion")))
        adapter.addRecentSearches(listOf(item(KeywordSearchItem.RECENT_SEARCH, "bike"), item(KeywordSearchItem.RECENT_SEARCH, "sofa")))

        adapter.addSuggestions(listOf(item(KeywordSearchItem.SUGGESTION, "bicycle")))

        assertEquals(listOf("bike", "sofa", "bicycle", "old suggestion"), adapter.texts)
        // Rows of the same kind share a view type, recent searches one and suggestions another.
        assertEquals(listOf(1, 1, 2, 2), (0..3).map { adapter.getItemViewType(it) })
        adapter.removeSuggestionsAndNotify()
        assertEquals(listOf("bike", "sofa"), adapter.texts)
        adapter.removeRecentSearchesAndNotify()
        assertEquals(emptyList<String>(), adapter.texts)
    }
}
