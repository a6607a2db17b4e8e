/*
 * Renders AdFeedbackItem in a Robolectric activity and searches the content descriptions in the
 * unmerged semantics tree. The test checks that one description carries both the owner name and
 * the rating out of 5.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdFeedback
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdFeedbackItemTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the header is announced with the owner name and the score`() {
        // The date is relative to now, so the item always sees a feedback from three days ago.
        val feedback = AdFeedback(
            id = "1",
            ownerId = "owner",
            ownerName = "Camille",
            comment = "Lovely stay",
            date = LocalDate.now().minusDays(3),
            ratingOutOf5 = 4.5f,
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AdFeedbackItem(adFeedback = feedback) }
        ShadowLooper.idleMainLooper()

        val root = findRoot(activity.findViewById<View>(android.R.id.content)!!)!!
        // The unmerged tree keeps every child's own description, even where parents merge them for
        // accessibility.
        val descriptions = collectDescriptions(root.semanticsOwner.unmergedRootSemanticsNode)

        // A single description must hold the name, "4.5" and "5". The full list is the failure
        // message so a mismatch shows what was announced.
        assertTrue(descriptions.toString(), descriptions.any { "Camille" in it && "4.5" in it && "5" in it })
    }

    /**
     * Depth-first search of the view tree for the first ViewRootForTest, or null when none is
     * found.
     */
    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }

    /**
     * Collects content descriptions in pre-order, parent first, then its children.
     */
    private fun collectDescriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.children.flatMap { collectDescriptions(it) }
}
