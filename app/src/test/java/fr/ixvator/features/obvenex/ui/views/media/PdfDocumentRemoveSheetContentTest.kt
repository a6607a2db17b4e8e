/*
 * Renders the PDF removal sheet for a named document and checks its text and its three clickable
 * elements. The clicks are fired top to bottom by position on screen, and the order of the
 * recorded callbacks shows what each element does. The top and bottom elements cancel, and the
 * middle one confirms.
 */
package fr.ixvator.features.obvenex.ui.views.media

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.obvenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PdfDocumentRemoveSheetContentTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the remove sheet names the document, confirm is handed on and both close and cancel cancel`() {
        val chosen = mutableListOf<String>()
        activity.setContent { PdfDocumentRemoveSheetContent("bilan.pdf", onConfirm = { chosen += "confirm" }, onCancel = { chosen += "cancel" }) }
        ShadowLooper.idleMainLooper()
        val all = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        val texts = all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The description is the resource string formatted with the file name, so the check still
        // holds if the wording changes, as long as the name is filled in.
        assertTrue(texts.contains(activity.getString(R.string.obvenex_media_pdf_section_remove_sheet_description, "bilan.pdf")))
        assertTrue(texts.any { "bilan.pdf" in it })
        // Sorting by the top of each node's bounds gives on-screen order, whatever the order of
        // the tree. The expected list then reads close, confirm, cancel as cancel, confirm,
        // cancel.
        all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .sortedBy { it.boundsInRoot.top }
            .forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(listOf("cancel", "confirm", "cancel"), chosen)
    }
}
