package fr.ixvator.libraries.searchtoppanel.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.search.ShippableType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ShippableTypeBottomSheetTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the current type is the checked option and each option reports its own type`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val selected = mutableListOf<ShippableType>()
        activity.setContent { ShippableTypeBottomSheet(ShippableType.ShippingDeliveryOnly, onShippableTypeSelected = { selected += it }) }
        ShadowLooper.idleMainLooper()
        val options = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

        val checked = options.filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap(::texts)
        assertEquals(listOf(activity.getString(R.string.search_chip_shippable_by_deliver_only_label)), checked)
        options.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf(ShippableType.ShippingByHand, ShippableType.ShippingDeliveryOnly, ShippableType.ShippingByHandOrDelivery), selected)
    }
}
