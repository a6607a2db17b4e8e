/*
 * Renders ItemHeader for customer tickets and checks the order of the texts: motive, then status
 * badge, then name.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messagingconversation.models.UiItem
import fr.ixvator.libraries.messaging.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CustomerTicketTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Flattens the unmerged tree in pre-order and keeps the first occurrence of each text, so a
     * text exposed by several nodes is counted once.
     */
    private fun shownTexts(item: UiItem): List<String> {
        activity.setContent { ItemHeader(item = item) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .distinct()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a ticket header shows its motive, then its status badge before the name`() {
        // ACTION_REQUIRED shows its badge label between the motive and the name.
        assertEquals(
            listOf("Refund", activity.getString(R.string.messaging_item_header_action_required_ticket_label), "Support"),
            shownTexts(UiItem.CustomerTicket(name = "Support", motive = "Refund", status = UiItem.CustomerTicket.Status.ACTION_REQUIRED)),
        )
        // IN_PROGRESS shows the active label, and with no motive there is no motive line.
        assertEquals(
            listOf(activity.getString(R.string.messaging_item_header_active_ticket_label), "Support"),
            shownTexts(UiItem.CustomerTicket(name = "Support", status = UiItem.CustomerTicket.Status.IN_PROGRESS)),
        )
        // With no motive and no status given, only the name shows.
        assertEquals(listOf("Support"), shownTexts(UiItem.CustomerTicket(name = "Support")))
    }
}
