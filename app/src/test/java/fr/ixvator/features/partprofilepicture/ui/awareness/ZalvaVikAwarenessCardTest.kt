/*
 * Renders the awareness card, keeps its clickable semantics nodes, and taps the one labelled
 * "Close" and then the one holding the add-picture text. It checks that the two callbacks fire in
 * that order. labels() gathers content descriptions and texts from a node and all its descendants,
 * so a clickable container is found by the text of its children.
 */
package fr.ixvator.features.partprofilepicture.ui.awareness

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.partprofilepicture.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZalvaVikAwarenessCardTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * For each node in pre-order, its descriptions come before its texts.
     */
    private fun SemanticsNode.labels(): List<String> = nodes(this).flatMap {
        it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the close button dismisses the card and its button asks for a profile picture`() {
        val taps = mutableListOf<String>()
        activity.setContent { ZalvaVikAwarenessCard(onClose = { taps += "close" }, onAddProfilePicture = { taps += "add" }) }
        ShadowLooper.idleMainLooper()
        // Only nodes with a click action are kept, so the labels of non-clickable nodes are
        // reached through their clickable ancestors.
        val clickable = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

        // first picks the outermost matching clickable in pre-order; the close label is a literal
        // string, not a resource.
        clickable.first { "Close" in it.labels() }.config[SemanticsActions.OnClick].action!!.invoke()
        clickable.first { activity.getString(R.string.part_profile_picture_awareness_add_profile_picture) in it.labels() }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // Each callback appends its tag, so the list checks that each fired once and in what
        // order.
        assertEquals(listOf("close", "add"), taps)
    }
}
