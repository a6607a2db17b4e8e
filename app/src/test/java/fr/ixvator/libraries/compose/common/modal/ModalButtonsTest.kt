/*
 * Renders ModalVerticalButtons in an activity and inspects the merged semantics tree. buttons()
 * lists every node that carries an OnClick action, in pre-order, so destructuring takes them top
 * to bottom in tree order. The tests check each button's text, their vertical order through
 * boundsInRoot, that each action runs its own lambda, and that a NotVisible button adds no node.
 * tearDown clears the content after each test.
 */
package fr.ixvator.libraries.compose.common.modal

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.spark.ExperimentalSparkApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@Suppress("DEPRECATION")
@OptIn(ExperimentalSparkApi::class)
@RunWith(RobolectricTestRunner::class)
class ModalButtonsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the Compose root under the content frame; null when no view in the
     * tree is a RootForTest.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: a node comes before all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * rootSemanticsNode is the merged tree, so a button's label is read from the same node that
     * holds its click action.
     */
    private fun buttons() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Text holds a list; it is joined with the default ", " separator, and a node with no text
     * gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @After
    fun tearDown() {
        // Setting empty content disposes the composition before the next test builds a new
        // activity.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the primary button stands above the secondary and each runs its own click`() {
        val clicks = mutableListOf<String>()
        activity.setContent {
            ModalVerticalButtons(
                primaryButtonType = ButtonType.Visible(onClick = { clicks += "yes" }, text = "Yes"),
                secondaryButtonType = ButtonType.Visible(onClick = { clicks += "no" }, text = "No"),
            )
        }
        ShadowLooper.idleMainLooper()
        // Destructuring needs at least two clickable nodes; any further ones are ignored.
        val (primary, secondary) = buttons()

        assertEquals("Yes" to "No", primary.text() to secondary.text())
        // The primary's bottom edge is at or above the secondary's top edge, so the primary is
        // stacked above.
        assertTrue(primary.boundsInRoot.bottom <= secondary.boundsInRoot.top)
        // Invoking the secondary first and then the primary makes the recorded order ["no", "yes"]
        // show that each action runs its own lambda.
        secondary.config[SemanticsActions.OnClick].action!!.invoke()
        primary.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("no", "yes"), clicks)
    }

    @Test
    fun `a hidden button leaves no slot`() {
        activity.setContent {
            // The secondary is built without an onClick.
            ModalVerticalButtons(primaryButtonType = ButtonType.NotVisible, secondaryButtonType = ButtonType.Visible(text = "No"))
        }
        ShadowLooper.idleMainLooper()
        // One label only: the NotVisible primary produces no clickable node and no empty slot.
        assertEquals(listOf("No"), buttons().map { it.text() })
    }
}
