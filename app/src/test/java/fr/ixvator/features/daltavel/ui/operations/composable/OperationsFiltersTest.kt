/*
 * Renders OperationsFilters with two filter states and checks them through the Compose semantics
 * tree. Each state must give one clickable chip labelled with its filter's string, in the given
 * order. Clicking a chip must report its own filter to onSelectFilter, whichever filter is
 * selected.
 */
package fr.ixvator.features.daltavel.ui.operations.composable

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.model.OperationFilter
import fr.ixvator.features.daltavel.model.OperationFilterState
import kotlinx.collections.immutable.persistentSetOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OperationsFiltersTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree into a list with each node before its descendants, so the filtered chips
     * keep tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each filter gets its chip in the given order, and a chip selects its own filter`() {
        val selected = mutableListOf<OperationFilter>()
        activity.setContent {
            OperationsFilters(
                filtersStates = persistentSetOf(OperationFilterState(OperationFilter.Earnings, false), OperationFilterState(OperationFilter.All, true)),
                onSelectFilter = { selected += it },
            )
        }
        ShadowLooper.idleMainLooper()

        // Clickable nodes are taken as chips. This uses the merged tree, where each chip's label
        // text sits on the clickable node itself.
        val chips = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
        assertEquals(
            listOf(
                activity.getString(R.string.account_ewallet_detail_operations_filter_earnings),
                activity.getString(R.string.account_ewallet_detail_operations_filter_all),
            ),
            chips.map { chip -> chip.config[SemanticsProperties.Text].joinToString { it.text } },
        )
        // Each chip's click action is invoked directly, without dispatching touch events.
        chips.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(listOf(OperationFilter.Earnings, OperationFilter.All), selected)
    }
}
