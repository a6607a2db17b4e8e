/*
 * Renders a VehicleCarouselItem in a Robolectric activity and reads back every text it shows, in
 * semantics-tree order. The card must show its number, title and text, and the partnership label
 * only when the flag is on.
 */
package fr.ixvator.libraries.vehicledesign.ui.carousel

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.vehicledesign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VehicleCarouselItemKtTest {

    /**
     * One activity serves both calls in the test; each setContent replaces the previous
     * composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth first and returns the first Compose root, which holds the
     * semantics owner.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shown(item: VehicleCarouselItem): List<String> {
        activity.setContent { VehicleCarouselItem(2, item) }
        // Runs pending main looper work so the new composition is applied before the tree is read.
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text node separate, so each string comes back on its own.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a carousel card shows its number, title and text, and the partner label only when asked`() {
        assertEquals(listOf("2", "Garantie", "Jusqu'à 24 mois"), shown(VehicleCarouselItem("Garantie", "Jusqu'à 24 mois")))
        assertEquals(
            listOf("2", "Garantie", "Jusqu'à 24 mois", activity.getString(R.string.p2p_vehicle_pack_price_partnership_label)),
            shown(VehicleCarouselItem("Garantie", "Jusqu'à 24 mois", showPartnershipLogo = true))
        )
    }
}
