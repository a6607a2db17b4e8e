/*
 * Checks which single badge BadgeContainer shows for a transaction status and three flags. Each
 * case renders it in a Robolectric activity and collects the text of every node in the unmerged
 * semantics tree. The cases walk down a priority order: sold beats everything, then shippable,
 * then serenity pack, then secured payment, and with no flag set nothing is shown. Each case turns
 * off the flag that won the case before it.
 */
package fr.ixvator.features.zalrevik.views.listing

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.zalrevik.R
import fr.ixvator.p2pcore.models.AdTransactionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import fr.ixvator.libraries.listing.classic.R as ClassicR
import fr.ixvator.libraries.listing.vehicle.R as VehicleR

@RunWith(RobolectricTestRunner::class)
class BadgeContainerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shown(status: AdTransactionStatus, shippable: Boolean, serenity: Boolean, secured: Boolean): List<String> {
        activity.setContent { BadgeContainer(status, shippable, serenity, secured) }
        ShadowLooper.idleMainLooper()
        // distinct collapses a text reported by several nodes into one entry, so the expected
        // lists hold each label once.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .distinct()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a sold ad shows only the sold badge, otherwise one badge by priority`() {
        val none = AdTransactionStatus.None
        // All three flags are true here, yet only the sold label appears.
        assertEquals(listOf(activity.getString(ClassicR.string.listing_default_sold)), shown(AdTransactionStatus.Sold, true, true, true))
        assertEquals(listOf(activity.getString(R.string.zalrevik_listing_delivery)), shown(none, true, true, true))
        assertEquals(listOf(activity.getString(VehicleR.string.listing_vehicle_serenity_pack)), shown(none, false, true, true))
        assertEquals(listOf(activity.getString(VehicleR.string.listing_vehicle_secured_payment)), shown(none, false, false, true))
        // Status None with every flag false leaves no text at all.
        assertEquals(emptyList<String>(), shown(none, false, false, false))
    }
}
