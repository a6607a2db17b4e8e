/*
 * Renders the postal-box drop-off composable in a Robolectric activity with a fixed picking day,
 * then inspects its semantics node. The test reads the node's collected texts, its click action
 * and its disabled flag. Each render replaces the activity content and idles the main looper, so
 * the returned node reflects only the latest arguments. Taps are counted through onSelected into
 * selections.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.proorderdetails.R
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
class ColissimoDropOffPointTest {

    /**
     * Depth-first search for the first view in the hierarchy that is a Compose test root, or null
     * when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects Text values from the node and all its descendants in pre-order, so texts drawn by
     * child nodes of the box are included.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var selections = 0

    private fun render(isSelected: Boolean, isEnabled: Boolean, pickingTime: String?): SemanticsNode {
        activity.setContent {
            ColissimoDropOffPostalBox(isSelected, isLoading = false, isEnabled = isEnabled, onSelected = { selections++ }, pickingDay = "monday", pickingTime = pickingTime)
        }
        ShadowLooper.idleMainLooper()
        // single() requires the root to have exactly one child node, the box, which carries the
        // click action and the disabled flag.
        return root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode.children.single()
    }

    /**
     * Formats the deposit-before resource with the same day and the time "10:00" that render
     * receives, so it matches the displayed deadline.
     */
    private val depositBefore get() = activity.getString(R.string.pro_order_details_drop_off_package_deposit_before, "monday", "10:00")

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the selected postal box shows the deposit deadline and a tap selects it`() {
        val box = render(isSelected = true, isEnabled = true, pickingTime = "10:00")

        assertTrue(depositBefore in texts(box))
        // Invokes the click action through semantics rather than a touch; indexing config fails if
        // the node exposes no OnClick.
        box.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, selections)
    }

    @Test
    fun `the deadline needs both the selection and a time, and a disabled box takes no tap`() {
        assertFalse(depositBefore in texts(render(isSelected = false, isEnabled = true, pickingTime = "10:00")))
        // Without a time, no text may even start with the deposit-date resource, a wider check
        // than the exact deadline string.
        assertFalse(texts(render(isSelected = true, isEnabled = true, pickingTime = null)).any { it.startsWith(activity.getString(R.string.pro_order_details_drop_off_package_deposit_date)) })
        // A disabled box exposes the Disabled semantics property; the test checks that flag
        // instead of attempting a tap.
        assertTrue(SemanticsProperties.Disabled in render(isSelected = false, isEnabled = false, pickingTime = null).config)
    }
}
