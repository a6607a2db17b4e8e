/*
 * Renders PendingKycBanner in a Robolectric ComponentActivity and inspects its unmerged semantics
 * tree directly instead of through a Compose test rule. root searches the view hierarchy for the
 * first RootForTest, nodes flattens a semantics node and its descendants, and the test compares
 * texts and click actions collected from that flat list. The main looper is idled after setContent
 * so composition has run, and again after each test so no queued work is left behind.
 */
package com.fenlelia.libraries.kyc.compose.banner

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.libraries.kyc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PendingKycBannerTest {

    /**
     * setup drives the activity through its lifecycle to resumed, so setContent composes into a
     * live window.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the view itself if it is a RootForTest. Otherwise it returns the first match found
     * among the children, depth first in child order, or null for a leaf.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order: each parent comes before its children, so collected texts follow the tree's
     * order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the pending check banner explains the wait and only its know more line is handed on`() {
        var knowMore = 0
        activity.setContent { PendingKycBanner(onKnowMoreClick = { knowMore++ }) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text on its own node instead of folding it into a clickable
        // parent. That keeps the text order exact and lets the click lookup see one labelled node.
        val all = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        // Exactly these three strings in this order, so any extra or missing text on the banner
        // fails.
        assertEquals(
            listOf(R.string.kyc_pending_title, R.string.kyc_pending_body, R.string.kyc_pending_action_know_more).map(activity::getString),
            all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        )
        // Only the know-more line may carry OnClick. Invoking its action once must raise the
        // counter to exactly one.
        val clickable = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf(activity.getString(R.string.kyc_pending_action_know_more)), clickable.map { it.config[SemanticsProperties.Text].single().text })
        clickable.single().config[SemanticsActions.OnClick].action!!()
        assertEquals(1, knowMore)
    }
}
