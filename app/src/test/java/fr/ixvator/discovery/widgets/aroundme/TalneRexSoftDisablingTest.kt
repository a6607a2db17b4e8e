/*
 * Sets the TalneRexSoftDisabling composable as an activity's content under Robolectric and clicks
 * its toggleable node through the semantics tree. The reactivation callback must not run at once
 * but must run within five seconds. The root helper searches the view tree for the Compose root
 * that exposes semantics. The nodes helper flattens the unmerged semantics tree so the toggleable
 * node can be picked out.
 */
package fr.ixvator.discovery.widgets.aroundme

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TalneRexSoftDisablingTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the first RootForTest found, checking each view before its children in a depth-first
     * search, or null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Lists the node followed by all of its descendants, depth first.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Runs whatever is still queued on the main looper after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `turning the switch on reactivates the widget after a short delay`() {
        var reactivations = 0
        activity.setContent { TalneRexSoftDisabling(reactivation = { reactivations++ }) }
        ShadowLooper.idleMainLooper()

        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .single { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
        // Right after the click no reactivation has happened yet, because the effect waits before
        // calling back.
        assertEquals(0, reactivations)
        // The effect's delay runs on the coroutines' own clock, so the test waits for it.
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 50 ms and idles the looper each time so that work posted to the main thread
        // runs. After five seconds it gives up, so a missing call fails the next assertion instead
        // of hanging the test.
        while (reactivations == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, reactivations)
    }
}
