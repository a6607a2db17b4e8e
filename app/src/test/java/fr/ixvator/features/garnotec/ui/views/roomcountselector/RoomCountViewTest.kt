/*
 * Composes the room count selector with two rooms preselected and checks its semantics tree under
 * Robolectric. It expects the labels 1 to 8 in order, one clickable chip per label, and the tapped
 * count handed to onItemSelected.
 */
package fr.ixvator.features.garnotec.ui.views.roomcountselector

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
class RoomCountViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `one to eight rooms are offered and the tapped count is handed on`() {
        val chosen = mutableListOf<Int>()
        activity.setContent { RoomCountView(initialSelectedRoom = 2, onItemSelected = { chosen += it }) }
        ShadowLooper.idleMainLooper()
        val all = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        // The Text values, gathered parent-first, must read one to eight, so the selector holds no
        // other text.
        assertEquals((1..8).map { "$it" }, all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } })
        val chips = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(8, chips.size)
        // Index 4 is the fifth chip, labelled 5, so the callback should receive 5.
        chips[4].config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        // Exactly one value, so the tap is reported once and the preselection reports nothing.
        assertEquals(listOf(5), chosen)
    }
}
