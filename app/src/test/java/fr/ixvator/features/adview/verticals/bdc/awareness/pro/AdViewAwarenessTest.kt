/*
 * Checks the text lines AdViewAwarenessScreen renders for each awareness state. It composes the
 * screen into a real activity and reads the Text semantics of every node. With shipping, the first
 * line carries the price and the returns and secured lines follow. Click and collect replaces the
 * first line with its own string, and no shipping renders no text. The main looper is drained
 * after composing, so the composition is applied before the tree is read.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.pro

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewAwarenessTest {

    /**
     * Drains leftover main-thread work after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun textsShownFor(state: AdViewBdcProAwarenessUiState): List<String> {
        activity.setContent { AdViewAwarenessScreen(state = state) }
        ShadowLooper.idleMainLooper()
        // setContent puts a ComposeView in the content frame; its child is the composition's root.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = composeView.getChildAt(0) as ViewRootForTest
        // mergingEnabled = false keeps each Text on its own node rather than folding it into a
        // parent's, so every line is read separately.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @Test
    fun `the shipping row carries the price, the returns and secured rows follow, no shipping shows nothing`() {
        val returnsAndSecured = listOf(BdcProAwarenessString.Returns, BdcProAwarenessString.Secured).map { activity.getString(it) }
        // "4,99 €" only has to appear inside the first line, so the wording around the price is
        // free to change.
        val shipping = textsShownFor(AdViewBdcProAwarenessUiState.ShippingInfo.Shipping("4,99 €"))
        assertEquals(true, shipping.first().contains("4,99 €"))
        assertEquals(returnsAndSecured, shipping.drop(1))
        assertEquals(
            listOf(activity.getString(BdcProAwarenessString.ClickAndCollectOnly)) + returnsAndSecured,
            textsShownFor(AdViewBdcProAwarenessUiState.ShippingInfo.ClickAndCollect),
        )
        assertEquals(emptyList<String>(), textsShownFor(AdViewBdcProAwarenessUiState.NoShipping))
    }
}
