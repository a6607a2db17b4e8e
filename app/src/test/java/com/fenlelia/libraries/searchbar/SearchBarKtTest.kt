/*
 * Renders SearchBar with every callback recording a tagged string in calls, and drives the text
 * field through semantics actions on the unmerged tree. show recomposes with a query and the
 * cursor at its end, idles the looper, and flattens the tree. field picks the single editable
 * node, and clickable picks the clickable nodes other than the field. Recorded calls are compared
 * in order.
 */
package com.fenlelia.libraries.searchbar

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchBarKtTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(query: String): List<SemanticsNode> {
        activity.setContent {
            SearchBar(
                query = query,
                cursorPosition = TextRange(query.length),
                isEditable = true,
                placeHolderText = "Search",
                onQueryChanged = { calls += "query $it" },
                onCursorPositionChanged = { calls += "cursor ${it.start}" },
                onClick = null,
                onSearchButtonClick = { calls += "search" },
                onClearButtonClick = { calls += "clear" },
            )
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * single throws when there is no editable node or more than one.
     */
    private fun List<SemanticsNode>.field() = single { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    /**
     * The field itself may be clickable, so it is excluded to count only the buttons.
     */
    private fun List<SemanticsNode>.clickable() = filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.EditableText) == null }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `typing hands the query and cursor on, moving the cursor alone hands only the cursor, the ime action searches`() {
        val field = show("bike").field()

        // Moving the selection to 1 reports only "cursor 1". Setting "bikes" reports the query and
        // then cursor 5, the new end. The IME action reports search.
        field.config[SemanticsActions.SetSelection].action!!(1, 1, false)
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("bikes"))
        field.config[SemanticsActions.OnImeAction].action!!()

        assertEquals(listOf("cursor 1", "query bikes", "cursor 5", "search"), calls)
    }

    @Test
    fun `a clear button shows only for a query that is not blank`() {
        // A blank query leaves one clickable node besides the field. A non-blank query adds a
        // second, last in tree order, whose click reports clear.
        assertEquals(1, show(" ").clickable().size)

        val withQuery = show("bike").clickable()
        assertEquals(2, withQuery.size)
        withQuery.last().config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("clear"), calls)
    }
}
