/*
 * Renders the search bar with a given query, finds its clear buttons by content description, and
 * clicks each one so the query callback records what the bar sends. The `queries` log is shared by
 * both renders in the test. A non-blank query must show one clear button, whose click sends an
 * empty query. A whitespace-only query must show none and leave the log unchanged.
 */
package fr.ixvator.features.searchlocation.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.searchlocation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchLocationSearchBarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val queries = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the bar with [query] and clicks its clear button, if any; returns the buttons' descriptions. */
    private fun clearButtons(query: String): List<String> {
        // Each call replaces the previous bar in the same activity; every query change is appended
        // to `queries`.
        activity.setContent { SearchLocationSearchBar(query = query, enabled = true, onQueryChanged = { queries += it }) }
        ShadowLooper.idleMainLooper()
        val clearDescription = activity.getString(R.string.search_location_search_clean_content_description)
        // Matches nodes whose description list contains the clear text and that have a click
        // action; `orEmpty` covers nodes with no description.
        val buttons = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { clearDescription in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }
        // Every matched node is clicked, so two matches would add two entries to `queries`.
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!() }
        // Returns every description of the matched nodes; one clear button with one description
        // gives a list of size 1.
        return buttons.flatMap { it.config[SemanticsProperties.ContentDescription] }
    }

    /**
     * Idles after the test so queued main-thread work from the last render runs.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a typed place can be cleared, a blank query offers no clear button`() {
        assertEquals(1, clearButtons("Lyon").size)
        assertEquals(listOf(""), queries)

        // "  " is blank, so no clear button exists and nothing is clicked, leaving `queries` at
        // its earlier single empty entry.
        assertEquals(emptyList<String>(), clearButtons("  "))
        assertEquals(listOf(""), queries)
    }
}
