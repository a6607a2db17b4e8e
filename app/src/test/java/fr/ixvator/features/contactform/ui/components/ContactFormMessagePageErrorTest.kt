/*
 * Renders ContactFormMessagePageError for each MessageError in one shared activity. It invokes
 * every clickable node and returns the texts shown for that error. The clicks list is shared
 * across calls, so the final assertion records the actions that all five pages offer, in call
 * order. Generic and form errors each give "retry", too many requests gives "understand", and a
 * deleted ad gives nothing. The too-much-solicitation page shows no text at all.
 */
package fr.ixvator.features.contactform.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.contactform.R
import fr.ixvator.features.contactform.ui.models.MessageError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContactFormMessagePageErrorTest {

    /**
     * Each showAndClick call replaces the content of this one activity, so only the latest page is
     * read and clicked.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    /**
     * Depth-first search of the view tree for the first Compose test root, or null when none is
     * found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: a node comes first, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the page for [error], clicks each of its buttons and returns its texts. */
    private fun showAndClick(error: MessageError): List<String> {
        activity.setContent {
            ContactFormMessagePageError(error = error, isLoading = false, onRetryClick = { clicks += "retry" }, onUnderstandClick = { clicks += "understand" })
        }
        ShadowLooper.idleMainLooper()
        // Taken before any click, so the texts returned come from the page as first rendered.
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        // Only nodes with an OnClick action are invoked, in tree order.
        shown.filter { SemanticsActions.OnClick in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!() }
        return shown.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each error page offers its own way out, a deleted ad none`() {
        showAndClick(MessageError.Generic)
        showAndClick(MessageError.Form)
        assertTrue(activity.getString(R.string.contactform_error_too_many_requests_title) in showAndClick(MessageError.TooManyRequest))
        // The deleted-ad page shows its message but adds no entry to clicks.
        assertTrue(activity.getString(R.string.contactform_error_deleted_ad) in showAndClick(MessageError.DeletedAd))
        // This error renders no Text on any node, so the list is empty.
        assertEquals(emptyList<String>(), showAndClick(MessageError.TooMuchSolicitation))

        // The order matches the calls above: generic, form, then too many requests.
        assertEquals(listOf("retry", "retry", "understand"), clicks)
    }
}
