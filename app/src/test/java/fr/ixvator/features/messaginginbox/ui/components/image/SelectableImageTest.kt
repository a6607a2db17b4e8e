/*
 * Renders SelectableImage with no image URL, once selected and once unselected, and collects every
 * content description in the semantics tree. Only the selected state should expose one, the
 * selection-mark string.
 */
package fr.ixvator.features.messaginginbox.ui.components.image

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messaginginbox.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectableImageTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Each call replaces the previous content on the shared activity and returns the descriptions
     * in pre-order.
     */
    private fun descriptions(selected: Boolean): List<String> {
        activity.setContent { SelectableImage(imageUrl = null, deleted = false, selected = selected) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a selected conversation's picture carries the selection mark, an unselected one does not`() {
        // Exactly one description when selected, so the picture itself contributes none.
        assertEquals(listOf(activity.getString(R.string.inbox_selected_conversation_icon_a11y)), descriptions(selected = true))
        // The unselected state exposes no description at all.
        assertEquals(emptyList<String>(), descriptions(selected = false))
    }
}
