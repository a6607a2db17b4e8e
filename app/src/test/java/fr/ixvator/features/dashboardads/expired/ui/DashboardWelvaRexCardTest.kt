/*
 * Renders DashboardWelvaRexCard in a Robolectric activity, taps its only clickable node, then
 * reads every text in the unmerged semantics tree. Tapping records each action the card emits in
 * `actions`. `activity` is assigned inside `tapProlong`, so tests must call it before resolving
 * string resources. The two tests compare, in order, the texts shown with and without price and
 * days-left, and with either button label.
 */
package fr.ixvator.features.dashboardads.expired.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.expired.model.DashboardWelvaRexUi
import fr.ixvator.features.dashboardads.expired.model.action.DashboardWelvaRexAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DashboardWelvaRexCardTest {

    /**
     * Depth-first search down the view tree for the first view that is a Compose root. It returns
     * null when no view in the tree is one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order walk that collects each node's Text values before its children's. The asserted
     * lists depend on this order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Flattens the semantics tree in the same pre-order, so every node, clickable ones included,
     * can be searched.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    /**
     * Collects each action the card emits through `onAction`, in order.
     */
    private val actions = mutableListOf<DashboardWelvaRexAction>()

    /** Taps the card's button, and returns what the card shows. */
    private fun tapProlong(ad: DashboardWelvaRexUi, isRedesignActionsEnable: Boolean): List<String> {
        // A new activity on each call, so content from an earlier call is never reused.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { DashboardWelvaRexCard(ad, onAction = { actions += it }, isRedesignActionsEnable = isRedesignActionsEnable) }
        // Runs pending main-looper work so the composition exists before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper()
        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
        // `single` throws unless exactly one node carries an OnClick action, so a second clickable
        // element would fail the test.
        nodes(semantics).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        return texts(semantics)
    }

    /**
     * Drains the main looper after each test, so work left over from one test cannot run in the
     * next.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an expired ad offers to prolong it, with its price and the days left`() {
        val price = Price(cents = 1200)
        val ad = DashboardWelvaRexUi("1", "2", "Toys", "Bike", price, thumbUrl = null, remainingProlongationDaysText = TextResource.fromString("3 days left"))

        val shown = tapProlong(ad, isRedesignActionsEnable = false)

        // The expected order is title, price formatted with `toString(true)`, category,
        // call-to-action label, then days-left text.
        assertEquals(listOf("Bike", price.toString(true), "Toys", activity.getString(R.string.dashboard_ads_prolongation_cta), "3 days left"), shown)
        // One tap produces exactly one ProlongAd action carrying the same ad.
        assertEquals(listOf(DashboardWelvaRexAction.ProlongAd(ad)), actions)
    }

    @Test
    fun `the redesign relabels the button, and an ad without price or days left shows neither`() {
        val ad = DashboardWelvaRexUi("1", "2", "Toys", "Bike", price = null, thumbUrl = null, remainingProlongationDaysText = null)

        val shown = tapProlong(ad, isRedesignActionsEnable = true)

        // A null price and a null days-left text leave no text node at all, and the redesign flag
        // swaps in the redesigned label.
        assertEquals(listOf("Bike", "Toys", activity.getString(R.string.dashboard_ads_prolongation_cta_redesigned)), shown)
        assertEquals(listOf(DashboardWelvaRexAction.ProlongAd(ad)), actions)
    }
}
