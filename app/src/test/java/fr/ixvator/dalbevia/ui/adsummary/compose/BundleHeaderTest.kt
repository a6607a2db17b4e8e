/*
 * Renders BundleHeader in a plain ComponentActivity and reads back every text the composition
 * shows, in semantics tree order. The discount lines are a price label, the initial price and the
 * rate text. They must appear only when both an initial price and a rate are given. Otherwise only
 * the title and the final price remain.
 */
package fr.ixvator.dalbevia.ui.adsummary.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.Price
import fr.ixvator.dalbevia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BundleHeaderTest {

    /**
     * Drains the main looper after each test, so work queued by the composition does not run
     * during the next test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    /**
     * One activity serves every call of textsShownFor, and each setContent replaces the previous
     * composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun textsShownFor(initialPrice: Price?, discountRate: Int?): List<String> {
        activity.setContent {
            BundleHeader(title = "Bundle", initialPrice = initialPrice, finalPrice = Price(4000), discountRate = discountRate)
        }
        // Idling the main looper lets the composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // With mergingEnabled = false each node is listed on its own, so texts merged into a
        // parent still appear one by one and in tree order.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun `the discount row needs both the initial price and the rate, else the final price sits by the title`() {
        assertEquals(
            listOf(
                "Bundle",
                activity.getString(R.string.p2p_direct_payment_price),
                Price(5000).toString(),
                activity.getString(R.string.p2p_direct_payment_discount_rate, 20),
                Price(4000).toString(),
            ),
            textsShownFor(initialPrice = Price(5000), discountRate = 20),
        )
        assertEquals(listOf("Bundle", Price(4000).toString()), textsShownFor(initialPrice = Price(5000), discountRate = null))
        assertEquals(listOf("Bundle", Price(4000).toString()), textsShownFor(initialPrice = null, discountRate = 20))
    }
}
