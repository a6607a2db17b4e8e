/*
 * Renders AroundMeButton under Robolectric and reads its unmerged Compose semantics tree to check
 * what it shows and which callbacks it fires. Each render replaces the activity content, idles the
 * main looper so the composition runs, and returns the root node. The helpers then collect texts
 * and nodes from that tree. The tests cover the collapsed and expanded button, a hidden button,
 * and how slider moves turn into radius index changes.
 */
package fr.ixvator.features.searchlocation.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.compose.state.AroundMeButtonState
import fr.ixvator.features.searchlocation.ui.compose.state.RadiusSliderUiState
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
class AroundMeButtonTest {

    /**
     * Returns the first RootForTest found depth first under the given view, or null if there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects the texts of the node and all its descendants, in pre-order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Flattens the tree in pre-order so a node can be found by its actions.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Counts onClick calls from the renders in this test.
     */
    private var clicks = 0
    /**
     * Four ticks with index 1 selected. The labels are plain strings so they can be matched
     * directly.
     */
    private val slider = RadiusSliderUiState(radiusLabel = "10 km", radiusMinLabel = "min", radiusMaxLabel = "max", radiusIndex = 1, radiusCount = 4)

    private fun render(state: AroundMeButtonState): SemanticsNode {
        activity.setContent { AroundMeButton(state, slider, onClick = { clicks++ }, onLocationRadiusIndexChange = {}) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each child's text and actions on its own node instead of folding
        // them into a clickable parent.
        return root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a visible button locates the user and shows the radius slider only once expanded`() {
        val collapsed = render(AroundMeButtonState(visible = true))
        assertTrue(activity.getString(R.string.searchlocation_around_me) in texts(collapsed))
        assertFalse("max" in texts(collapsed))
        // The first node with an OnClick in pre-order is taken as the button, and invoking it must
        // call onClick exactly once.
        nodes(collapsed).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)

        // Expanding adds the radius label and both bound labels.
        assertTrue(texts(render(AroundMeButtonState(visible = true, expanded = true))).containsAll(listOf("10 km", "min", "max")))
    }

    @Test
    fun `a hidden button draws nothing, even expanded`() {
        // Not even the around-me label appears, so a hidden button shows nothing whatever its
        // expanded state.
        assertEquals(emptyList<String>(), texts(render(AroundMeButtonState(visible = false, expanded = true))))
    }

    @Test
    fun `dragging the radius slider to another tick sends that tick, within the same tick or without a radius nothing`() {
        val sent = mutableListOf<Int>()
        // Renders expanded with a given slider state and records every index passed to
        // onLocationRadiusIndexChange.
        fun expanded(slider: RadiusSliderUiState): List<SemanticsNode> {
            activity.setContent { AroundMeButton(AroundMeButtonState(visible = true, expanded = true), slider, onClick = {}, onLocationRadiusIndexChange = { sent += it }) }
            ShadowLooper.idleMainLooper()
            return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        }
        // single requires exactly one node with a SetProgress action, which is the slider.
        val setProgress = expanded(slider).single { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!

        // Only 3 is expected. The test treats 0.4f as still inside the selected tick 1, so it
        // sends nothing, and 1f as the last of the four ticks, index 3.
        setProgress(0.4f)
        setProgress(1f)
        assertEquals(listOf(3), sent)

        // radiusIndex -1 means no radius: the label still shows, but there is no slider, so no
        // node has a SetProgress action.
        val noRadius = expanded(slider.copy(radiusIndex = -1))
        assertTrue("10 km" in noRadius.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        assertFalse(noRadius.any { SemanticsActions.SetProgress in it.config })
    }
}
