/*
 * Renders FeedbackItemEditedDate twice in the same Robolectric activity and compares the texts in
 * its Compose semantics tree after each render. texts reads whatever is composed at that moment,
 * so each setContent has to be followed by draining the main looper before reading. A non-blank
 * caption is shown exactly as given. A blank one leaves no text, which also proves the earlier
 * caption was replaced rather than kept.
 */
package fr.ixvator.features.feedbacklist.views.list

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedbackItemEditedDateTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the first view under the given one, depth first, that implements RootForTest, or
     * null if none does.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(): List<String> =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an edited feedback shows its edit date, an unedited or blank one shows no caption`() {
        activity.setContent { FeedbackItemEditedDate(Modifier, "Edited on 12/03/2024") }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Edited on 12/03/2024"), texts())

        // A string of only spaces counts as blank, so no caption text may remain.
        activity.setContent { FeedbackItemEditedDate(Modifier, "  ") }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<String>(), texts())
    }
}
