package fr.ixvator.libraries.searchfilterscompose.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.repositories.formsdata.entities.Feature
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FormMultiSelectViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val feature = Feature("rooms", "rooms", "Rooms", Feature.Type.Range, Feature.Format.RangeSelect)

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the rooms 1 to 3 with the given selection, taps [label] and returns the ranges handed on. */
    private fun tap(min: String?, max: String?, label: String): List<String> {
        val updates = mutableListOf<List<String>>()
        activity.setContent {
            FormMultiSelectView(feature, persistentListOf("1" to "1", "2" to "2", "3" to "3"), { _, ranges -> updates += ranges.toList() }, min, max)
        }
        ShadowLooper.idleMainLooper()
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { node -> SemanticsActions.OnClick in node.config && nodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(label) } }
            .config[SemanticsActions.OnClick].action!!()
        return updates.single()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap adds a value to the range or removes a selected one, and a full range hands the third value on`() {
        assertEquals(listOf("1", "3"), tap(min = "1", max = null, label = "3"))
        assertEquals(emptyList<String>(), tap(min = "1", max = null, label = "1"))
        assertEquals(listOf("1", "2", "3"), tap(min = "1", max = "2", label = "3"))
    }
}
