/*
 * Renders LocationInputField and SearchLocationSuggestionList in a Robolectric activity and drives
 * them through semantics actions instead of a Compose test rule. nodes idles the main looper, then
 * flattens the unmerged tree from the first RootForTest under the content view. field composes the
 * input with a given query and records each onQueryChanged value. Every callback appends to the
 * shared calls list, so the assertions check the order of events.
 */
package com.fenlelia.libraries.searchbar

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import kotlinx.collections.immutable.toImmutableList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LocationInputFieldTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    /**
     * Returns the view itself if it is a RootForTest. Otherwise it returns the first match among
     * the children, depth first, or null.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Idles first so pending composition has been applied before the tree is read.
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun field(query: String): List<SemanticsNode> {
        activity.setContent {
            LocationInputField(query, onQueryChanged = { calls += "query '$it'" }, searchbarPlaceholder = { Text("City") }, clearInputContentDescription = "Clear")
        }
        return nodes()
    }

    /**
     * Keeps nodes whose content description is exactly "Clear", the clear icon itself.
     */
    private fun List<SemanticsNode>.clear() = filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Clear") }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `typing and searching hand the text on, the clear icon empties a query that is not blank`() {
        // A blank query of one space shows no clear icon.
        assertEquals(0, field(" ").clear().size)

        val shown = field("Par")
        val input = shown.single { SemanticsProperties.EditableText in it.config }
        // SetText with "Paris" and then the IME action both hand on "Paris", giving the first two
        // entries in calls.
        input.config[SemanticsActions.SetText].action!!(AnnotatedString("Paris"))
        input.config[SemanticsActions.OnImeAction].action!!()
        ShadowLooper.idleMainLooper()
        // In the unmerged tree the description sits on the icon child, so the clear button is the
        // clickable node without its own description whose child says "Clear". Clicking it hands
        // on the empty string.
        val clear = nodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }
            .single { node -> node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Clear") } }
        clear.config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf("query 'Paris'", "query 'Paris'", "query ''"), calls)
    }

    @Test
    fun `the suggestion list shows five suggestions at most and hands the tapped one on`() {
        activity.setContent {
            // Seven suggestions go in, City 1 to City 7.
            SearchLocationSuggestionList((1..7).map { "City $it" }.toImmutableList(), onSuggestionClick = { calls += it })
        }
        val rows = nodes().filter { SemanticsActions.OnClick in it.config }

        // Only five clickable rows appear. Tapping index 1 hands on "City 2", so the order is
        // kept.
        assertEquals(5, rows.size)
        rows[1].config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("City 2"), calls)
    }
}
