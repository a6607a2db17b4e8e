/*
 * Checks that ItemImage shows overlay badge text only for a bundle with a non-empty overlay text.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messagingconversation.models.UiItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ItemImageTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Collects every text in the unmerged tree without removing repeats, so the number of entries
     * is part of what is checked.
     */
    private fun badgeTexts(item: UiItem): List<String> {
        activity.setContent { ItemImage(item = item) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a bundle's picture carries its count badge, an empty count or an ad none`() {
        // A "+3" overlay appears exactly once, and an empty overlay shows no badge.
        assertEquals(listOf("+3"), badgeTexts(UiItem.Bundle(overlayText = "+3")))
        assertEquals(emptyList<String>(), badgeTexts(UiItem.Bundle(overlayText = "")))
        // An ad shows no badge, and the image itself adds no text.
        assertEquals(emptyList<String>(), badgeTexts(UiItem.Ad(adId = "1")))
    }
}
