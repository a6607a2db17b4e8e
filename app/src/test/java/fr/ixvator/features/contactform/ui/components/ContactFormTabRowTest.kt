/*
 * Renders ContactFormTabRow with the first tab selected and taps each tab by its label. It checks
 * that tapping the selected tab reports nothing, while tapping the other tab reports its index.
 * The selected index is a constant 0, so a tap never moves the selection, and both taps are made
 * against the same rendering.
 */
package fr.ixvator.features.contactform.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.contactform.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContactFormTabRowTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view tree for the first Compose test root, or null when none is
     * found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: a node comes first, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Clicks the merged node whose text is [label]. */
    private fun click(label: String) {
        // Matches the label exactly. first throws if no node shows it, and indexing the config
        // throws if that node has no OnClick.
        val node = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets any work posted by the click run before the assertions.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `only the tab that is not selected switches, and it reports its own index`() {
        val selected = mutableListOf<Int>()
        activity.setContent { ContactFormTabRow(selectedIndex = 0, onTabSelected = { selected += it }) }
        ShadowLooper.idleMainLooper()

        click(activity.getString(R.string.contactform_message))
        // The message tab is index 0, which is already selected, so onTabSelected is not called.
        assertEquals(emptyList<Int>(), selected)

        click(activity.getString(R.string.contactform_phone))
        // The phone tab reports index 1.
        assertEquals(listOf(1), selected)
    }
}
