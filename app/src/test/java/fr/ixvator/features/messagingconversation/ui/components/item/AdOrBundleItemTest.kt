/*
 * Renders AdOrBundleItem for ad and bundle models and compares every text it exposes, in order,
 * with the expected name and price lines.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messagingconversation.models.PriceState
import fr.ixvator.features.messagingconversation.models.UiItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdOrBundleItemTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects a node's own text entries before its children's, in pre-order, from whatever tree
     * it is given.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Each call replaces the content, idles so composition runs, and reads the unmerged tree so
     * every text node is listed separately.
     */
    private fun shown(item: UiItem): List<String> {
        activity.setContent { AdOrBundleItem(item) }
        ShadowLooper.idleMainLooper()
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the price line follows the price kind and a deleted ad says it is no longer available`() {
        // A simple price shows its string as given, while the charges-included kind appends its
        // suffix to "900 €".
        assertEquals(listOf("Bike", "120 €"), shown(UiItem.Ad(name = "Bike", priceState = PriceState.SimplePrice("120 €"), adId = "1")))
        assertEquals(listOf("Flat", "900 € charges included"), shown(UiItem.Ad(name = "Flat", priceState = PriceState.PriceChargesIncluded("900 €"), adId = "2")))
        // A bundle with a donation shows a donation line, and PriceState.None shows no price line
        // at all.
        assertEquals(listOf("Sofa", "Donation"), shown(UiItem.Bundle(name = "Sofa", priceState = PriceState.Donation)))
        assertEquals(listOf("Lamp"), shown(UiItem.Bundle(name = "Lamp", priceState = PriceState.None)))
        // A deleted ad shows the not-available string in place of its price; the string is read
        // from resources so the test follows its text.
        assertEquals(
            listOf("Bike", activity.getString(fr.ixvator.libraries.messaging.R.string.messaging_item_not_available)),
            shown(UiItem.Ad(name = "Bike", priceState = PriceState.SimplePrice("120 €"), adId = "1", isDeleted = true)),
        )
    }
}
