/*
 * Renders the bundle item list in a real activity and reads what it shows from the Compose
 * semantics tree. The root implementing RootForTest is found by walking the view hierarchy, and
 * the unmerged nodes are flattened depth first so texts come out in tree order. The tests cover
 * the collapsed list with its see-more toggle, the full list after a tap, a short list with no
 * toggle, and recomposition after the list changes.
 */
package fr.ixvator.libraries.bdcui.compose.bundleitemlist

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.bdcui.R
import fr.ixvator.libraries.bdcui.model.BundleItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BundleItemListTest {

    /**
     * Searches depth first from a view for the first view that is a RootForTest, and gives null
     * when none is found below it.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Takes a node's own texts, then its children's, recursively; nodes without text add nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Flattens the tree depth first, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity

    /**
     * Builds a fresh activity on each call and returns a lambda rather than a node, so each call
     * of the lambda reads the current tree after recomposition.
     */
    private fun render(count: Int): () -> SemanticsNode {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BundleItemList((1..count).map { BundleItem("item $it", thumbUrl = null) }, showDivider = true) }
        ShadowLooper.idleMainLooper()
        // The lookups use non-null assertions, so a missing content view or Compose root fails the
        // test right here.
        return { root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode }
    }

    /**
     * Idles the main looper after each test so no pending work is left over.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a long bundle shows its first three items until see more is tapped, then all of them`() {
        val semantics = render(5)
        val seeMore = activity.getString(R.string.bdcui_p2p_direct_payment_bundle_see_more)
        // With five items only the first three show, followed by the see-more text.
        assertEquals(listOf("item 1", "item 2", "item 3", seeMore), texts(semantics()))

        // The first node with a click action is taken as the toggle. Invoking it and then idling
        // the looper lets the list recompose before it is read again.
        nodes(semantics()).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(
            (1..5).map { "item $it" } + activity.getString(R.string.bdcui_p2p_direct_payment_bundle_see_less),
            texts(semantics()),
        )
    }

    @Test
    fun `a bundle of three or fewer shows every item without a toggle`() {
        // Three items and two items both show every row with no toggle text, so three is the most
        // a list can hold without one.
        assertEquals(listOf("item 1", "item 2", "item 3"), texts(render(3)()))
        assertEquals(listOf("item 1", "item 2"), texts(render(2)()))
    }

    @Test
    fun `a new bundle replaces the rows shown`() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The list is snapshot state read inside setContent, so assigning a new value invalidates
        // the composition.
        var list by mutableStateOf(listOf(BundleItem("item 1", thumbUrl = null)))
        activity.setContent { BundleItemList(list, showDivider = true) }
        ShadowLooper.idleMainLooper()

        list = listOf(BundleItem("item 2", thumbUrl = null))
        // Sends the apply notifications for a write made outside composition, and idling then runs
        // the recomposition before the texts are read.
        Snapshot.sendApplyNotifications()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("item 2"), texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode))
    }
}
