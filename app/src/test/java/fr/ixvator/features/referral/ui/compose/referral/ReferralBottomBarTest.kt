/*
 * Checks that ReferralBottomButtonBar maps each ReferralButtonType to its ButtonAction. For each
 * type, clickBar renders the bar into a Robolectric activity and finds the Compose root among the
 * content views. It then walks the root's semantics tree, invokes the first click action it finds
 * and returns the single action the callback received.
 */
package fr.ixvator.features.referral.ui.compose.referral

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.referral.models.ReferralButtonType
import fr.ixvator.features.referral.models.ReferralButtonUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReferralBottomBarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view hierarchy for the first view that implements RootForTest,
     * which exposes the semantics owner; returns null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order, parent before children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun clickBar(type: ReferralButtonType): ButtonAction {
        val actions = mutableListOf<ButtonAction>()
        // Each call replaces the previous content, so only the newly rendered bar is searched.
        activity.setContent { ReferralBottomButtonBar(ReferralButtonUI(type, "Go"), buttonCallback = { actions += it }, textToShare = "join me") }
        ShadowLooper.idleMainLooper()
        // Relies on the first clickable node in pre-order being the bar's button.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // single() fails if the click reported no action or more than one.
        return actions.single()
    }

    @After
    fun tearDown() {
        // Empties the content and idles so that pending Compose work runs before the activity goes
        // away.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `each button type hands on its own action and the share button its text`() {
        assertEquals(ButtonAction.StartReferrer, clickBar(ReferralButtonType.BecomeReferrer))
        assertEquals(ButtonAction.Purchasing, clickBar(ReferralButtonType.Purchase))
        assertEquals(ButtonAction.CreateAccount, clickBar(ReferralButtonType.CreateAccount))
        assertEquals(ButtonAction.CreateAccountAsReferee, clickBar(ReferralButtonType.CreateAccountAsReferee))
        assertEquals(ButtonAction.Closing, clickBar(ReferralButtonType.Close))
        // Only ShareLink yields Sharing, and its textToShare must be the text the bar was given.
        assertEquals("join me", (clickBar(ReferralButtonType.ShareLink) as ButtonAction.Sharing).textToShare)
    }
}
