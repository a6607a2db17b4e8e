/*
 * Renders ConversationItemSubtitle for a single conversation at a time and reads back the only
 * text in the semantics tree. Ads show their preview and customer tickets show their subject. A
 * recent deletion, then an attachment count, then a blank preview decide which fixed string
 * replaces that text instead.
 */
package fr.ixvator.features.messaginginbox.ui.components.conversation

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messaginginbox.R
import fr.ixvator.features.messaginginbox.models.ConversationUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConversationItemSubtitleTest {

    /**
     * A single activity serves every subtitle call in a test; each setContent replaces the
     * previous content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * The third positional argument is the display name; a customer ticket uses it as its subject,
     * "Refund".
     */
    private val ad = ConversationUiModel.Item.Ad("ad", null, "Bike", isDeleted = false)
    private val ticket = ConversationUiModel.Item.CustomerTicket("t", null, "Refund", null, null)

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects the Text semantics values in pre-order across the whole tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun subtitle(item: ConversationUiModel.Item, preview: String, attachments: Int = 0, recentlyDeleted: Boolean = false): String {
        // Arguments are positional; only the item, preview and attachment count vary, and the
        // remaining flags are false.
        val conversation = ConversationUiModel("c", item, "Ann", "p", 0, "", preview, attachments, false, false)
        activity.setContent { ConversationItemSubtitle(conversation, recentlyDeleted, hasNewMessages = false) }
        ShadowLooper.idleMainLooper()
        // single() throws unless the whole tree shows exactly one text.
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode).single()
    }

    @After
    fun tearDown() {
        // Setting empty content disposes of the last composition before the next test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `an ad shows its last message and a customer ticket its subject`() {
        assertEquals("See you", subtitle(ad, "See you"))
        // A ticket shows its subject even when a preview exists.
        assertEquals("Refund", subtitle(ticket, "See you"))
    }

    @Test
    fun `deletion wins over everything, then an attachment count, then the attachment label`() {
        val res = activity.resources
        assertEquals(
            activity.getString(fr.ixvator.libraries.messaging.R.string.messaging_item_not_available),
            subtitle(ad, "", attachments = 2, recentlyDeleted = true),
        )
        // The plural is resolved for quantity 2 and formatted with 2, matching how the component
        // is expected to fill it.
        assertEquals(res.getQuantityString(R.plurals.inbox_number_of_attachments, 2, 2), subtitle(ticket, "", attachments = 2))
        // A preview made only of whitespace, with no attachments, shows the attachment label.
        assertEquals(activity.getString(R.string.inbox_preview_attachment), subtitle(ad, " "))
    }
}
