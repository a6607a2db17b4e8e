/*
 * Renders PayButtonSection for a given PayButtonState in a ComponentActivity and finds the single
 * clickable node in the merged semantics tree. show replaces the content on each call, so the
 * enabled and disabled states are checked one after the other on the same activity. Every click
 * increments the payments counter.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PayButtonSectionTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var payments = 0

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(state: PayButtonState): SemanticsNode {
        activity.setContent { PayButtonSection(text = "Pay", state = state, onClick = { payments++ }) }
        ShadowLooper.idleMainLooper()
        // rootSemanticsNode gives the merged tree, and single fails if the section exposes zero or
        // several clickable nodes.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .single { SemanticsActions.OnClick in it.config }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an enabled button pays and a disabled one is off`() {
        show(PayButtonState.Enable).config[SemanticsActions.OnClick].action!!()
        assertEquals(1, payments)

        // The disabled button still carries an OnClick action, since show found it, but it is also
        // marked Disabled.
        assertTrue(SemanticsProperties.Disabled in show(PayButtonState.Disable).config)
    }
}
