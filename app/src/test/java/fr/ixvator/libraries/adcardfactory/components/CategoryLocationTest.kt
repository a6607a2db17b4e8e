/*
 * Renders CategoryLocation for each mix of present and null category and location, then gathers
 * the text of every semantics node to see what the card line shows. shown() replaces the activity
 * content each time and drains the looper before reading, so it reads the new composition. It
 * reads the unmerged tree, so each Text keeps its own node and its string is not combined with its
 * neighbours'.
 */
package fr.ixvator.libraries.adcardfactory.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CategoryLocationTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the first view that is a Compose RootForTest, or null if there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list of a node and all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shown(category: String?, location: String?): List<String> {
        activity.setContent { CategoryLocation(category, location) }
        ShadowLooper.idleMainLooper()
        // The Text property holds a list of annotated strings per node; nodes without text add
        // nothing through orEmpty().
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the card line joins category and location, shows either alone, and nothing without both`() {
        // Both values give a single string joined by " · ", not two separate texts.
        assertEquals(listOf("Meubles · Lyon"), shown("Meubles", "Lyon"))
        assertEquals(listOf("Meubles"), shown("Meubles", null))
        assertEquals(listOf("Lyon"), shown(null, "Lyon"))
        // With neither value there is no text node at all, not even an empty string.
        assertEquals(emptyList<String>(), shown(null, null))
    }
}
