/*
 * Renders CandidateInfo for given experience and qualification counts and reads its unmerged
 * semantics tree, where each Text stays on its own node. show sets the content, idles the main
 * looper and returns all nodes in pre-order, so an index into texts() selects a line of the
 * section. Expected strings are built from the same resources with the same counts, so the
 * assertions hold in any translation.
 */
package fr.ixvator.features.jobapplication.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.jobapplication.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CandidateInfoTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(experiences: Int, qualifications: Int, onShowProfile: () -> Unit = {}): List<SemanticsNode> {
        activity.setContent { CandidateInfo(experiences, qualifications, onShowProfile) }
        ShadowLooper.idleMainLooper()
        // The unmerged root keeps child texts apart. In the merged tree they could fold into a
        // clickable parent's node and shift the indices used below.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Each node's Text list is flattened in pre-order. Nodes with no Text contribute nothing.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a profile with experiences sums up both counts and the button opens the profile`() {
        var opened = 0
        val section = show(experiences = 2, qualifications = 0) { opened++ }
        // Built for 2 experiences and 0 qualifications: the plural takes 2 both as the quantity
        // and as the format argument, and the zero-qualification string fills the second slot of
        // summary_v2.
        val summary = activity.getString(
            R.string.job_application_profile_summary_v2,
            activity.resources.getQuantityString(R.plurals.job_application_profile_recommandation, 2, 2),
            activity.getString(R.string.job_application_profile_zero_qualification),
        )

        assertEquals(summary, section.texts()[1])
        // first picks the earliest clickable node in pre-order, taken here as the profile button.
        section.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)
    }

    @Test
    fun `an empty profile shows the zero line instead of the summary`() {
        // With both counts at zero, the zero-recommendation line appears at the index where the
        // summary would be.
        assertEquals(activity.getString(R.string.job_application_profile_zero_recommandation), show(0, 0).texts()[1])
    }
}
