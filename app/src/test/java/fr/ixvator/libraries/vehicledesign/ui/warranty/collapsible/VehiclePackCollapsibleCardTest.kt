package fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.vehicledesign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VehiclePackCollapsibleCardTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val semantics get() = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun clickables() = nodes(semantics).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    private val expand get() = activity.getString(R.string.p2p_vehicle_warranty_collapsible_selection_expand)
    private val collapse get() = activity.getString(R.string.p2p_vehicle_warranty_collapsible_selection_collapse)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap on a selectable card selects it, and only its content part expands it`() {
        var selections = 0
        activity.setContent {
            VehiclePackSelectableCollapsibleCard(
                header = { Text("pack selected=$it") },
                content = { Text("details expanded=$it") },
                onSelected = { selections++ },
                isSelected = true,
                isExpandable = true,
                isError = false,
            )
        }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("pack selected=true", "details expanded=false", expand), texts(semantics))

        val (card, content) = clickables()
        click(card)
        assertEquals(1, selections)
        assertEquals(listOf("pack selected=true", "details expanded=false", expand), texts(semantics))
        click(content)
        assertEquals(listOf("pack selected=true", "details expanded=true", collapse), texts(semantics))
        assertEquals(1, selections)
    }

    @Test
    fun `a collapsible card expands from a tap anywhere, and an expanded card has no toggle`() {
        activity.setContent { VehiclePackCollapsibleCard(header = { Text("pack") }, content = { Text("details expanded=$it") }, isSelected = false, isExpandable = true) }
        ShadowLooper.idleMainLooper()
        click(clickables().single())
        assertEquals(listOf("pack", "details expanded=true", collapse), texts(semantics))

        val other = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        other.setContent { VehiclePackExpandedCard(header = { Text("pack") }, content = { Text("details expanded=$it") }, isSelected = false) }
        ShadowLooper.idleMainLooper()
        val expanded = root(other.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
        assertEquals(listOf("pack", "details expanded=true"), texts(expanded))
        assertEquals(emptyList<SemanticsNode>(), nodes(expanded).filter { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }
}
