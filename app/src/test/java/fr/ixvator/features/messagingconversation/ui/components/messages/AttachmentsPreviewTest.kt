/*
 * Renders AttachmentsPreview with a photo and a PDF inside a Robolectric activity, then searches
 * the view tree for the Compose root and flattens its unmerged semantics tree to find every
 * clickable node. Nodes with the Button role are treated as delete buttons and all other clickable
 * nodes as preview targets. The test invokes their click actions directly and checks which
 * attachment or position reaches each callback. After each test, pending main-thread work is run
 * and the static FileProvider cache is emptied.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AttachmentsPreviewTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own fully
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search that returns the first view in the subtree implementing RootForTest, or
     * null when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: the node comes first, followed by all of its descendants, which keeps
     * the on-screen order of the attachments.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    // Titles resolve through FileProvider, which caches its roots per authority for the whole
    // process while Robolectric gives each test other directories: leave with an empty cache.
    @After
    fun clearFileProviderRoots() {
        // The field is static, so get(null) reads it without an instance; the cast requires the
        // cache to be a mutable map.
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun `each attachment opens its own preview and its delete button gives its position`() {
        val photo = Attachment(localPath = "/tmp/photo.jpg", contentType = "image/jpeg")
        val invoice = Attachment(localPath = "/tmp/facture.pdf", contentType = "application/pdf")
        val previewed = mutableListOf<Attachment>()
        val deleted = mutableListOf<Int>()
        // onDelete receives an Int position, while onPreviewClicked receives the Attachment
        // itself.
        activity.setContent { AttachmentsPreview(persistentListOf(photo, invoice), onDelete = { deleted += it }, onPreviewClicked = { previewed += it }) }
        // Idling runs composition and layout, so the semantics tree exists before it is read.
        ShadowLooper.idleMainLooper()
        val clickable = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The split assumes each attachment exposes one button-role delete node and one other
        // clickable preview node, both in display order.
        val (deletes, previews) = clickable.partition { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

        previews.forEach { it.config[SemanticsActions.OnClick].action!!() }
        // Index 1 is the second delete button, which belongs to the invoice, so the only recorded
        // position should be 1.
        deletes[1].config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(photo, invoice), previewed)
        assertEquals(listOf(1), deleted)
    }
}
