/*
 * Renders the saved ads and saved searches empty views in a Robolectric ComponentActivity, clicks
 * their buttons through the semantics tree and compares their texts with string resources.
 * showAndClick can be called several times in one test, since each setContent replaces the
 * previous content. clicks is shared, so the last assertion checks the actions of both views in
 * order.
 */
package fr.ixvator.features.bookmarks.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.renvelio.compose.RenveLioEmptyView
import fr.ixvator.features.bookmarks.ui.savedsearch.compose.SavedSearchEmptyView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EmptyViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    /**
     * Searches the view hierarchy depth-first for the first RootForTest, which hosts the Compose
     * content.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows [content], clicks its button and returns its texts. */
    private fun showAndClick(content: @Composable () -> Unit): List<String> {
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text in its own node, so a button's label is not folded
        // into its parent.
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Every clickable node is invoked, so a view with a second clickable element would add an
        // extra entry to clicks.
        shown.filter { SemanticsActions.OnClick in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!() }
        // distinct keeps the first occurrence of each text, so a string appearing in two nodes
        // counts once and the order still follows the tree.
        return shown.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.distinct()
    }

    private fun string(id: Int) = activity.getString(id)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the empty saved ads and saved searches pages show their texts and lead to their action`() {
        assertEquals(
            listOf(string(R.string.bookmarks_no_saved_ads_title), string(R.string.bookmarks_no_saved_ads_subtitle), string(R.string.bookmarks_no_saved_ads_search)),
            showAndClick { RenveLioEmptyView(search = { clicks += "search" }) },
        )
        assertEquals(
            listOf(string(R.string.bookmarks_no_saved_search_title), string(R.string.bookmarks_create_new_saved_search)),
            showAndClick { SavedSearchEmptyView(onAddSavedSearchClick = { clicks += "add saved search" }) },
        )
        // "search" was added during the first showAndClick call and "add saved search" during the
        // second.
        assertEquals(listOf("search", "add saved search"), clicks)
    }
}
