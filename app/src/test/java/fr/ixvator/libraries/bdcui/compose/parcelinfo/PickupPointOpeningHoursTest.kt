/*
 * Renders the opening-hours content with six values and reads the shown texts from the semantics
 * tree. It checks that each of the seven week days is followed by its hours or by the closed text.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.bdcui.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PickupPointOpeningHoursTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches depth first for the Compose root inside the activity's content view, and gives null
     * when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each week day shows its hours, and a day without hours shows closed`() {
        // Six values cover seven days. The null, the blank string and the missing seventh value
        // all show closed, so a blank entry counts as no hours.
        activity.setContent { OpeningHoursContent(persistentListOf("09:00-19:00", null, " ", "09:00-12:00", "09:00-19:00", "10:00-18:00")) }
        ShadowLooper.idleMainLooper()
        // Texts are collected in tree order, which puts each day label just before its value.
        val texts = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        // The day labels and the closed text come from resources, so the expected list matches
        // whatever strings are configured.
        val days = activity.resources.getStringArray(R.array.bdcui_pickup_point_week_days)
        val closed = activity.getString(R.string.bdcui_closed)
        assertEquals(
            listOf(
                days[0], "09:00-19:00", days[1], closed, days[2], closed, days[3], "09:00-12:00",
                days[4], "09:00-19:00", days[5], "10:00-18:00", days[6], closed
            ),
            texts
        )
    }
}
