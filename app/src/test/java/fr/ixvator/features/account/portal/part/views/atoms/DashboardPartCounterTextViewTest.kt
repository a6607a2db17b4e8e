/*
 * Renders the counter composable in an activity and reads the texts of its semantics nodes,
 * checking the bracketed value, the cap at 999 and the hiding of values below 1.
 */
package fr.ixvator.features.account.portal.part.views.atoms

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
class DashboardPartCounterTextViewTest {

    /**
     * Built once per test instance; each call to shownTexts replaces its content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth first and returns the first view that is a compose root, or
     * null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree into a list, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shownTexts(value: Int): List<String> {
        // Idling the main looper lets the composition run before the semantics are read.
        activity.setContent { DashboardPartCounterTextView(value = value) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree is used so that each text node is seen on its own, not merged into its
        // parent.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the counter shows the value in brackets, caps it at 999 and hides below one`() {
        assertEquals(listOf("(1)"), shownTexts(1))
        assertEquals(listOf("(999)"), shownTexts(999))
        assertEquals(listOf("(999+)"), shownTexts(1000))
        // A value of 0 gives no text node at all.
        assertEquals(emptyList<String>(), shownTexts(0))
    }
}
