/*
 * Drives KeywordSearchAdapter's suggestion rows through createViewHolder and bindViewHolder, as a
 * RecyclerView would, to check what a bound row shows. A suggestion with a category shows its
 * text, its category and the particle view; one without a category shows only its text. Clicking
 * the row's itemView reaches the adapter's OnItemClickListener, whose onKeywordSelected records
 * the item's text in selected.
 */
package fr.ixvator.ui.adapters.keywordsearchadapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.feature.search.models.SearchCompletionUi
import fr.ixvator.repositories.categories.Category
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeywordSuggestionBinderTest {

    /**
     * Shared by every bind in the test, so after the single click it must hold exactly one entry.
     */
    private val selected = mutableListOf<String>()
    private val adapter = KeywordSearchAdapter().apply {
        setOnItemClickListener(object : KeywordSearchAdapter.OnItemClickListener {
            override fun onKeywordSelected(keywordSearchItem: KeywordSearchItem) {
                selected += keywordSearchItem.text
            }

            override fun onDeleteSearch(keywordSearchItem: KeywordSearchItem) = Unit
        })
    }

    /**
     * The second SearchCompletionUi argument and the Category are set only when a category label
     * is given; the Category carries the label that the row is expected to show.
     */
    private fun suggestion(text: String, categoryLabel: String?) = KeywordSearchItem(
        KeywordSearchItem.SUGGESTION,
        SearchCompletionUi(text, categoryLabel?.let { "2" }).apply { category = categoryLabel?.let { Category().apply { label = it } } },
    )

    /** The row that the adapter creates and binds for [item]. */
    private fun bind(item: KeywordSearchItem): View {
        // Each call replaces the adapter's data, so position 0 is always the item just given.
        adapter.setDataAndNotify(mutableListOf(item))
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return holder.itemView
    }

    /** The text and visibility of the row's view [id]. */
    private fun View.shown(id: Int) = findViewById<TextView>(id)!!.let { it.text.toString() to (it.visibility == View.VISIBLE) }

    @Test
    fun `a suggestion shows its category only when it has one and a tap selects it`() {
        val withCategory = bind(suggestion("bike", "Vehicles"))
        assertEquals(listOf("bike" to true, "Vehicles" to true), listOf(withCategory.shown(R.id.suggestion_text), withCategory.shown(R.id.suggestion_category)))
        assertEquals(true, withCategory.shown(R.id.suggestion_particle).second)
        withCategory.performClick()
        assertEquals(listOf("bike"), selected)

        val withoutCategory = bind(suggestion("sofa", null))
        assertEquals("sofa" to true, withoutCategory.shown(R.id.suggestion_text))
        assertEquals(listOf(false, false), listOf(withoutCategory.shown(R.id.suggestion_category).second, withoutCategory.shown(R.id.suggestion_particle).second))
    }
}
