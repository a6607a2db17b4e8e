/*
 * Renders the error screen in a real activity and finds every node with a click action in the
 * Compose semantics tree. Each action is invoked, and the test records which callback fired. Three
 * recursive helpers do the walking: root finds the Compose host among the views, nodes flattens
 * the semantics tree, and texts gathers the text of a node and its descendants.
 */
package fr.ixvator.features.dralatra.ui.error

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.dralatra.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DralaTraErrorScreenTest {

    /**
     * Searches the view tree depth first and returns the first view that is a RootForTest, or null
     * when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Through orEmpty, a node without a Text property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    private val calls = mutableListOf<String>()

    /** Taps what the error page offers, and returns the labels of its buttons. */
    private fun tapAll(errorState: TenantProfileErrorState.ErrorState): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DralaTraErrorScreen(TenantProfileErrorState(errorState), onBackPressed = { calls += "back" }, onRedirectButtonClicked = { calls += "messaging $it" })
        }
        ShadowLooper.idleMainLooper()
        // Reads the unmerged tree so each clickable node is seen on its own. The filter keeps only
        // nodes that carry an OnClick action.
        val buttons = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Actions run in tree order, so calls follows the order of the buttons in the tree.
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // A button without text adds no label. That is why only the messaging label comes back,
        // although two actions ran.
        return buttons.flatMap(::texts)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a private user's error leads to the conversation in messaging`() {
        val labels = tapAll(TenantProfileErrorState.ErrorState.PartErrorState(conversationId = "c42"))

        assertEquals(listOf(activity.getString(R.string.real_estate_tenant_profile_tenant_profile_answer_in_messaging)), labels)
        // The back action comes first in the tree. The messaging button follows and passes on the
        // conversation id from PartErrorState.
        assertEquals(listOf("back", "messaging c42"), calls)
    }

    @Test
    fun `a pro's error only offers to go back`() {
        tapAll(TenantProfileErrorState.ErrorState.ProErrorState)

        assertEquals(listOf("back"), calls)
    }
}
