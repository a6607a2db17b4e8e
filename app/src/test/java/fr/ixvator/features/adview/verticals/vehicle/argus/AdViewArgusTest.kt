/*
 * Renders the AdViewArgus composable in a Robolectric ComponentActivity and reads its semantics
 * tree directly, without a Compose test rule. root finds the Compose host under the content view,
 * and nodes flattens its merged semantics tree in pre-order. show sets the content, lets
 * composition run and returns every text in tree order.
 */
package fr.ixvator.features.adview.verticals.vehicle.argus

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.adviewshared.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewArgusTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the child views depth-first and returns the first one that is a RootForTest, or
     * null if the hierarchy has none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun show(tags: ImmutableList<String>, onInfoClick: () -> Unit = {}): List<String> {
        activity.setContent { AdViewArgus(tags, minPrice = "9 500 €", maxPrice = "11 200 €", onInfoClick = onInfoClick) }
        // Composition and layout run on the main looper, so it must be idled before the semantics
        // tree is read.
        ShadowLooper.idleMainLooper()
        return nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the quote shows its tags and price range in order and the info icon opens the explanation`() {
        var infoClicks = 0
        val texts = show(persistentListOf("Diesel", "2019")) { infoClicks++ }

        // The expected order is tree order: title, message, both tags, the two prices, then the
        // two range labels.
        assertEquals(
            listOf(
                activity.getString(R.string.adview_argus_title),
                activity.getString(R.string.adview_argus_message),
                "Diesel", "2019", "9 500 €", "11 200 €",
                activity.getString(R.string.adview_argus_range_min),
                activity.getString(R.string.adview_argus_range_max),
            ),
            texts,
        )
        // single fails unless exactly one node is clickable, which ties the invoked action to the
        // info icon.
        nodes().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, infoClicks)
    }
}
