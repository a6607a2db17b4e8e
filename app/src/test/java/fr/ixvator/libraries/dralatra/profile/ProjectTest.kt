/*
 * Renders the Project composable with a moving-in date and a lease term, either of which may be
 * null, and checks the texts in its semantics tree. shownTexts composes, runs the main looper and
 * flattens the tree depth first. The test calls it three times on the same activity, and each
 * setContent replaces the content before.
 */
package fr.ixvator.libraries.dralatra.profile

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.libraries.dralatra.model.LeaseTerm
import fr.ixvator.libraries.dralatra.model.MovingInDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProjectTest {

    /**
     * Built once per test instance and reused by all three calls of shownTexts.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the views for the first Compose root. Gives null when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * setContent replaces the whole composition, so the texts read belong only to this date and
     * term.
     */
    private fun shownTexts(date: MovingInDate?, term: LeaseTerm?): List<String> {
        activity.setContent { Project(date = date, term = term) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun string(id: Int) = activity.getString(id)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the project lists each known answer under its label, and says so when there is none`() {
        val title = string(R.string.real_estate_tenant_profile_project_title)
        // With both answers known, the title comes first, then each label followed by its value,
        // date before term.
        assertEquals(
            listOf(
                title,
                string(R.string.real_estate_tenant_profile_moving_in_date), string(R.string.real_estate_tenant_profile_asap),
                string(R.string.real_estate_tenant_profile_lease_term), string(R.string.real_estate_tenant_profile_more_than_3_years),
            ),
            shownTexts(MovingInDate.ASAP, LeaseTerm.MORE_THAN_3_YEARS),
        )
        // A null date drops its label as well as its value.
        assertEquals(
            listOf(title, string(R.string.real_estate_tenant_profile_lease_term), string(R.string.real_estate_tenant_profile_less_than_a_year)),
            shownTexts(null, LeaseTerm.LESS_THAN_A_YEAR),
        )
        // With neither answer known, the single no-project text takes the place of all labels.
        assertEquals(listOf(title, string(R.string.real_estate_tenant_profile_no_project)), shownTexts(null, null))
    }
}
