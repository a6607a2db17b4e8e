/*
 * Shows the consent dialog built by ConsentDialogComposable.DefaultImpl and checks its texts and
 * buttons. show composes the dialog into the activity, idles the looper and reads the unmerged
 * semantics of the latest dialog window, because the dialog draws in its own window and not in the
 * activity's content view. Each callback records a name in calls, so a click can be traced to the
 * callback it reached. The tree is walked by hand, and click clicks the innermost clickable node
 * that contains a given label.
 */
package fr.ixvator.features.consentdialog.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.consentdialog.R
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
class ConsentDialogComposableTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Collects the Text values of this node and of all its descendants, in pre-order.
     */
    private fun SemanticsNode.texts() = nodes(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /**
     * vendorCount is returned by getTotalVendorCount; null stands for an unknown count.
     */
    private fun show(vendorCount: Int?): List<SemanticsNode> {
        val dialog = ConsentDialogComposable.DefaultImpl().newComposable(
            onRefuse = { calls += "refuse" },
            onAgreement = { calls += "agree" },
            executeOnLinkToVendorsClick = { calls += "vendors" },
            getTotalVendorCount = { vendorCount },
            executeOnLearnMore = { calls += "learn more" },
            onImprintClick = { calls += "imprint" },
        )
        activity.setContent { dialog() }
        ShadowLooper.idleMainLooper()
        // Reads the most recently shown dialog, so after a second show this is the new dialog.
        return nodes(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Among the clickable nodes whose subtree holds the label, the one with the smallest subtree
     * is the innermost, so an enclosing container is never clicked. minBy throws when no node
     * matches.
     */
    private fun List<SemanticsNode>.click(label: Int) =
        filter { SemanticsActions.OnClick in it.config && activity.getString(label) in it.texts() }.minBy { nodes(it).size }
            .config[SemanticsActions.OnClick].action!!()

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the notice names the vendor count when known, and agree or learn more hand on`() {
        // first() is the root, so its texts cover the whole dialog; a count of 42 must appear in
        // both the body and the partners link.
        val counted = show(vendorCount = 42).first().texts()
        // The full list of texts serves as the failure message, to show what was rendered.
        assertTrue(counted.toString(), activity.getString(R.string.consentdialog_notice_body, 42) in counted)
        assertTrue(activity.getString(R.string.consentdialog_see_our_partners, 42) in counted)

        // With a null count, the body and the link switch to their variants without a number.
        val unknown = show(vendorCount = null)
        val texts = unknown.first().texts()
        assertTrue(activity.getString(R.string.consentdialog_notice_body_with_no_value) in texts)
        assertTrue(activity.getString(R.string.consentdialog_see_our_partners_with_no_value) in texts)
        // The clicks are made on the second dialog, the one with the unknown count.
        unknown.click(R.string.consentdialog_notice_agree)
        unknown.click(R.string.consentdialog_notice_disagree)

        // Only these two clicks are recorded, and the disagree label reaches executeOnLearnMore,
        // not onRefuse.
        assertEquals(listOf("agree", "learn more"), calls)
    }
}
