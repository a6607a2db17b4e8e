/*
 * Checks which buttons MessagingActivationToolbar exposes and which callback each fires. buttons
 * renders the toolbar and drains the main looper. It returns every node in the unmerged semantics
 * tree that has an OnClick action, sorted by left edge. Clicks go straight through those actions
 * and append to the shared clicked list, which keeps its entries across both renders in the test.
 */
package fr.ixvator.features.fenlelio.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MessagingActivationToolbarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Names of the callbacks fired, in order, across every render within one test.
     */
    private val clicked = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The toolbar's buttons, left to right. */
    private fun buttons(backEnabled: Boolean): List<SemanticsNode> {
        activity.setContent {
            MessagingActivationToolbar(
                navigationBackEnabled = backEnabled,
                onBackNavigationClicked = { clicked += "back" },
                onCloseClicked = { clicked += "close" }
            )
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedBy { it.boundsInRoot.left }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the toolbar always offers close and offers back only when asked`() {
        // single() proves close is the only button when back is disabled.
        buttons(backEnabled = false).single().config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("close"), clicked)

        buttons(backEnabled = true).forEach { it.config[SemanticsActions.OnClick].action!!() }
        // After the first "close", the order back then close shows back sits to the left of close.
        assertEquals(listOf("close", "back", "close"), clicked)
    }
}
