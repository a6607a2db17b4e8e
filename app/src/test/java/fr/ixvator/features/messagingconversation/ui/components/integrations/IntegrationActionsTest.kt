/*
 * Renders IntegrationActions in a Robolectric activity and reads the Compose semantics tree to
 * check the button order, their layout and their click callbacks. The helpers find the Compose
 * root under the content view, flatten its semantics nodes in pre-order and keep those with a
 * click action.
 */
package fr.ixvator.features.messagingconversation.ui.components.integrations

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messagingconversation.models.IntegrationAction
import fr.ixvator.features.messagingconversation.models.IntegrationsUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntegrationActionsTest {

    /**
     * setup() drives the activity through its lifecycle so setContent can attach a composition.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view hierarchy for the first view that is a RootForTest, or null
     * when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Each node is listed before its children, so buttons come back in tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * The merged root node is used so each button's label is merged into its clickable node; the
     * !! calls fail the test if the content or the root is missing.
     */
    private fun buttons() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Joins all Text entries of a node, giving an empty string when it has none.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private val pay = IntegrationAction(label = "Pay", hRef = "app://pay", primary = true, integration = "payment")
    private val offer = IntegrationAction(label = "Offer", hRef = null, primary = false, integration = "offer")

    /**
     * Clears the content and runs pending main looper tasks so nothing from one test's composition
     * runs later.
     */
    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `the secondary action stands left of the primary and each button hands back its own action`() {
        val clicked = mutableListOf<IntegrationAction>()
        activity.setContent { IntegrationActions(IntegrationsUiModel(primary = pay, secondary = offer), onClick = { clicked += it }) }
        // Idling the main looper lets composition and layout run before the semantics are read.
        ShadowLooper.idleMainLooper()
        // Takes the first two clickable nodes in tree order; the test expects the secondary button
        // to come first.
        val (secondary, primary) = buttons()

        assertEquals("Offer" to "Pay", secondary.text() to primary.text())
        // The secondary's right edge lies at or left of the primary's left edge, so the two
        // buttons do not overlap.
        assertTrue(secondary.boundsInRoot.right <= primary.boundsInRoot.left)
        // Primary is clicked first, then secondary; clicked must read pay, offer, showing that
        // each button hands back its own action.
        primary.config[SemanticsActions.OnClick].action!!.invoke()
        secondary.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(pay, offer), clicked)
    }

    @Test
    fun `without a secondary action only the primary button shows`() {
        // onClick is omitted here and only one clickable node is expected.
        activity.setContent { IntegrationActions(IntegrationsUiModel(primary = pay)) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Pay"), buttons().map { it.text() })
    }
}
