/*
 * Checks AdViewFaceToFaceInfo composed inside a Column: its texts in order and its more-info
 * click. After composing, the view tree under the content frame is searched for the Compose root.
 * Every semantics node is collected from the unmerged root, and their Text values are compared
 * with four string resources. The single node with a click action is then invoked, and the counter
 * shows the callback ran once.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.adviewshared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewFaceToFaceInfoTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the view itself if it is a Compose root, otherwise the first root found depth first
     * among its children, or null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order, each node before its children; the texts are compared in
     * that order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the hand delivery block explains the meeting and hands on the more info tap`() {
        var moreInfo = 0
        activity.setContent { Column { AdViewFaceToFaceInfo(onMoreInfoClick = { moreInfo++ }) } }
        ShadowLooper.idleMainLooper()
        val all = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        assertEquals(
            listOf(
                R.string.adview_bdc_shipping_f2f_title, R.string.adview_bdc_shipping_f2f_message_1,
                R.string.adview_bdc_shipping_f2f_message_2, R.string.adview_bdc_shipping_cta_more_info
            ).map(activity::getString),
            all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        )
        // single fails the test unless exactly one node has a click action.
        all.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, moreInfo)
    }
}
