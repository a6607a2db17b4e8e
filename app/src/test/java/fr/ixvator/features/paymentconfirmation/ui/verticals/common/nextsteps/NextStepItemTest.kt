/*
 * Renders a next step item as done and then as pending, and compares the content descriptions and
 * texts shown, in tree order. A done step shows the done icon's description before the step text,
 * and a pending step shows only the text. Each call to shown() replaces the activity content, so
 * both states are read in turn from one activity.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.nextsteps

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.paymentconfirmation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NextStepItemTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The descriptions and texts of a step, in order. */
    private fun shown(isDone: Boolean): List<String> {
        // setContent replaces the previous composition, so the second call does not add to the
        // first.
        activity.setContent { NextStepItem(text = "Ship the parcel", isDone = isDone) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node ->
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a done step is marked as done before its text, a pending one is not`() {
        assertEquals(listOf(activity.getString(R.string.payment_confirmation_nextsteps_step_done_icon_cd), "Ship the parcel"), shown(isDone = true))
        // Exact list equality shows that the pending step has no icon description and no other
        // text.
        assertEquals(listOf("Ship the parcel"), shown(isDone = false))
    }
}
