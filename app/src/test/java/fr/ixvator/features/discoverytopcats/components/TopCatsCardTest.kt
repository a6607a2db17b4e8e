/*
 * Renders one top category card in a Robolectric activity, first for a sponsored model and then
 * for a domain model, reading its texts and actions from the flattened unmerged semantics tree.
 * show appends every model the card's click reports to a list the test owns. tearDown clears the
 * content and drains the looper so nothing composed outlives the test. The test checks the
 * sponsored tag, the model handed back on click, and that a domain card shows only its label.
 */
package fr.ixvator.features.discoverytopcats.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.discoverytopcats.R
import fr.ixvator.features.discoverytopcats.entities.DiscoveryTopCatsUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TopCatsCardTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(model: DiscoveryTopCatsUiModel, clicked: MutableList<DiscoveryTopCatsUiModel>): List<SemanticsNode> {
        // The list is passed in by the caller, so both shows in the test append to the same list.
        activity.setContent { DiscoveryTopCatsItem(model, onClick = { clicked += it }) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun tearDown() {
        // Replacing the content with nothing disposes the composed card.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a sponsored card is tagged and a click hands back its model, a domain card carries no tag`() {
        val clicked = mutableListOf<DiscoveryTopCatsUiModel>()
        val sponsored = DiscoveryTopCatsUiModel.Sponsored("Garden", "campaign", redirectToTeaserVideo = false, imageUrl = "")
        val card = show(sponsored, clicked)

        assertTrue(activity.getString(R.string.discoverytopcats_flag_sponsored) in card.texts())
        card.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The click hands back the very model that was shown, compared by equality; the list holds
        // exactly one entry.
        assertEquals(listOf<DiscoveryTopCatsUiModel>(sponsored), clicked)

        val domain = show(DiscoveryTopCatsUiModel.Domain("Vehicles", "2", null, null, null), clicked).texts()
        // Blank texts are filtered out first. After that the label must be the only text left, so
        // no tag or other caption is shown on a domain card.
        assertEquals(listOf("Vehicles"), domain.filter { it.isNotBlank() })
        assertFalse(activity.getString(R.string.discoverytopcats_flag_sponsored) in domain)
    }
}
