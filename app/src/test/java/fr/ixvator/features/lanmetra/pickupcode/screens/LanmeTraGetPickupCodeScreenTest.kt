package fr.ixvator.features.lanmetra.pickupcode.screens

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.p2ppurchaseconformityvalidation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanmeTraGetPickupCodeScreenTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the screen shows the pickup code and reports confirm and cancel`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        activity.setContent {
            LanmeTraGetPickupCodeScreen(onConfirmClick = { calls += "confirm" }, onCancelClick = { calls += "cancel" }, onCloseClick = { calls += "close" }, pickupCode = "482913")
        }
        ShadowLooper.idleMainLooper()
        val semantics = nodes(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

        assertEquals(listOf("482913"), semantics.mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text })
        listOf(R.string.p2p_purchase_get_pickup_code_action_ok, R.string.p2p_purchase_get_pickup_code_action_ko).map(activity::getString).forEach { label ->
            semantics.first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("confirm", "cancel"), calls)
    }
}
