/*
 * Renders FeedbackItemCreatedDate inside a Robolectric ComponentActivity and reads back the texts
 * its semantics tree exposes. shownTexts sets the content and drains the main looper so
 * composition runs. It then finds the Compose root under the content view and collects every Text
 * value of every node. The test shows a non-blank date is shown verbatim, while a blank or null
 * date yields no text at all.
 */
package fr.ixvator.features.feedbacklist.views.list

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
class FeedbackItemCreatedDateTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view hierarchy for the first view implementing RootForTest;
     * returns null when no branch has one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shownTexts(createdDate: String?): List<String> {
        activity.setContent { FeedbackItemCreatedDate(createdDate = createdDate) }
        // Composition is posted to the main looper; reading before draining it would still see the
        // previous content.
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a date is shown as given and a missing or blank one shows no line`() {
        assertEquals(listOf("12 mars 2024"), shownTexts("12 mars 2024"))
        assertEquals(emptyList<String>(), shownTexts("  "))
        assertEquals(emptyList<String>(), shownTexts(null))
    }
}
