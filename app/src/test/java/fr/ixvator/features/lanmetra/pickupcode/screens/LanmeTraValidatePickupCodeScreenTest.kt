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
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.p2ppurchaseconformityvalidation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LanmeTraValidatePickupCodeScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.texts() = nodes(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Shows the screen with [pickupCode] and returns the nodes of its dialog. */
    private fun show(pickupCode: String, fieldError: Boolean = false): List<SemanticsNode> {
        activity.setContent {
            LanmeTraValidatePickupCodeScreen({ calls += "confirm $it" }, { calls += "cancel" }, { calls += "close" }, { calls += "typed $it" }, pickupCode, fieldError)
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.confirm() = filter { SemanticsActions.OnClick in it.config && activity.getString(R.string.p2p_purchase_validate_pickup_code_action_ok) in it.texts() }
        .minBy { nodes(it).size }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a code is cut to six digits and can be confirmed only once it has six`() {
        val partial = show("123")
        assertTrue(SemanticsProperties.Disabled in partial.confirm().config)
        partial.single { SemanticsProperties.EditableText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("1234567"))

        show("123456").confirm().config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf("typed 123456", "confirm 123456"), calls)
    }

    @Test
    fun `a refused code shows the field error`() {
        val error = activity.getString(R.string.p2p_purchase_validate_pickup_code_error)

        assertTrue(show("123456", fieldError = true).any { error in it.texts() })
        assertTrue(show("123456", fieldError = false).none { error in it.texts() })
    }
}
