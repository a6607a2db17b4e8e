package fr.ixvator.features.adview.verticals.common.titleprice

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.core.ad.PriceType
import fr.ixvator.libraries.adviewshared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewCommonTitlePriceTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var tooltipClicks = 0

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(price: AdPriceUiCompose): List<SemanticsNode> {
        activity.setContent { AdViewCommonTitlePrice(price, onTooltipClick = { tooltipClicks++ }) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.tagged(tag: String) = filter { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the main price reads without tax when asked and a negotiable label shows beside it`() {
        val shown = show(
            AdPriceUiCompose(
                sellingPrice = AnnotatedString("1 000 €"),
                shouldShowMainPriceWithoutTax = true,
                priceType = PriceType.Negotiable("Negotiable"),
            ),
        )

        assertEquals(
            listOf(activity.getString(R.string.adview_common_titleprice_price_without_tax, "1 000 €")),
            shown.tagged(COMMON_TITLE_PRICE_SELLING_PRICE_TEST_TAG).texts(),
        )
        assertEquals(listOf("Negotiable"), shown.tagged(AD_VIEW_COMMON_TITLE_PRICE_NEGOTIABLE_TAG).texts())
    }

    @Test
    fun `the new item price tooltip needs both a reduction and a new item price`() {
        val reductionOnly = show(AdPriceUiCompose(sellingPrice = AnnotatedString("80 €"), reductionPercentage = AnnotatedString("-20%")))
        assertEquals(0, reductionOnly.tagged(COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TOOLTIP_TEST_TAG).size)

        val both = show(
            AdPriceUiCompose(sellingPrice = AnnotatedString("80 €"), newItemPrice = AnnotatedString("100 €"), reductionPercentage = AnnotatedString("-20%")),
        )
        assertEquals(listOf("100 €"), both.tagged(COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TEST_TAG).texts())
        both.single { SemanticsActions.OnClick in it.config && nodes(it).tagged(COMMON_TITLE_PRICE_NEW_ITEM_PRICE_TOOLTIP_TEST_TAG).isNotEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(1, tooltipClicks)
    }
}
