/*
 * Renders ListingSort with ad counts 0 and then 3, gathers every text from the semantics nodes,
 * and taps the only clickable node of the last render. nodes uses getAllSemanticsNodes with
 * merging turned off, rather than a recursive walk. tearDown clears the content so the composition
 * does not outlive the test.
 */
package fr.ixvator.features.zalrevik.views.listing

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.zalrevik.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ListingSortTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> = root(activity.findViewById<View>(android.R.id.content)!!)!!
        .semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun show(adCount: Int, onSortClick: () -> Unit = {}): List<String> {
        activity.setContent { ListingSort(sortType = "Newest", adCount = adCount, onSortClick = onSortClick) }
        ShadowLooper.idleMainLooper()
        // Texts of each node are flattened in node order, which puts the count text first and the
        // sort label second.
        return nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }
    }

    @After
    fun tearDown() {
        // Replacing the content with an empty composable disposes ListingSort before the looper is
        // drained.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the count is shown only when there are ads, the sort chip always, and a tap on it asks for sorting`() {
        var sortClicks = 0
        // The zero case uses the default no-op callback, so only the second render can count taps.
        val none = show(0)
        val some = show(3) { sortClicks++ }
        // Runs after the second show, so the tap goes to the render with three ads and its
        // counting callback.
        nodes().single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

        val sort = activity.getString(R.string.zalrevik_listing_sort_type, "Newest")
        // With zero ads the count node still exists but its text is empty. The list therefore
        // holds an empty string rather than one element fewer.
        assertEquals(listOf("", sort), none)
        assertEquals(listOf(activity.resources.getQuantityString(R.plurals.zalrevik_listing_ad_count, 3, 3), sort), some)
        assertEquals(1, sortClicks)
    }
}
