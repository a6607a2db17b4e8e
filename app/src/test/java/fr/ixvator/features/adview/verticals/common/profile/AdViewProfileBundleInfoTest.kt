/*
 * Renders ProfileBundleInfo in a Robolectric activity and inspects it through Compose semantics
 * rather than a compose test rule. root finds the compose host view, nodes flattens its semantics
 * tree, and the test reads texts in order and then fires the one click action.
 */
package fr.ixvator.features.adview.verticals.common.profile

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
import fr.ixvator.libraries.adviewshared.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewProfileBundleInfoTest {

    /**
     * One activity per test instance, built through setup() so it is resumed before content is
     * set.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view tree for the first view that implements RootForTest, which is
     * the compose host. It returns null when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the merged semantics tree in pre-order: parent first, then each child subtree, so
     * text order follows layout order.
     */
    private fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
    }

    /**
     * Drains main-looper work left by the test before the next one starts.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the seller's bundle awareness is shown above a create button that starts the bundle`() {
        var creations = 0
        val state = BundleEligibilityUiState(isEligible = true, awareness = TextResource.fromString("Save 10% on 3 items"))
        activity.setContent { ProfileBundleInfo(eligibilityUiState = state, onCreateBundle = { creations++ }) }
        // Runs pending main-looper tasks so the composition has been applied before semantics are
        // read.
        ShadowLooper.idleMainLooper()

        val cta = activity.getString(R.string.adview_bdc_bundle_create_cta)
        // The awareness text must come before the call-to-action label, and no other text node may
        // appear.
        assertEquals(
            listOf("Save 10% on 3 items", cta),
            nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } },
        )
        // Exactly one node may expose a click action. Invoking it must call onCreateBundle once.
        nodes().single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, creations)
    }
}
