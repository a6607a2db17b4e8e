/*
 * Renders the DashboardWelvaRex composable into one activity that the tests share. It flattens the
 * unmerged semantics tree into nodes and compares their texts in tree order. Clicking the first
 * clickable node checks that the prolongation callback receives the same ad. `tearDown` clears the
 * content after each test.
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
import fr.ixvator.common.android.MessageIdTextResource
import fr.ixvator.core.Price
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.expired.model.DashboardWelvaRexUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DashboardWelvaRexTest {

    /**
     * Created once per test instance, so each test method gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Sets the content, drains the main looper so the composition is built, and returns all
     * semantics nodes in pre-order. Any ad passed to the prolongation callback is added to
     * `prolonged`.
     */
    private fun show(ad: DashboardWelvaRexUi, prolonged: MutableList<DashboardWelvaRexUi>): List<SemanticsNode> {
        activity.setContent { DashboardWelvaRex(ad, onProlongationClicked = { prolonged += it }) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Reads only each node's own texts, because the list is already flat. Recursing here would
     * count child texts twice.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun tearDown() {
        // Empty content disposes of the tested composition, and the looper drain lets that
        // disposal run.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `an expired ad shows its details and days notice, and prolonging hands it on`() {
        val prolonged = mutableListOf<DashboardWelvaRexUi>()
        // The days notice uses a platform string resource, so the expected text is whatever the
        // activity resolves for that id. The price is given in cents.
        val ad = DashboardWelvaRexUi("1", "2", "Cars", "Clio", Price(1_250_000), null, MessageIdTextResource(android.R.string.cancel, emptyList()))
        val card = show(ad, prolonged)
        val cta = activity.getString(R.string.dashboard_ads_prolongation_cta)

        assertEquals(listOf("Clio", Price(1_250_000).toString(true), "Cars", cta, activity.getString(android.R.string.cancel)), card.texts())
        // Takes the first clickable node, not a single one, so this test still passes if more
        // clickable nodes exist.
        card.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(ad), prolonged)
    }

    @Test
    fun `an ad without price or days notice shows neither`() {
        val card = show(DashboardWelvaRexUi("1", "2", "Cars", "Clio", null, null, null), mutableListOf())
        // A null price and a null notice leave only title, category and the call-to-action label.
        assertEquals(listOf("Clio", "Cars", activity.getString(R.string.dashboard_ads_prolongation_cta)), card.texts())
    }
}
