/*
 * Renders the plan benefits composable in a Robolectric activity and reads its unmerged semantics
 * tree to check which benefits show. The basic list appears only while previousFeaturesVisible is
 * true and is reached through a toggle labelled with a framework string; a fixed other benefit
 * always shows. Each show call replaces the content and idles the main looper, so several calls in
 * one test each inspect a fresh composition.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductPlanBenefit
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductPlanBenefitsViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProductPlanBenefitsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * A framework string resource id used as the toggle label, so the test can find the toggle by
     * its text.
     */
    private val toggle = android.R.string.untitled

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * The other benefits list is fixed to one entry, Boost; the basic list and the visibility vary
     * per call.
     */
    private fun show(basic: List<ProductPlanBenefit>, visible: Boolean, onToggle: () -> Unit = {}): List<SemanticsNode> {
        val state = ProductPlanBenefitsViewState(basic, listOf(ProductPlanBenefit("Boost", "More views")))
        activity.setContent { ProductPlanBenefits(state, toggle, onToggle, previousFeaturesVisible = visible) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the basic benefits show only once opened, the toggle asks to open them, the others always show`() {
        var toggles = 0
        val basic = listOf(ProductPlanBenefit("Listing", "Your ads online"))
        val closed = show(basic, visible = false) { toggles++ }
        // While closed, the basic benefit is hidden but the other one shows.
        assertFalse("Listing" in closed.texts())
        assertTrue("Boost" in closed.texts())
        // In pre-order the outermost clickable node whose subtree holds the toggle text is found
        // first, and its click action is run directly.
        closed.first { node -> activity.getString(toggle) in nodes(node).texts() && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The toggle only reports the request. show is called again with visible true to see the
        // opened state.
        assertEquals(1, toggles)

        val open = show(basic, visible = true).texts()
        // indexOf returns -1 when a text is absent, so this checks both that Listing shows and
        // that it comes before Boost.
        assertTrue(open.indexOf("Listing") in 0 until open.indexOf("Boost"))
        // The price PDF text shows in the opened state.
        assertTrue(activity.getString(R.string.subscription_booking_price_pdf) in open)
    }

    @Test
    fun `a plan without basic benefits has no toggle`() {
        // With no basic benefits, the toggle text is absent even while closed.
        assertFalse(activity.getString(toggle) in show(emptyList(), visible = false).texts())
    }
}
