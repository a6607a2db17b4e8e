/*
 * Renders SingleSelectValuesBottomSheet and reads its unmerged semantics tree. Texts are gathered
 * in tree order, and radio buttons are taken to be the nodes that carry a Selected property. The
 * test checks that the selection reflects chosenValue and that tapping another option hands its
 * text to onValueChange.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SingleSelectValuesBottomSheetTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the chosen value is the selected option and a tap on another one hands it on`() {
        val chosen = mutableListOf<String>()
        val sheet = BottomSheetType.SingleSelectRadioList("Permis", chosenValue = "B", options = persistentListOf("A", "B", "C"))
        activity.setContent { SingleSelectValuesBottomSheet(sheet, onValueChange = { chosen += it }) }
        ShadowLooper.idleMainLooper()
        // Unmerged, so each radio button and each text keep their own nodes.
        val all = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The filter tests for the presence of Selected, so selected and unselected radios are
        // both kept, in pre-order, which here is the order of the options.
        val radios = all.filter { it.config.getOrNull(SemanticsProperties.Selected) != null }

        // The label comes first, then the options in the given order.
        assertEquals(listOf("Permis", "A", "B", "C"), texts)
        // Only index 1 is selected, because chosenValue "B" is the second option.
        assertEquals(listOf(false, true, false), radios.map { it.config[SemanticsProperties.Selected] })
        // radios[2] is option C. The callback runs synchronously, since chosen is checked without
        // idling.
        radios[2].config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("C"), chosen)
    }
}
