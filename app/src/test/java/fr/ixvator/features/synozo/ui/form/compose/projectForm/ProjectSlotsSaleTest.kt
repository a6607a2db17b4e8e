/*
 * Renders SynoZoSaleTime with two sale slots, one of them preselected, then reads the Compose
 * semantics tree. It checks each clickable chip's label and selected state, and that clicking a
 * chip reports its slot through onSelected. The chosen list records every slot passed to
 * onSelected, in call order.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.SalesForecastDate
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProjectSlotsSaleTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth-first for the first Compose test root; returns null when none
     * is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order: each node comes before its descendants, and siblings keep
     * the order the semantics tree gives them.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each sale slot gets its label, the chosen one is selected and a tap chooses another`() {
        val chosen = mutableListOf<SalesForecastDate>()
        activity.setContent {
            SynoZoSaleTime(
                saleSlots = persistentListOf(SalesForecastDate.ASAP, SalesForecastDate.THREE_MONTH),
                selectedSlot = SalesForecastDate.THREE_MONTH,
                onSelected = { chosen += it },
            )
        }
        ShadowLooper.idleMainLooper()
        // The merged tree is used here, so each chip's text ends up on its clickable node, and
        // filtering on OnClick leaves just the chips.
        val chips = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }

        assertEquals(
            listOf(
                activity.getString(R.string.vehicle_estimation_sales_forecast_date_asap) to false,
                activity.getString(R.string.vehicle_estimation_sales_forecast_date_three_month) to true,
            ),
            chips.map { chip -> chip.config[SemanticsProperties.Text].joinToString { it.text } to (chip.config.getOrNull(SemanticsProperties.Selected) == true) },
        )
        // Clicking the first chip, ASAP, while THREE_MONTH is selected should report ASAP once.
        chips.first().config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(SalesForecastDate.ASAP), chosen)
    }
}
