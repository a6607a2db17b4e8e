/*
 * Renders the AccountBlockedEnabledTwoFactorAuth composable in a Robolectric ComponentActivity and
 * presses its two buttons through the semantics tree rather than through a Compose test rule. The
 * test finds the Compose root under the content view and flattens all semantics nodes. It keeps
 * those with a click action and keys them by text. It then invokes the later and validate buttons
 * and checks that the callbacks ran in that order.
 */
package fr.ixvator.features.login.accountblockedenabletwofactorauth

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountBlockedEnabledTwoFactorAuthTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search through the view tree for the first view that implements RootForTest.
     * Returns null when no view does.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: the node itself first, then each child's whole subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the blocked account screen offers to enable two factor authentication or to do it later`() {
        val clicks = mutableListOf<String>()
        activity.setContent {
            AccountBlockedEnabledTwoFactorAuth(
                state = EnableTwoFactorAuthState.defaultState,
                onEnableTwoFactorAuthClicked = { clicks += "enable" },
                onLaterClicked = { clicks += "later" },
            )
        }
        // Lets the composition run before the semantics tree is read. Until then the buttons may
        // not be in the tree.
        ShadowLooper.idleMainLooper()
        // A node's text parts are joined into one key. A node without text gets the empty string
        // as its key, and if two nodes share a key the later one wins.
        val buttons = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
            .associateBy { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } }

        // getValue throws if no clickable node has exactly this resource string as its text, so a
        // changed label fails the test here.
        buttons.getValue(activity.getString(R.string.login_account_blocked_suggest_two_factor_activation_cta_later)).config[SemanticsActions.OnClick].action!!()
        buttons.getValue(activity.getString(R.string.login_account_blocked_suggest_two_factor_activation_cta_validate)).config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("later", "enable"), clicks)
    }
}
