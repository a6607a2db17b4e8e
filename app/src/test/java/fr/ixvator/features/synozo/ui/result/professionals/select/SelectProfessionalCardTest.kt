/*
 * Renders SelectProfessionalCard in the selected state, then clicks the card and its checkbox
 * through Compose semantics actions. It checks that each click flips the checkbox and reports the
 * new value. The checkbox is found as the only node carrying a ToggleableState, and the card as
 * the first clickable node without one. Every click drains the main looper so that recomposition
 * shows the new state before the next lookup.
 */
package fr.ixvator.features.synozo.ui.result.professionals.select

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SelectProfessionalCardTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Reads the unmerged tree so the checkbox keeps its own node instead of merging into the card.
     */
    private fun all() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * single fails if the card exposes more or fewer than one toggleable node.
     */
    private fun checkbox() = all().single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        // Replacing the content with an empty composition and then draining the looper disposes of
        // the card before the next test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a tap on the card or on its checkbox flips the selection and reports the new value`() {
        val reported = mutableListOf<Boolean>()
        activity.setContent {
            SelectProfessionalCard(isSelected = true, onSelectionChanged = { reported += it }, title = "Garage", subtitle = "Paris")
        }
        ShadowLooper.idleMainLooper()
        assertEquals(ToggleableState.On, checkbox().config[SemanticsProperties.ToggleableState])

        all().first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.ToggleableState) == null }.click()
        assertEquals(ToggleableState.Off, checkbox().config[SemanticsProperties.ToggleableState])
        checkbox().click()
        assertEquals(ToggleableState.On, checkbox().config[SemanticsProperties.ToggleableState])
        // Starting from selected, the card click reports false and the checkbox click then reports
        // true, in that order.
        assertEquals(listOf(false, true), reported)
    }
}
