/*
 * Checks that the report wizard's action button reports itself as disabled, and that its click
 * action works while it is enabled. Each check sets the button as the activity's content and idles
 * the main looper so composition runs. It then finds the Compose root view under
 * android.R.id.content and walks its unmerged semantics tree to the first node that has an OnClick
 * action.
 */
package fr.ixvator.features.adreport.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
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
class AdReportFeedbackTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var clicks = 0

    /**
     * Searches the view tree depth-first for the first view that is a RootForTest, and returns
     * null when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The node of the wizard's action button, shown [enabled] or not. */
    private fun button(enabled: Boolean): SemanticsNode {
        activity.setContent { AdReportActionButton("Suivant", enabled, onClick = { clicks++ }) }
        // Without idling, the composition might not have run yet and no node with OnClick would be
        // found.
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /**
     * Runs any pending main-looper work after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the wizard's action button is handed on only while it is enabled`() {
        val enabled = button(enabled = true)
        // The Disabled property is absent on an enabled node.
        assertEquals(null, enabled.config.getOrNull(SemanticsProperties.Disabled))
        // Invokes the click action directly. clicks counts the calls of the lambda passed as
        // onClick.
        enabled.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)

        // Disabled holds Unit when it is set, so Unit means the button is marked disabled. The
        // node still carries an OnClick action, since button() found it through that action.
        assertEquals(Unit, button(enabled = false).config.getOrNull(SemanticsProperties.Disabled))
    }
}
