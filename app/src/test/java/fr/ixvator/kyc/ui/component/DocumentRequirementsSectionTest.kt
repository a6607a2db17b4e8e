/*
 * Renders DocumentRequirementsSection with an expanded flag held in Compose state that the click
 * callback toggles. It reads the texts and descriptions from the unmerged semantics tree. Closed,
 * only the title and the close description show. After the single clickable node is clicked, the
 * description switches to open and the section's content appears.
 */
package fr.ixvator.kyc.ui.component

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.kyc.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DocumentRequirementsSectionTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Idles the main looper first, so recomposition after a click is finished before the tree is
     * read.
     */
    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Lists each node's texts before its content descriptions, in tree order.
     */
    private fun List<SemanticsNode>.labels() =
        flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap opens the requirements and the arrow tells whether they are open`() {
        // Snapshot state owned by the test: toggling it in onClick recomposes the section with the
        // new value.
        var expanded by mutableStateOf(false)
        activity.setContent { DocumentRequirementsSection(expanded = expanded, onClick = { expanded = !expanded }) { Text("Passport or ID card") } }
        val closed = nodes()
        val title = activity.getString(R.string.kyc_form_requirements_documents_title)
        // While closed the content text is not shown, only the title and the close description.
        assertEquals(
            listOf(title, activity.getString(R.string.kyc_form_requirements_documents_section_icon_content_description_close)),
            closed.labels(),
        )

        // single() fails unless exactly one node is clickable.
        closed.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals(
            listOf(title, activity.getString(R.string.kyc_form_requirements_documents_section_icon_content_description_open), "Passport or ID card"),
            nodes().labels(),
        )
    }
}
