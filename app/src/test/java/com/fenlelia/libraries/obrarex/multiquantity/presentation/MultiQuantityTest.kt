/*
 * Renders MultiQuantity and its bottom-sheet content in a Robolectric activity and reads the
 * merged semantics tree. root finds the compose root under the content view, nodes flattens the
 * tree in pre-order, and shown chains the two. texts lists a node's Text values, and click invokes
 * the first clickable node showing a text, then idles the looper so callbacks and recomposition
 * settle. tearDown replaces the content with an empty composition after each test.
 */
package com.fenlelia.libraries.obrarex.multiquantity.presentation

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.libraries.obrarex.R
import com.fenlelia.libraries.obrarex.multiquantity.MultiQuantityState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MultiQuantityTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Uses rootSemanticsNode, the merged tree, so a row's label text sits on the same node as the
     * row's click action.
     */
    private fun shown(view: View) = nodes(root(view)!!.semanticsOwner.rootSemanticsNode)

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun List<SemanticsNode>.click(text: String) {
        // Both the text and OnClick must be on one node. first throws NoSuchElementException when
        // no row matches.
        first { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        // Empty content disposes the tested composables before the next test builds a new
        // activity.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the sheet lists one row per unit in stock and reports the picked one`() {
        val picked = mutableListOf<Int>()
        // A displayed stock of 3 should give rows labelled 1 to 3, and clicking row "2" should
        // hand on the value 2.
        activity.setContent { MultiQuantityModalBottomSheetContent(displayedStock = 3, onStockClick = { picked += it }) }
        ShadowLooper.idleMainLooper()
        val rows = shown(activity.findViewById(android.R.id.content)!!)

        // flatMap over every node means the sheet may show no text besides the three row labels.
        assertEquals(listOf("1", "2", "3"), rows.flatMap { it.texts() })
        rows.click("2")
        assertEquals(listOf(2), picked)
    }

    @Test
    fun `a shown selector offers its labelled field starting at one`() {
        activity.setContent { MultiQuantity(MultiQuantityState(shouldDisplayMultiQuantitySelector = true, stock = 3)) }
        ShadowLooper.idleMainLooper()
        // single throws if there is no editable node or more than one.
        val field = shown(activity.findViewById(android.R.id.content)!!).single { it.config.getOrNull(SemanticsProperties.EditableText) != null }

        // The field starts at 1 even though the stock is 3.
        assertEquals("1", field.config[SemanticsProperties.EditableText].text)
        // The label is the only Text in the field's subtree, because the field's value lives in
        // EditableText rather than Text.
        assertEquals(listOf(activity.getString(R.string.obrarex_multi_quantity_label)), nodes(field).flatMap { it.texts() })
    }

    @Test
    fun `a hidden selector draws nothing`() {
        activity.setContent { MultiQuantity(MultiQuantityState(shouldDisplayMultiQuantitySelector = false, stock = 3)) }
        ShadowLooper.idleMainLooper()
        // Only the root node remains when the selector is hidden, so nothing at all is drawn.
        assertEquals(1, shown(activity.findViewById(android.R.id.content)!!).size)
    }
}
