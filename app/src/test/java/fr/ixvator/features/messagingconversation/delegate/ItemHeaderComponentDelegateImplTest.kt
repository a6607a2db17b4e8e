package fr.ixvator.features.messagingconversation.delegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ItemHeaderComponentDelegateImplTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var clicks = 0

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun clickables(type: ItemType, isDeleted: Boolean): List<SemanticsNode> {
        val header = ItemHeaderComponentDelegateImpl()(type, "Bike", null, "120 €", "ad-1", isDeleted, null, "Refund", Status.OPEN) { clicks++ }
        activity.setContent { header() }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a live ad or bundle opens on click, a deleted ad and a customer ticket do not`() {
        clickables(ItemType.AD, isDeleted = false).single().config[SemanticsActions.OnClick].action!!()
        clickables(ItemType.BUNDLE, isDeleted = false).single().config[SemanticsActions.OnClick].action!!()
        assertEquals(2, clicks)

        assertEquals(0, clickables(ItemType.AD, isDeleted = true).size)
        assertEquals(0, clickables(ItemType.CUSTOMER_TICKET, isDeleted = false).size)
    }
}
