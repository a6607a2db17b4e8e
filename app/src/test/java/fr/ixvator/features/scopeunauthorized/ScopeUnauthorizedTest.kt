/*
 * Renders the ScopeUnauthorized composable in a Robolectric ComponentActivity and inspects its
 * Compose semantics tree without a Compose test rule. The helpers find the Compose root under
 * android.R.id.content, flatten the semantics tree into a list and read each node's texts. The
 * test checks the shown strings, fires the customer service button's click action, then renders
 * again with the button turned off.
 */
package fr.ixvator.features.scopeunauthorized

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ScopeUnauthorizedTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view hierarchy depth first for the first view that is a RootForTest, and
     * returns null when no descendant is one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens in pre-order: the node itself, then the descendants of each child in turn.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Uses the merged root node, so a button's label sits on the same node as its OnClick action.
     */
    private fun screen() =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)

    /**
     * A node without a Text property gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun args(showCustomerService: Boolean) = ScopeUnauthorizedArgs(
        imageId = R.drawable.scope_unauthorized_illustration_image,
        titleId = R.string.scope_unauthorized_deposit_title,
        descriptionId = R.string.scope_unauthorized_deposit_description,
        urlCustomerServiceId = R.string.scope_unauthorized_deposit_url_customer_service_prod,
        scopeTrackingName = "depository",
        shouldShowCustomerServiceButton = showCustomerService
    )

    /**
     * Drains any main looper tasks still pending after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the customer service button shows only when asked, and a tap on it calls the cta`() {
        var ctaClicks = 0
        val cta = activity.getString(R.string.scope_unauthorized_contact_client_service)
        activity.setContent { ScopeUnauthorized(args(showCustomerService = true), { ctaClicks++ }, {}) }
        // Idling the main looper lets the composition run before the tree is read.
        ShadowLooper.idleMainLooper()
        val texts = screen().flatMap { it.texts() }
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.scope_unauthorized_deposit_title), activity.getString(R.string.scope_unauthorized_deposit_description), cta)))
        // Invokes the click action of the first node whose texts contain the button label. This
        // works because the merged tree puts that label on the clickable node.
        screen().first { cta in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, ctaClicks)

        // Calling setContent again replaces the composition on the same activity, and the click
        // counter keeps its value.
        activity.setContent { ScopeUnauthorized(args(showCustomerService = false), { ctaClicks++ }, {}) }
        ShadowLooper.idleMainLooper()
        assertTrue(screen().none { cta in it.texts() })
    }
}
