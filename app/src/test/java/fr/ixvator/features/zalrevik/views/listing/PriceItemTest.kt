/*
 * Checks the text ItemPrice shows for each DefaultBlockUIPriceModel kind: a plain price, a from
 * price, a donation and a bed-and-breakfast night price. It also covers the cases that show
 * nothing. Each call to shown builds a fresh activity, stores it in the lateinit field and renders
 * the model there. texts then collects node text depth first from the unmerged semantics tree.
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
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.zalrevik.R
import fr.ixvator.holidayscore.adprice.FenneZoPriceTextResource
import fr.ixvator.listing.R as ListingR
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PriceItemTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Takes a node's own texts first, then its children's in order, so the result follows a
     * depth-first walk.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Reading this before the first shown call throws. The getString calls in the expectations use
     * the activity built by the shown call on an earlier line.
     */
    private lateinit var activity: ComponentActivity

    private fun shown(model: DefaultBlockUIPriceModel): List<String> {
        // A new activity per call, so content from an earlier render cannot leak into later texts.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ItemPrice(model) }
        ShadowLooper.idleMainLooper()
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Wraps a literal string as the night price text, with an empty second value and no third
     * text; only the first text is asserted.
     */
    private fun bedAndBreakfast(text: String) =
        DefaultBlockUIPriceModel.BedAndBreakfast(null, FenneZoPriceTextResource(TextResource.fromString(text), "", TextResource.none()))

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each kind of listing price shows its own text`() {
        val price = Price(cents = 1500)

        // Even with hasPriceDecreased true, only the price string itself is shown.
        assertEquals(listOf(price.toString()), shown(DefaultBlockUIPriceModel.Default(price, hasPriceDecreased = true, priceWithoutTax = null)))
        assertEquals(listOf(activity.getString(R.string.zalrevik_listing_ad_price_is_from, price.toString())), shown(DefaultBlockUIPriceModel.From(price, hasPriceDecreased = false)))
        assertEquals(listOf(activity.getString(ListingR.string.listing_ad_donation)), shown(DefaultBlockUIPriceModel.Donation))
        // The night price text is shown exactly as given.
        assertEquals(listOf("80 € per night"), shown(bedAndBreakfast("80 € per night")))
    }

    @Test
    fun `a missing price or a blank night price shows nothing`() {
        assertEquals(emptyList<String>(), shown(DefaultBlockUIPriceModel.Default(null, hasPriceDecreased = false, priceWithoutTax = null)))
        assertEquals(emptyList<String>(), shown(DefaultBlockUIPriceModel.From(null, hasPriceDecreased = false)))
        // A text made only of a space counts as blank and shows nothing.
        assertEquals(emptyList<String>(), shown(bedAndBreakfast(" ")))
    }
}
