package fr.ixvator.feature.search_completion.adapter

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
class SearchCompletionAdapterTest {

    @Test
    fun `rows after the header show the completion, with its category only when it has one`() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val withCategory = SearchCompletionUi("velo", "55").apply { category = Category().apply { setLabel("Vélos") } }
        val adapter = SearchCompletionAdapter().apply { setDataAndNotify(mutableListOf(withCategory, SearchCompletionUi("vtt", null))) }

        val first = adapter.getView(1, null, parent)
        assertEquals(String.format(context.getString(R.string.parrot_autocompletion), "velo"), first.findViewById<TextView>(R.id.cell_text)!!.text.toString())
        val category = first.findViewById<TextView>(R.id.cell_category)!!
        assertEquals(View.VISIBLE to "Vélos", category.visibility to category.text.toString())

        val second = adapter.getView(2, null, parent)
        assertEquals("vtt", second.findViewById<TextView>(R.id.cell_text)!!.text.toString())
        assertEquals(View.GONE, second.findViewById<TextView>(R.id.cell_category)!!.visibility)
    }
}
