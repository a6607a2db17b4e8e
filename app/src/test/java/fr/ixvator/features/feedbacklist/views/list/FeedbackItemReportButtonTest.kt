/*
 * Checks that FeedbackItemReportButton exposes a control described by the report label only when
 * the feedback is reportable. described walks the merged semantics tree of the Compose root and
 * keeps the nodes whose content descriptions contain the label resolved from resources. The test
 * clicks through the node's OnClick semantics action, so no touch events are needed. The shared
 * reports counter shows the callback ran exactly once, and a second render with isReportable false
 * must leave no described node.
 */
package fr.ixvator.features.feedbacklist.views.list

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.feedbacklist.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedbackItemReportButtonTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The merged nodes described by [label]. */
    private fun described(label: String): List<SemanticsNode> =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label) }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a reportable feedback offers one report control that reports, an unreportable one offers none`() {
        // Resolved from resources so the test follows the label's actual text in the test locale.
        val label = activity.getString(R.string.feedbacklist_report_button_label)
        var reports = 0
        activity.setContent { FeedbackItemReportButton(isReportable = true, onReportClick = { reports++ }) }
        ShadowLooper.idleMainLooper()

        // single() fails the test if zero or several nodes carry the label.
        described(label).single().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, reports)

        activity.setContent { FeedbackItemReportButton(isReportable = false, onReportClick = { reports++ }) }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<SemanticsNode>(), described(label))
    }
}
